/*
 * Receives a serializer's description of its value format, one expect or visit call per type, with
 * the context for lookups.
 */
package app.visit;

import app.codec.Codable;
import app.context.Context;
import app.graffiti.JavaType;
import format.Owner;

/** Is told the format that a serializer writes values of a type in. */
public interface FormatVisitor {
    Context getContext();

    void visitAny(JavaType type);

    /** Returns the visitor of the text format, or null when the text's values are of no interest. */
    Codable expectStringFormat(JavaType type);

    /**
     * Like expectStringFormat, but for enum values.
     */
    Codable expectEnumFormat(JavaType type);

    void expectIntFormat(JavaType type, Owner numberType);
}
