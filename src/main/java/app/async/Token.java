/*
 * Wraps a token split by VersionParser.split, keeping the raw parts plus two parsed views: part 0
 * decoded into Claims and part 1 into a StatusView. Decoding runs eagerly in the constructor, so
 * bad Base64 or a null part fails there with a TokenException. Timing, subject, roles and
 * claim-map queries delegate to view, identity fields such as nickname and email to claims, and
 * header, payload, signature and compact return stored parts.
 */
package app.async;

import app.api.StatusView;

import app.token.TokenInfo;

import app.auth.TokenFactory;
import app.auth.TokenException;

import core.VersionParser;
import app.version.ClaimValue;

import app.ui.text.Claims;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A token split into header, payload and signature. Header and payload are
 * Base64url-decoded and parsed when the object is created.
 */
public class Token implements TokenInfo, Serializable {

    public static final long serialVersionUID = 1873362438023312895L;

    public String[] parts;

    public Claims claims;

    public StatusView view;

    public Token(String token) {
        // Builds a fresh TokenFactory for every token parsed this way.
        this(new TokenFactory(), token);
    }

    public Token(TokenFactory factory, String token) {
        // Only parts 0 and 1 are decoded; part 2 stays raw and is read only by signature and
        // compact.
        parts = VersionParser.split(token);
        String cS;
        String pS;
        try {
            Base64.Decoder dc = Base64.getUrlDecoder();
            cS = new String(dc.decode(parts[0]),
                StandardCharsets.UTF_8);
            pS = new String(dc.decode(parts[1]),
                StandardCharsets.UTF_8);
        } catch (NullPointerException e) {
            String m = xorString("",
                    -1472914229 - -1365596160);
            throw new TokenException(m, e);
        } catch (IllegalArgumentException e) {
            String m = xorString("",
                    -1354133022 + 1246814953);
            throw new TokenException(m, e);
        }
        // Parsing sits after the try block, so exceptions from the factory pass out unchanged
        // rather than through these handlers.
        claims = factory.parseClaims(cS);
        view = factory.parseView(pS);
    }

    // XORs each character with key + its index
    private static String xorString(String s, int key) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            // Storing back into a char keeps only the low 16 bits of key + i.
            cs[i] ^= key + i;
        }
        return new String(cs);
    }

    @Override
    public Instant issuedInstant() {
        return view.issuedInstant();
    }

    @Override
    public Date issuedAt() {
        return view.issuedAt();
    }

    @Override
    public Date expiry() {
        return view.expiry();
    }

    @Override
    public Date notBefore() {
        return view.notBefore();
    }

    @Override
    public String ip() {
        return view.ip();
    }

    @Override
    public Instant lastSeen() {
        return view.lastSeen();
    }

    @Override
    public Instant expiresAt() {
        return view.expiresAt();
    }

    @Override
    public String subject() {
        return view.subject();
    }

    @Override
    public List roles() {
        return view.roles();
    }

    @Override
    public Map claimMap() {
        return view.claimMap();
    }

    @Override
    public ClaimValue check(String ask) {
        return view.check(ask);
    }

    @Override
    public String compact() {
        String template = xorString("",
                0x3c9cff0b ^ 0xc5068bc0);
        // The three raw parts fill the template in order: header, payload, signature.
        return String.format(template,
            parts[0], parts[1], parts[2]);
    }

    @Override
    public String header() {
        return parts[0];
    }

    @Override
    public String payload() {
        return parts[1];
    }

    @Override
    public String signature() {
        return parts[2];
    }

    @Override
    public String tokenId() {
        return view.tokenId();
    }

    @Override
    public String nickname() {
        // Identity lookups from here down read the claims parsed from part 0, not the view.
        return claims.nickname();
    }

    @Override
    public String email() {
        return claims.email();
    }

    @Override
    public String userName() {
        return claims.userName();
    }

    @Override
    public String role() {
        return claims.role();
    }

    @Override
    public ClaimValue lookup(String name) {
        return claims.lookup(name);
    }
}
