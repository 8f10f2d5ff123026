/*
 * A mutable holder whose annotations start as AnnotationSet.empty() rather than null.
 */
package app.input;

import app.serializer.AnnotationSet;

/** The annotations found on one parameter or property. */
public class PropertyDef {
    public AnnotationSet annotations = AnnotationSet.empty();
}
