/*
 * A Region holds a name, a title card type, a list of boxes and a list of sounds, and is built
 * either from its fields plus addPosition and addSound calls or from JSON. The JSON that
 * func_151003_a writes is the form func_152753_a reads, which is how MessageSyncRegions sends
 * regions to clients as strings. contains tests a block position against every box, relying on
 * each box being stored as a min corner followed by a max corner.
 */
package com.brisarex.craftfallessentials.regions;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.util.IJsonSerializable;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

/**
 * A named area made of boxes, with a title card and sounds. The number, the flag and the two
 * string lists are kept and saved but used by nothing in this version.
 */
public class Region implements IJsonSerializable {

    private ITextComponent name;
    private TitleCardType titleCardType;
    private int number;
    private boolean flag;
    private List<String> abilities;
    private List<String> commands;
    /**
     * Each entry is a two-element array, index 0 the lowest corner and index 1 the highest, as
     * addPosition builds it; contains depends on that order.
     */
    private final List<BlockPos[]> boxes = new ArrayList<>();
    private final List<RegionSound> sounds = new ArrayList<>();

    /**
     * Copies both string lists, so later changes to the caller's lists don't reach the region;
     * boxes and sounds start empty and are added afterwards.
     */
    public Region(ITextComponent name, TitleCardType titleCardType, int number, boolean flag, List<String> abilities, List<String> commands) {
        this.name = name;
        this.titleCardType = titleCardType;
        this.number = number;
        this.flag = flag;
        this.abilities = new ArrayList<>(abilities);
        this.commands = new ArrayList<>(commands);
    }

    public Region(JsonElement json) {
        this.func_152753_a(json);
    }

    /**
     * Adds the box between the two corners, both included.
     */
    public Region addPosition(BlockPos corner1, BlockPos corner2) {
        // Takes the min and max on each axis separately, so the corners may be given in any order:
        // (5, 70, -2) and (1, 64, 3) store (1, 64, -2) and (5, 70, 3).
        boxes.add(new BlockPos[] {
                new BlockPos(Math.min(corner1.func_177958_n(), corner2.func_177958_n()), Math.min(corner1.func_177956_o(), corner2.func_177956_o()), Math.min(corner1.func_177952_p(), corner2.func_177952_p())),
                new BlockPos(Math.max(corner1.func_177958_n(), corner2.func_177958_n()), Math.max(corner1.func_177956_o(), corner2.func_177956_o()), Math.max(corner1.func_177952_p(), corner2.func_177952_p()))});
        return this;
    }

    public Region addSound(RegionSound sound) {
        sounds.add(sound);
        return this;
    }

    public ITextComponent getName() {
        return name;
    }

    public TitleCardType getTitleCardType() {
        return titleCardType;
    }

    /**
     * Returns the region's own list, so changes made through it change the region.
     */
    public List<RegionSound> getSounds() {
        return sounds;
    }

    public List<BlockPos[]> getBoxes() {
        return boxes;
    }

