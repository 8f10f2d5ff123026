/*
 * Six values are kept per instance and two in the companion, where every instance shares them.
 * Most getters are static and take the holder. getRef3 is an instance method, and getRef2 and
 * getRef4 take no argument.
 */
package model

/** Owner of the values that this package's PropertyRef classes read; refs 2 and 4 read shared ones. */
class PropertyHolder {
    var ref1: Any? = null
    var third: Any? = null
    var ref5: Any? = null
    var ref6: Any? = null
    var ref7: Any? = null
    var ref8: Any? = null

    fun getRef3(): Any? = third

    companion object {
        /**
         * Volatile, so a value set on one thread is seen by the getters on any other thread.
         */
        @Volatile var shared2: Any? = null
        @Volatile var shared4: Any? = null

        @JvmStatic fun getRef1(holder: PropertyHolder): Any? = holder.ref1
        @JvmStatic fun getRef2(): Any? = shared2
        @JvmStatic fun getRef4(): Any? = shared4
        @JvmStatic fun getRef5(holder: PropertyHolder): Any? = holder.ref5
        @JvmStatic fun getRef6(holder: PropertyHolder): Any? = holder.ref6
        @JvmStatic fun getRef7(holder: PropertyHolder): Any? = holder.ref7
        @JvmStatic fun getRef8(holder: PropertyHolder): Any? = holder.ref8
    }
}
