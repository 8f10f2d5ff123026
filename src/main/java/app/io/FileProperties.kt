/*
 * Holds one mutable value, with a static getter so the value can be referenced as a function of
 * its owner.
 */
package app.io

/** The property of a file that [FilePropertyRef1] reads by bound reference. */
class FileProperties(var first: Any? = null) {
    companion object {
        @JvmStatic fun first(owner: FileProperties): Any? = owner.first
    }
}
