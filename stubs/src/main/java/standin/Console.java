// The stand-in host's output: every line it prints, kept for tests to read.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class Console {
    private static final List<String> LINES = new ArrayList<>();
    public static PrintStream out = System.out;

    public static synchronized void print(String line) {
        LINES.add(line);
        if (out != null) out.println(line);
    }

    public static synchronized List<String> lines() { return new ArrayList<>(LINES); }
    public static synchronized void clear() { LINES.clear(); }
}
