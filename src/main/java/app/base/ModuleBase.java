/*
 * Defines an abstract Module whose version() reports an unknown version. INSTANCE overrides that
 * to report ModuleVersions.DEFAULT.
 */
package app.base;

import app.auth.ModuleVersions;
import app.graph.Version;
import app.parse.Module;

import java.io.Serializable;

/**
 * Base module with a shared default instance.
 */
public abstract class ModuleBase extends Module implements Serializable
{
    /**
     * Public and not final, so other code can replace the shared default.
     */
    public static ModuleBase INSTANCE = new ModuleBase() {
        public static final long serialVersionUID = 1L;

        @Override
        public Version version() {
            return ModuleVersions.DEFAULT;
        }
    };
    
    public static final long serialVersionUID = 1L;
    
    @Override
    public Version version() {
        return Version.unknownVersion();
    }
}
