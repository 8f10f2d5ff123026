/*
 * Parses token JSON with Gson and wraps the object as Claims or StatusView.
 */
package app.auth;

import app.api.StatusView;
import app.ui.text.Claims;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/** Reads the JSON parts of a token. */
public class TokenFactory {
    public Claims parseClaims(String json) {
        return new Claims(parse(json));
    }

    public StatusView parseView(String json) {
        return new StatusView(parse(json));
    }

    private static JsonObject parse(String json) {
        try {
            // Malformed JSON and JSON that is not an object, such as an array, both become
            // TokenException.
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new TokenException(e.getMessage(), e);
        }
    }
}
