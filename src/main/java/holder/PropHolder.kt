/*
 * Keeps eleven untyped values in one array, and static getters read them for Java callers, each
 * taking the holder as its argument.
 */
package holder

/** Owner of the values that this package's PropRef classes read (getPropN reads the N-th). */
class PropHolder {
    /**
     * There are eleven slots, all null at first; getPropN reads index N-1, so getProp11 reads the
     * last slot, index 10.
     */
    val props = arrayOfNulls<Any?>(11)

    companion object {
        @JvmStatic fun getProp1(holder: PropHolder): Any? = holder.props[0]
        @JvmStatic fun getProp2(holder: PropHolder): Any? = holder.props[1]
        @JvmStatic fun getProp3(holder: PropHolder): Any? = holder.props[2]
        @JvmStatic fun getProp4(holder: PropHolder): Any? = holder.props[3]
        @JvmStatic fun getProp6(holder: PropHolder): Any? = holder.props[5]
        @JvmStatic fun getProp8(holder: PropHolder): Any? = holder.props[7]
        @JvmStatic fun getProp10(holder: PropHolder): Any? = holder.props[9]
        @JvmStatic fun getProp11(holder: PropHolder): Any? = holder.props[10]
    }
}
