/*
 * Wraps one claim's JSON element, which may be null.
 */
package app.version;

import com.google.gson.JsonElement;

/** One claim of a token as it stands in the token's JSON; null when the token lacks the claim. */
public class ClaimValue {
    private final JsonElement element;

    public ClaimValue(JsonElement element) {
        this.element = element;
    }

    public JsonElement element() {
        return element;
    }

    @Override
    public String toString() {
        // Gives the element's JSON text, or "null" when the claim is absent.
        return String.valueOf(element);
    }
}
