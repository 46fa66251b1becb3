// Stand-in for Minecraft 1.12.2's ITextComponent: styled chat text with siblings, and its JSON Serializer.
package net.minecraft.util.text;

import com.google.gson.*;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import javax.annotation.Nullable;

public interface ITextComponent extends Iterable<ITextComponent> {
    ITextComponent func_150255_a(Style style);
    Style func_150256_b();
    ITextComponent func_150258_a(String text);
    ITextComponent func_150257_a(ITextComponent sibling);
    /** This component's own text, without siblings. */
    String func_150261_e();
    /** The text of this component and all its siblings, without formatting codes. */
    String func_150260_c();
    /** The text with section-sign codes: each part's style codes, its text, then a reset. */
    String func_150254_d();
    List<ITextComponent> func_150253_a();
    ITextComponent func_150259_f();

    /** JSON form of components: text, translate and with, extra, color, bold, italic, underlined, strikethrough, obfuscated. */
    class Serializer {
        private static final Gson GSON = new Gson();
        private static final String[] FLAGS = {"bold", "italic", "underlined", "strikethrough", "obfuscated"};

        /** Parses JSON text (an object, a plain string or an array); malformed input throws JsonParseException. */
        @Nullable public static ITextComponent func_150699_a(String json) {
            JsonReader r = new JsonReader(new StringReader(json));
            r.setLenient(false);
            try { return fromJson(GSON.getAdapter(JsonElement.class).read(r)); }
            catch (IOException | IllegalStateException e) { throw new JsonParseException(e); }
        }
        public static String func_150696_a(ITextComponent c) { return GSON.toJson(toJson(c)); }

        @Nullable static ITextComponent fromJson(JsonElement e) {
            // A JSON null gives null even nested in an array, extra or with, where it is skipped
            // or kept as a null argument; Minecraft's deserializer throws there instead.
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) return new TextComponentString(e.getAsString());
            if (e.isJsonArray()) {
                ITextComponent first = null;
                for (JsonElement x : e.getAsJsonArray()) { ITextComponent c = fromJson(x); if (first == null) first = c; else if (c != null) first.func_150257_a(c); }
                return first;
            }
            if (!e.isJsonObject()) throw new JsonParseException("Don't know how to turn " + e + " into a Component");
            JsonObject o = e.getAsJsonObject();
            ITextComponent c;
            if (o.has("text")) c = new TextComponentString(o.get("text").getAsString());
            else if (o.has("translate")) {
                Object[] args = new Object[0];
                if (o.has("with")) {
                    JsonArray with = o.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) {
                        ITextComponent a = fromJson(with.get(i));
                        boolean plain = a instanceof TextComponentString && a.func_150256_b().func_150229_g() && a.func_150253_a().isEmpty();
                        args[i] = plain ? ((TextComponentString) a).func_150265_g() : a;
                    }
                }
                c = new TextComponentTranslation(o.get("translate").getAsString(), args);
            } else throw new JsonParseException("Don't know how to turn " + e + " into a Component");
            if (o.has("extra")) {
                JsonArray extra = o.getAsJsonArray("extra");
                if (extra.size() == 0) throw new JsonParseException("Unexpected empty array of components");
                for (JsonElement x : extra) { ITextComponent s = fromJson(x); if (s != null) c.func_150257_a(s); }
            }
            Style st = c.func_150256_b();
            if (o.has("color")) {
                TextFormatting f = TextFormatting.func_96300_b(o.get("color").getAsString());
                if (f == null || !f.func_96302_c()) throw new JsonParseException("Unknown color " + o.get("color"));
                st.func_150238_a(f);
            }
            // Only colour and the five flags are read; insertion, clickEvent and hoverEvent are
            // ignored, unlike Minecraft, which puts them on the style.
            Boolean[] flags = new Boolean[5];
            for (int i = 0; i < 5; i++) if (o.has(FLAGS[i])) flags[i] = o.get(FLAGS[i]).getAsBoolean();
            st.func_150227_a(flags[0]).func_150217_b(flags[1]).func_150228_d(flags[2]).func_150225_c(flags[3]).func_150237_e(flags[4]);
            return c;
        }

        static JsonElement toJson(ITextComponent c) {
            // Writes text or translate first, then style and extra, while Minecraft writes style
            // keys and extra before text, so output strings can differ in key order.
            JsonObject o = new JsonObject();
            if (c instanceof TextComponentTranslation) {
                TextComponentTranslation t = (TextComponentTranslation) c;
                o.addProperty("translate", t.func_150268_i());
                if (t.func_150271_j().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object a : t.func_150271_j()) with.add(a instanceof ITextComponent ? toJson((ITextComponent) a) : new JsonPrimitive(String.valueOf(a)));
                    o.add("with", with);
                }
            } else o.addProperty("text", c.func_150261_e());
            Style st = c.func_150256_b();
            if (st.color != null) o.addProperty("color", st.color.func_96297_d());
            Boolean[] flags = {st.bold, st.italic, st.underlined, st.strikethrough, st.obfuscated};
            for (int i = 0; i < 5; i++) if (flags[i] != null) o.addProperty(FLAGS[i], flags[i]);
            if (!c.func_150253_a().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (ITextComponent s : c.func_150253_a()) extra.add(toJson(s));
                o.add("extra", extra);
            }
            return o;
        }
    }
}
