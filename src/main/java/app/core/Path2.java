/*
 * Parses the text after its first character into unescaped steps, and rebuilds the text by
 * escaping each step again in JSON Pointer style.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path into a JSON tree, written as "/a/b/0" ("" is the root). */
public final class Path2 {
    private final List<String> steps;

    private Path2(List<String> steps) {
        this.steps = steps;
    }

    public static Path2 parse(String text) {
        List<String> steps = new ArrayList<>();
        if (!text.isEmpty()) {
            for (String s : text.substring(1).split("/", -1)) {
                // Order matters: ~1 is replaced before ~0, so ~01 gives ~1 rather than /.
                steps.add(s.replace("~1", "/").replace("~0", "~"));
            }
        }
        return new Path2(Collections.unmodifiableList(steps));
    }

    public boolean isRoot() {
        return steps.isEmpty();
    }

    public String display() {
        return isRoot() ? "/" : toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String s : steps) {
            // ~ is escaped first, or the ~ written for / would be escaped again; e.g. the step a/b
            // gives /a~1b.
            sb.append('/').append(s.replace("~", "~0").replace("/", "~1"));
        }
        return sb.toString();
    }
}
