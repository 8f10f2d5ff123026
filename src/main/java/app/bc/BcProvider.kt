/*
 * Checks once, lazily, whether the provider class is present without initializing it; a missing
 * class or a failed link both count as absent.
 */
package app.bc

/** Whether Bouncy Castle's TLS provider can be loaded here. */
object BcProvider {
    private val available: Boolean by lazy {
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BcProvider::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: LinkageError) {
            false
        }
    }

    fun isAvailable(): Boolean = available
}
