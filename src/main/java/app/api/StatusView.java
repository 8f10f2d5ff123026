/*
 * Reads fields of a Gson JsonObject on each call, without caching or checking them. Times are read
 * as whole seconds and turned into an Instant, and into a Date for the Date getters. A missing or
 * JSON null field gives null throughout, except roles, which gives an empty list. claimMap wraps
 * every field in a ClaimValue, the standard ones included, in the object's order.
 */
package app.api;

import app.version.ClaimValue;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The state of a token as its payload tells it: times (seconds since the epoch), subject, roles, claims. */
public class StatusView {
    /**
     * Kept by reference, so changes to the object show in later reads.
     */
    private final JsonObject json;

    public StatusView(JsonObject json) {
        this.json = json;
    }

    public Instant issuedInstant() {
        return instant("iat");
    }

    public Date issuedAt() {
        return date(issuedInstant());
    }

    public Date expiry() {
        return date(expiresAt());
    }

    public Date notBefore() {
        return date(instant("nbf"));
    }

    public String ip() {
        return string("ip");
    }

    public Instant lastSeen() {
        return instant("last_seen");
    }

    public Instant expiresAt() {
        return instant("exp");
    }

    public String subject() {
        return string("sub");
    }

    public List roles() {
        List<String> roles = new ArrayList<>();
        JsonElement e = json.get("roles");
        // A missing or non-array roles field gives an empty list rather than null.
        if (e != null && e.isJsonArray()) {
            // Each element is read with getAsString, so a number 3 becomes "3".
            e.getAsJsonArray().forEach(r -> roles.add(r.getAsString()));
        }
        return roles;
    }

    public Map claimMap() {
        Map<String, ClaimValue> claims = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            claims.put(e.getKey(), new ClaimValue(e.getValue()));
        }
        return claims;
    }

    public ClaimValue check(String ask) {
        // A name that is absent gives a ClaimValue wrapping null, not null itself.
        return new ClaimValue(json.get(ask));
    }

    public String tokenId() {
        return string("jti");
    }

    private String string(String name) {
        JsonElement e = json.get(name);
        // Non-null values are read with getAsString, so a number field gives its text.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Instant instant(String name) {
        JsonElement e = json.get(name);
        // An exp of 60 gives one minute after the epoch; a fractional value loses its fraction
        // through getAsLong.
        return e == null || e.isJsonNull() ? null : Instant.ofEpochSecond(e.getAsLong());
    }

    private static Date date(Instant instant) {
        return instant == null ? null : Date.from(instant);
    }
}
