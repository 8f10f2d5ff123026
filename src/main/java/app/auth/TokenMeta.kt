/*
 * Immutable group of three values, of which fetchTokenInfo reads only expiresAt.
 */
package app.auth

class TokenMeta(val issuedAt: Long, val expiresAt: Long, val revision: Int)
