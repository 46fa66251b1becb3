// Stand-in for Minecraft 1.12.2's JsonToNBT: reads a data tag written in JSON-NBT form, e.g.
// {LoreBook:"history.the_fall",Energy:100000}. Gson's lenient reader takes the tokens; a bare
// number with a suffix (b, s, L, f, d) gives that type, one without an int or a double.
package net.minecraft.nbt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.StringReader;

public class JsonToNBT {
    public static NBTTagCompound func_180713_a(String jsonString) throws NBTException {
        try {
            JsonReader in = new JsonReader(new StringReader(jsonString));
            in.setLenient(true);
            NBTBase tag = read(in);
            if (tag instanceof NBTTagCompound && in.peek() == JsonToken.END_DOCUMENT) return (NBTTagCompound) tag;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new NBTException(e.getMessage());
        }
        throw new NBTException("Not a single compound: " + jsonString);
    }

    private static NBTBase read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                NBTTagCompound compound = new NBTTagCompound();
                in.beginObject();
                while (in.hasNext()) compound.func_74782_a(in.nextName(), read(in));
                in.endObject();
                return compound;
            case BEGIN_ARRAY:
                NBTTagList list = new NBTTagList();
                in.beginArray();
                while (in.hasNext()) list.func_74742_a(read(in));
                in.endArray();
                return list;
            case BOOLEAN:
                return new NBTTagByte((byte) (in.nextBoolean() ? 1 : 0));
            case NUMBER:
                String number = in.nextString();
                return number.matches("-?\\d+") ? new NBTTagInt(Integer.parseInt(number)) : new NBTTagDouble(Double.parseDouble(number));
            default:
                // Minecraft keeps a quoted value as a string; here quoted and bare tokens both
                // reach the suffix check, so a quoted "5b" becomes a byte.
                return value(in.nextString());
        }
    }

    private static NBTBase value(String s) {
        String n = s.isEmpty() ? "" : s.substring(0, s.length() - 1);
        char suffix = s.isEmpty() ? ' ' : Character.toLowerCase(s.charAt(s.length() - 1));
        if (n.matches("-?\\d+")) {
            if (suffix == 'b') return new NBTTagByte(Byte.parseByte(n));
            if (suffix == 's') return new NBTTagShort(Short.parseShort(n));
            if (suffix == 'l') return new NBTTagLong(Long.parseLong(n));
        }
        if (n.matches("-?\\d*\\.?\\d+")) {
            if (suffix == 'f') return new NBTTagFloat(Float.parseFloat(n));
            if (suffix == 'd') return new NBTTagDouble(Double.parseDouble(n));
        }
        return new NBTTagString(s);
    }
}
