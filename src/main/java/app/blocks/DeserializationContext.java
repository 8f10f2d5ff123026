/*
 * Mapping settings that carry a fixed set of switched-on serialization features. The constructor
 * fills the set once, and after that isEnabled only reads it.
 */
package app.blocks;

import app.codec.SerializationFeature;
import app.config.MapperConfig;
import app.support.MemberIntrospector;

import java.util.EnumSet;
import java.util.Set;

/** Mapping settings with switched-on features. */
public class DeserializationContext extends MapperConfig {
    private final Set<SerializationFeature> features = EnumSet.noneOf(SerializationFeature.class);

    public DeserializationContext(MemberIntrospector introspector, SerializationFeature... enabled) {
        super(introspector);
        // Listing a feature twice leaves it in the set once. Listing none makes isEnabled false
        // for every feature.
        for (SerializationFeature f : enabled) {
            features.add(f);
        }
    }

    public boolean isEnabled(SerializationFeature feature) {
        return features.contains(feature);
    }
}
