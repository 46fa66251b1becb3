/*
 * Reads the lore book JSON from the classpath into categories, each holding its entries in file
 * order. The entries are exposed as one flat list or found by a category.entry key. load replaces
 * CATEGORIES, and both lookups read from it, so they find nothing before load runs. Titles and
 * texts are wrapped as plain string components, not translated ones.
 */
package com.brisarex.craftfallessentials.util;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * The lore books, by category, read from assets/craftfallessentials/lore_books.json.
 */
public class LoreBookUtil {

    /**
     * The leading slash makes getResourceAsStream resolve from the classpath root instead of this
     * class's package.
     */
    public static final String FILE = "/assets/" + CraftfallEssentials.MODID + "/lore_books.json";

    /** Categories by id, in file order. */
    public static final Map<String, LoreCategory> CATEGORIES = new LinkedHashMap<>();

    public static void load() {
        CATEGORIES.clear();
        // Both streams are closed by the try block, and I/O errors are rethrown as
        // UncheckedIOException.
        try (InputStream in = LoreBookUtil.class.getResourceAsStream(FILE); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Expects an array of objects with id, title and an entries array whose objects have
            // id, title and text; a missing key throws.
            for (JsonElement element : new JsonParser().parse(reader).getAsJsonArray()) {
                JsonObject json = element.getAsJsonObject();
                LoreCategory category = new LoreCategory(json.get("id").getAsString(), new TextComponentString(json.get("title").getAsString()));
                for (JsonElement book : json.getAsJsonArray("entries")) {
                    JsonObject entry = book.getAsJsonObject();
                    category.entries.add(new LoreEntry(category, entry.get("id").getAsString(), new TextComponentString(entry.get("title").getAsString()), new TextComponentString(entry.get("text").getAsString())));
                }
                // A repeated category id replaces the earlier category but keeps its original
                // position, as LinkedHashMap does for existing keys.
                CATEGORIES.put(category.getId(), category);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static List<LoreEntry> getAllEntries() {
        List<LoreEntry> list = new ArrayList<>();
        // A new list each call, in category order and then entry order.
        CATEGORIES.values().forEach(category -> list.addAll(category.getEntries()));
        return list;
    }

    public static LoreEntry getByUniqueId(String uniqueKey) {
        // Linear search over a freshly built list; the first match wins, and null is returned when
        // none matches.
        for (LoreEntry entry : getAllEntries()) {
            if (entry.getUniqueKey().equals(uniqueKey)) return entry;
        }
        return null;
    }

    public static class LoreCategory {
        private final String id;
        private final ITextComponent title;
        /**
         * getEntries returns this list itself, and load fills it through that access.
         */
        private final List<LoreEntry> entries = new ArrayList<>();

        public LoreCategory(String id, ITextComponent title) {
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public ITextComponent getTitle() {
            return title;
        }

        public List<LoreEntry> getEntries() {
            return entries;
        }
    }

    public static class LoreEntry {
        private final LoreCategory category;
        private final String id;
        private final ITextComponent title;
        private final ITextComponent text;

        public LoreEntry(LoreCategory category, String id, ITextComponent title, ITextComponent text) {
            this.category = category;
            this.id = id;
            this.title = title;
            this.text = text;
        }

        public LoreCategory getCategory() {
            return category;
        }

        public String getId() {
            return id;
        }

        public ITextComponent getTitle() {
            return title;
        }

        public ITextComponent getText() {
            return text;
        }

        /** The category's id and the entry's, which no two entries share. */
        public String getUniqueKey() {
            // Category "history" and entry "founding" give "history.founding".
            return category.getId() + "." + id;
        }
    }
}
