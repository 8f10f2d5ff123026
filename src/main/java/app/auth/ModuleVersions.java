/*
 * Turns a version text into a Version: null, too few parts or a non-numeric part give the unknown
 * version instead of an exception.
 */
package app.auth;

import app.graph.Version;
import core.VersionParser;

/** The versions of the mod's modules. */
public final class ModuleVersions {
    /** The version that the mod's jar states, unknown when it states none (as when run from classes). */
    public static final Version DEFAULT = of(ModuleVersions.class.getPackage().getImplementationVersion());

    private ModuleVersions() {
    }

    static Version of(String text) {
        if (text == null) {
            return Version.unknownVersion();
        }
        try {
            // The third part keeps only its leading digits, so 3-beta gives 3; one starting with a
            // non-digit fails and yields unknown.
            String[] parts = VersionParser.split(text);
            return new Version(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2].replaceAll("\\D.*$", "")));
        } catch (RuntimeException e) {
            return Version.unknownVersion();
        }
    }
}
