// Stand-in for Minecraft 1.12.2's ResourceLocation: a lower-case "domain:path" name, the domain defaulting to "minecraft".
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String resourceDomain, resourcePath;

    /** "domain:path", or a bare path in the "minecraft" domain. */
    public ResourceLocation(String name) { this(split(name)); }
    public ResourceLocation(String domain, String path) { this(new String[]{domain, path}); }
    private ResourceLocation(String[] parts) {
        resourceDomain = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(Locale.ROOT);
        resourcePath = parts[1].toLowerCase(Locale.ROOT);
    }
    private static String[] split(String name) {
        int i = name.indexOf(':');
        // A one-letter domain such as "a:b" is kept here, whereas Minecraft drops it and uses
        // "minecraft".
        return i < 0 ? new String[]{null, name} : new String[]{name.substring(0, i), name.substring(i + 1)};
    }

    public String func_110624_b() { return resourceDomain; }
    public String func_110623_a() { return resourcePath; }

    @Override public String toString() { return resourceDomain + ":" + resourcePath; }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return resourceDomain.equals(r.resourceDomain) && resourcePath.equals(r.resourcePath);
    }
    @Override public int hashCode() { return 31 * resourceDomain.hashCode() + resourcePath.hashCode(); }
    @Override public int compareTo(ResourceLocation o) {
        int c = resourceDomain.compareTo(o.resourceDomain);
        return c != 0 ? c : resourcePath.compareTo(o.resourcePath);
    }
}
