/*
 * Reads claims from a JSON object by fixed keys, as strings or wrapped.
 */
package app.ui.text;

import app.version.ClaimValue;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The claims about the holder that a token's header carries. */
public class Claims {
    private final JsonObject json;

    public Claims(JsonObject json) {
        this.json = json;
    }

    public String nickname() {
        return string("nickname");
    }

    public String email() {
        return string("email");
    }

    /**
     * Reads the key "username".
     */
    public String userName() {
        return string("username");
    }

    public String role() {
        return string("role");
    }

    /**
     * A missing claim gives a ClaimValue holding null, never null itself.
     */
    public ClaimValue lookup(String name) {
        return new ClaimValue(json.get(name));
    }

    private String string(String name) {
        JsonElement e = json.get(name);
        // A missing key or JSON null gives null; a number comes back as its text.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
