// Stand-in for Minecraft 1.12.2's LanguageMap: the en_us table read once from every assets/*/lang/en_us.lang on the class path.
package net.minecraft.util.text.translation;

import java.io.*;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LanguageMap {
    private static final Pattern LANG_FILE = Pattern.compile("assets/([^/]+)/lang/en_us\\.lang");
    private static final Pattern NUMBER_ARG = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static volatile Map<String, String> table;

    private LanguageMap() {}

    /** The translation of key, or null if no lang file has it. */
    public static String get(String key) { return table().get(key); }
    public static boolean has(String key) { return table().containsKey(key); }
    /** The translation filled with args (String.format); an unknown key gives the key then each argument after a space. */
    public static String format(String key, Object... args) {
        String value = get(key);
        if (value == null) { StringBuilder b = new StringBuilder(key); for (Object a : args) b.append(' ').append(a); return b.toString(); }
        try { return String.format(value, args); } catch (IllegalFormatException e) { return "Format error: " + value; }
    }

    private static Map<String, String> table() {
        Map<String, String> t = table;
        if (t == null) synchronized (LanguageMap.class) { if ((t = table) == null) table = t = load(); }
        return t;
    }

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = LanguageMap.class.getClassLoader();
        try {
            Set<String> domains = new LinkedHashSet<>();
            for (Enumeration<URL> roots = cl.getResources("assets"); roots.hasMoreElements(); ) findDomains(roots.nextElement(), domains);
            Set<URL> files = new LinkedHashSet<>();
            for (String d : domains) for (Enumeration<URL> e = cl.getResources("assets/" + d + "/lang/en_us.lang"); e.hasMoreElements(); ) files.add(e.nextElement());
            for (URL u : files) try (InputStream in = u.openStream()) { read(in, map); }
        } catch (IOException e) {
            System.err.println("[LanguageMap] could not read lang files: " + e);
        }
        return map;
    }

    /** Adds the names of assets/<domain>/ folders under one class path root (a folder or a jar). */
    private static void findDomains(URL assets, Set<String> domains) throws IOException {
        if ("file".equals(assets.getProtocol())) {
            try {
                File[] dirs = new File(assets.toURI()).listFiles(File::isDirectory);
                if (dirs != null) for (File d : dirs) domains.add(d.getName());
            } catch (java.net.URISyntaxException ignored) { }
        } else {
            URLConnection c = assets.openConnection();
            if (!(c instanceof JarURLConnection)) return;
            c.setUseCaches(false);
            try (JarFile jar = ((JarURLConnection) c).getJarFile()) {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    Matcher m = LANG_FILE.matcher(e.nextElement().getName());
                    if (m.matches()) domains.add(m.group(1));
                }
            }
        }
    }

    /** key=value lines; blank lines and lines starting with # are skipped; %d and %f become %s. */
    private static void read(InputStream in, Map<String, String> map) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            if (line.startsWith("\ufeff")) line = line.substring(1);
            int eq = line.indexOf('=');
            if (line.isEmpty() || line.charAt(0) == '#' || eq <= 0) continue;
            map.put(line.substring(0, eq), NUMBER_ARG.matcher(line.substring(eq + 1)).replaceAll("%$1s"));
        }
    }
}
