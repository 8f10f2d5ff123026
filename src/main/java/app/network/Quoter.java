/*
 * Wraps a token for the server. Null tokens, and any token when server is false, pass through
 * unchanged.
 */
package app.network;

/** Puts a token in the form it is sent in. */
public final class Quoter {
    private Quoter() {
    }

    /** For the server, the token in double quotes with its quotes and backslashes escaped; else as it is. */
    public static String quote(String token, boolean server) {
        if (!server || token == null) {
            return token;
        }
        // Backslashes are escaped before quotes, so the backslashes added for quotes aren't
        // doubled. For example, a"b becomes "a\"b".
        return '"' + token.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
