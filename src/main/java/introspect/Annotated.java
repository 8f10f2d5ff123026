/*
 * Adds nothing to DeserializationContext; it only hands the introspector and the enabled features
 * on to the parent constructor.
 */
package introspect;

import app.blocks.DeserializationContext;
import app.codec.SerializationFeature;
import app.support.MemberIntrospector;

/** The mapping settings of an annotated type definition. */
public class Annotated extends DeserializationContext {
    public Annotated(MemberIntrospector introspector, SerializationFeature... enabled) {
        super(introspector, enabled);
    }
}
