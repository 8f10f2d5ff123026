package decal

import app.blocks.Buffer
import app.input.IntUtils
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

fun parse(host: String): String? {
    val isIpv6Address = host.contains(decode("", -1774772210))
    if (isIpv6Address) {
        val inetAddress = if (host.startsWith(decode("", -1774772210)) && host.endsWith(decode("", -1774772210))) {
            parseIpv6(host, 1, host.length - 1)
        } else {
            parseIpv6(host, 0, host.length)
        } ?: return null
        val address = inetAddress.address
        if (address.size == 16) return formatIpv6(address)
        return if (address.size == 4) return inetAddress.hostAddress else throw AssertionError(decode("", -1774772210) + host + '\'')
    }

    try {
        // The canonical form is the ASCII form with upper case characters replaced with lower case
        // characters.
        val result = IDN.toASCII(host).lowercase(Locale.US)
        if (result.isEmpty()) return null

        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        return if (result.containsInvalidHostnameAsciiCodes()) {
            null
        } else result
    } catch (e: IllegalArgumentException) {
        return null
    }
}

// XORs each character with the key plus its index.
private fun decode(s: String, key: Int): String {
    val str = s.toCharArray()
    for (i in str.indices) {
        str[i] = (str[i].code xor (key + i)).toChar()
    }
    return String(str)
}

fun String.containsInvalidHostnameAsciiCodes(): Boolean {
    for (i in 0 until length) {
        val c = this[i]
        if (c.code <= 0x1f || c.code >= 0x7f) {
            return true // Reject control characters.
        }
        if (decode("", -1774772210).indexOf(c) != -1) {
            return true
        }
    }
    return false
}

/**
 * Returns the host string for this address.
 *
 * @param address 16 bytes
 */
fun formatIpv6(address: ByteArray): String {
    // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
    var longestRunOffset = -1
    var longestRunLength = 0
    var i = 0
    while (i < address.size) {
        val currentRunOffset = i
        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
            i += 2
        }
        val currentRunLength = i - currentRunOffset
        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
            longestRunOffset = currentRunOffset
            longestRunLength = currentRunLength
        }
        i += 2
    }

    // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
    val result = Buffer()
    var i2 = 0
    while (i2 < address.size) {
        if (i2 == longestRunOffset) {
            result.writeByte(':'.code)
            i2 += longestRunLength // Skip the rest of the zeroes.
            if (i2 == 16) result.writeByte(':'.code)
        } else {
            if (i2 > 0) result.writeByte(':'.code)
            val group = (
                    IntUtils.and(address[i2], 0xff) shl 8 or
                            IntUtils.and(address[i2 + 1], 0xff)
                    )
            result.writeHex(group.toLong())
            i2 += 2
        }
    }
    return result.readString()
}

/**
 * @param start inclusive
 * @param limit exclusive
 */
fun parseIpv6(input: String, start: Int, limit: Int): InetAddress? {
    var pos = start
    var address = ByteArray(16)
    var addressByteCount = 0
    var groupOffset = -1
    var compress = -1
    var value: Int
    var c: Char
    loop@ while (pos < limit) {
        if (addressByteCount == address.size) return null

        // Read a delimiter.
        if (pos + 2 <= limit && input.startsWith(decode("", -1774772210), pos)) {
            // Compression delimiter.
            if (compress != -1) return null
            pos += 2
            addressByteCount += 2
            compress = addressByteCount
            // We've hit the end of the string.
            if (pos == limit) break
        } else if (addressByteCount != 0) {
            if (input.startsWith(decode("", -1774772210), pos)) {
                pos++
            } else if (input.startsWith(decode("", -1774772210), pos)) {
                // Rewind to the beginning of the previous group and parse it as IPv4.
                if (!parseIpv4(input, groupOffset, limit, address, addressByteCount - 2)) return null
                addressByteCount += 2
                break
            } else {
                // Wrong delimiter.
                return null
            }
        }

        // Read a group, one to four hex digits.
        value = 0
        groupOffset = pos
        while (pos < limit) {
            c = input[pos]
            val hexDigit = IntUtils.hexValue(c)
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            pos++
        }
        val groupLength = pos - groupOffset
        if (groupLength == 0 || groupLength > 4) return null

        // We've successfully read a group. Assign its value to our byte array.
        address[addressByteCount++] = (value ushr 8 and 0xff).toByte()
        address[addressByteCount++] = (value and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place.
    if (addressByteCount != address.size) {
        if (compress == -1) return null
        System.arraycopy(address, compress, address, address.size - (addressByteCount - compress), addressByteCount - compress)
        Arrays.fill(address, compress, compress + (address.size - addressByteCount), 0.toByte())
    }

    return InetAddress.getByAddress(address)
}


/**
 * @param start inclusive
 * @param limit exclusive
 */
fun parseIpv4(input: String, start: Int, limit: Int, address: ByteArray, addressOffset: Int): Boolean {
    var pos = start
    var addressIndex = addressOffset
    while (pos < limit) {
        if (addressIndex == address.size) return false // Too many groups.

        // Read a delimiter.
        if (addressIndex != addressOffset) {
            if (input[pos] != '.') return false // Wrong delimiter.
            pos++
        }

        // Read 1 or more decimal digits for a value in 0..255.
        var octet = 0
        val groupOffset = pos
        while (pos < limit) {
            val c = input[pos]
            if (c !in '0'..'9') break
            if (octet == 0 && groupOffset != pos) return false // Reject unnecessary leading '0's.
            octet = octet * 10 + c.code - '0'.code
            if (octet > 255) return false // Octet is out of range.
            pos++
        }
        val groupLength = pos - groupOffset
        if (groupLength == 0) return false // Group has no digits.

        // We've successfully read a byte.
        address[addressIndex++] = octet.toByte()
    }
    if (addressIndex != addressOffset + 4) return false // Too few groups. We wanted exactly 4.
    return true
}
