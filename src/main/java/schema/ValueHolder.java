/*
 * Declares a getter and setter pair for an attached AbstractRenderer.
 */
package schema;

import app.cache.functions.AbstractRenderer;

import unnamed.Marker;

public interface ValueHolder {

    @Marker
AbstractRenderer renderer();

    @Marker
void setRenderer(final AbstractRenderer renderer);

}
