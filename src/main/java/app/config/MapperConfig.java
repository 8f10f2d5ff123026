/*
 * Holds the introspector given at construction; compileString wraps the text in a new
 * SerializedEnumValue on every call.
 */
package app.config;

import app.auth.SerializedEnumValue;
import app.support.MemberIntrospector;

/** The settings that values are mapped with. */
public class MapperConfig {
    private final MemberIntrospector introspector;

    public MapperConfig(MemberIntrospector introspector) {
        this.introspector = introspector;
    }

    public MemberIntrospector getIntrospector() {
        return introspector;
    }

    public SerializedEnumValue compileString(String text) {
        return new SerializedEnumValue(text);
    }
}
