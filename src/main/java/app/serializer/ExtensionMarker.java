/*
 * Declares no members, so implementing it only tags a type.
 */
package app.serializer;

public interface ExtensionMarker {
}
