/*
 * Holds an Address, a Proxy and a resolved InetSocketAddress, and compares and hashes by all
 * three. The deprecated accessor functions return the same properties. Kotlin source can't call
 * them, and they sit under separate JVM names. isTunnelled combines the address's TLS socket
 * factory with the proxy type.
 */
package app.annotation

import app.hud.Address
import java.net.InetSocketAddress
import java.net.Proxy
import unnamed.Marker

class Listener(
    @get:JvmName("address") val address: Address,
    @get:JvmName("proxy") val proxy: Proxy,
    @get:JvmName("socketAddress") val socketAddress: InetSocketAddress
) {

    /**
     * A JVM name that starts with '-' is not a legal Java identifier, and ERROR level makes Kotlin
     * calls fail to compile, so only code that is already compiled can reach these accessors.
     */
    @Marker
    @JvmName("-deprecated_address")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "address"),
        level = DeprecationLevel.ERROR
    )
    fun address(): Address = address

    @Marker
    @JvmName("-deprecated_proxy")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "proxy"),
        level = DeprecationLevel.ERROR
    )
    fun proxy(): Proxy = proxy

    @Marker
    @JvmName("-deprecated_socketAddress")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "socketAddress"),
        level = DeprecationLevel.ERROR
    )
    fun socketAddress(): InetSocketAddress = socketAddress

    @Marker
    fun isTunnelled(): Boolean {
        // Both conditions must hold, so a DIRECT or SOCKS proxy, or an address with no TLS socket
        // factory, gives false.
        return address.tlsSocketFactory() != null && proxy.type() == Proxy.Type.HTTP
    }

    @Marker
    override fun equals(other: Any?): Boolean {
        return other is Listener &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress
    }

    @Marker
    override fun hashCode(): Int {
        // The hash is built with a multiplier of 31 over the same three fields that equals
        // compares, so equal listeners hash alike.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    @Marker
    override fun toString(): String {
        // Only socketAddress appears in the text, after a decoded prefix and before a closing
        // brace.
        return xorString("", -498635243 - -16538773) + socketAddress + '}'
    }

    // Decodes a string whose characters were XORed with key + index.
    @Marker
    private fun xorString(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (index in chars.indices) {
            chars[index] = (chars[index].code xor (key + index)).toChar()
        }
        return String(chars)
    }
}
