package core;

import app.graph.ValueSerializer;
import app.graph.BeanProperty;
import app.context.Context;

import unnamed.Marker;

/**
 * Interface that indicates that an implementation can be
 * contextualized; that is, specialized for the
 * property that it is being applied to.
 *<p>
 * If no resolution is necessary, implementations are to return
 * "this".
 */
public interface ContextualProvider {

    /**
     * Method called to create the instance to use for the given property.
     * Resulting instance may be the same as this object if no contextualization is
     * necessary, or a differently configured instance otherwise.
     *
     * @param context General serialization context
     * @param property Property being handled, if known
     *
     * @return Serializer to use (may be this serializer, or a different one)
     *
     */
    @Marker
public ValueSerializer createContextual(Context context, BeanProperty property);

}