    /**
     * Inclusive at both ends of every axis, and true on the first box that holds the position; a
     * region with no boxes contains nothing. With the box (1, 64, -2) to (5, 70, 3), the position
     * (5, 70, 3) is inside and (6, 70, 3) is not.
     */
    public boolean contains(BlockPos pos) {
        for (BlockPos[] box : boxes) {
            if (pos.func_177958_n() >= box[0].func_177958_n() && pos.func_177958_n() <= box[1].func_177958_n()
                    && pos.func_177956_o() >= box[0].func_177956_o() && pos.func_177956_o() <= box[1].func_177956_o()
                    && pos.func_177952_p() >= box[0].func_177952_p() && pos.func_177952_p() <= box[1].func_177952_p()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites every field from the JSON object; name and positions must be present, while
     * missing abilities, commands or sounds become empty lists.
     */
    public void func_152753_a(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        // The name's JSON is turned back into text so the text component serializer can parse it.
        name = ITextComponent.Serializer.func_150699_a(object.get("name").toString());
        // title_card is upper-cased before valueOf, so "city" reads as CITY, and a name with no
        // matching constant throws IllegalArgumentException.
        titleCardType = TitleCardType.valueOf(JsonUtils.func_151200_h(object, "title_card").toUpperCase(Locale.ROOT));
        number = JsonUtils.func_151208_a(object, "number", 0);
        flag = JsonUtils.func_151209_a(object, "flag", false);
        abilities = strings(object, "abilities");
        commands = strings(object, "commands");
        // The box and sound lists are final, so they are cleared here rather than replaced;
        // reloading an existing region would otherwise keep its old entries.
        boxes.clear();
        for (JsonElement box : object.getAsJsonArray("positions")) {
            JsonArray corners = box.getAsJsonArray();
            // Each position is a pair of [x, y, z] arrays; going through addPosition reorders the
            // corners even if the JSON has them swapped.
            addPosition(pos(corners.get(0).getAsJsonArray()), pos(corners.get(1).getAsJsonArray()));
        }
        sounds.clear();
        if (object.has("sounds")) {
            for (JsonElement sound : object.getAsJsonArray("sounds")) {
                sounds.add(new RegionSound(sound));
            }
        }
    }

    @Override
    public JsonElement func_151003_a() {
        JsonObject object = new JsonObject();
        // The name is stored as a JSON tree, not a string, which is why func_152753_a reads it
        // back with toString.
        object.add("name", new JsonParser().parse(ITextComponent.Serializer.func_150696_a(name)));
        // Written lower-case and read back upper-case, so the round trip matches the constant
        // names.
        object.addProperty("title_card", titleCardType.name().toLowerCase(Locale.ROOT));
        object.addProperty("number", number);
        object.addProperty("flag", flag);
        object.add("abilities", array(abilities));
        object.add("commands", array(commands));
        JsonArray positions = new JsonArray();
        // Writes each box as [[minX, minY, minZ], [maxX, maxY, maxZ]], the shape func_152753_a
        // reads.
        for (BlockPos[] box : boxes) {
            JsonArray corners = new JsonArray();
            for (BlockPos corner : box) {
                JsonArray xyz = new JsonArray();
                xyz.add(corner.func_177958_n());
                xyz.add(corner.func_177956_o());
                xyz.add(corner.func_177952_p());
                corners.add(xyz);
            }
            positions.add(corners);
        }
        object.add("positions", positions);
        JsonArray soundArray = new JsonArray();
        sounds.forEach(sound -> soundArray.add(sound.func_151003_a()));
        // sounds is written even when empty; func_152753_a also accepts JSON without it.
        object.add("sounds", soundArray);
        return object;
    }

    /**
     * Reads the first three elements as integers; any further elements are ignored.
     */
    private static BlockPos pos(JsonArray xyz) {
        return new BlockPos(xyz.get(0).getAsInt(), xyz.get(1).getAsInt(), xyz.get(2).getAsInt());
    }

    private static JsonArray array(List<String> strings) {
        JsonArray array = new JsonArray();
        strings.forEach(array::add);
        return array;
    }

    /**
     * A missing key gives an empty list rather than null, so abilities and commands are never null
     * after loading from JSON.
     */
    private static List<String> strings(JsonObject object, String key) {
        List<String> list = new ArrayList<>();
        if (object.has(key)) {
            object.getAsJsonArray(key).forEach(element -> list.add(element.getAsString()));
        }
        return list;
    }

    /**
     * The region's card on the icon sheet: 160 by 32 pixels from x, y.
     */
    public enum TitleCardType {
        /**
         * Both cards sit at x 0, one below the other at y 192 and y 224, which is 32 pixels apart,
         * the height of one card.
         */
        CITY(0, 192), FOREST(0, 224);

        public final int x;
        public final int y;

        TitleCardType(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
