package app.annotations

import app.blocks.CacheManager
import app.core.FlagDelegate
import app.options.OptionGroupBuilder
import gui.Setting
import com.google.gson.reflect.TypeToken

internal object CacheRegistrar {

    private object AlwaysTrue : () -> Boolean {
        override fun invoke(): Boolean = true
    }

    private class TypeCapture : TypeToken<Any>()

    fun load(
        o: OptionGroupBuilder,
        s: String,
        s1: String,
        function: () -> Any?,
        function1: (Any?, Any?) -> Unit,
        function2: () -> Boolean = AlwaysTrue,
    ) {
        val o1 = Setting(
            s,
            s1,
            TypeCapture().type,
            FlagDelegate(),
            function,
            function1,
            function2,
        )
        CacheManager.registry[o1.key] = o1
        o.register(decode("", 0x972cc1a0.toInt() xor 0x838622b8.toInt()), s1, o1.holder)
    }

    fun loadDirect(
        o: OptionGroupBuilder,
        s: String,
        s1: String,
        function: () -> Any?,
        function1: (Any?, Any?) -> Unit,
        function2: () -> Boolean,
    ) {
        val o1 = Setting(
            s,
            s1,
            TypeCapture().type,
            FlagDelegate(),
            function,
            function1,
            function2,
        )
        CacheManager.registry[o1.key] = o1
        o.register(decode("", 992393567 - 645649991), s1, o1.holder)
    }

    // XORs each character with the key plus its index
    private fun decode(s: String, i: Int): String {
        val cs = s.toCharArray()
        for (i1 in cs.indices) {
            val i2 = i1
            cs[i2] = (cs[i2].code xor (i + i1)).toChar()
        }
        return String(cs)
    }
}
