package app.input

import app.api.Action
import app.component.ComponentHolder
import keybind.HotkeyRegistry
import net.minecraft.class_304
import net.minecraft.class_3675
import unnamed.Marker

/**
 * Component holder backed by a key binding; the key is read from and
 * written to the underlying binding.
 */
class KeyBinding(
    val binding: class_304,
) : ComponentHolder<class_3675.class_306>(binding.field_1655) {

    constructor(
        name: String,
        type: class_3675.class_307,
        code: Int,
    ) : this(HotkeyRegistry.registerBinding(name, type, code))

    override val linked: Void? = null

    @Marker
    override fun getKey(): class_3675.class_306 {
        return binding.field_1655
    }

    @Marker
    override fun setKey(key: class_3675.class_306) {
        binding.method_1422(key)
    }

    @Marker
    override fun createAction(): Action {
        return actionSequence()
    }
}
