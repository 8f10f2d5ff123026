/*
 * Declares what a parsed signed token exposes: issue, expiry and not-before times, some as both
 * Instant and Date. It also gives holder claims, the three encoded parts with the compact form,
 * and claim lookups that return ClaimValue.
 */
package app.token;

import app.version.ClaimValue;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** What a signed token (header.payload.signature) tells about its holder and its validity. */
public interface TokenInfo {
    Instant issuedInstant();

    Date issuedAt();

    Date expiry();

    Date notBefore();

    String ip();

    Instant lastSeen();

    Instant expiresAt();

    String subject();

    List roles();

    Map claimMap();

    ClaimValue check(String ask);

    String compact();

    String header();

    String payload();

    String signature();

    String tokenId();

    String nickname();

    String email();

    String userName();

    String role();

    ClaimValue lookup(String name);
}
