package app.blocks

import app.base.OptionGroup
import app.client.ClientAccess
import net.minecraft.class_2561
import net.minecraft.class_437

/** The options of [groups] as a screen over [parent]; [submit] shows it. */
class BlockEntityBatch(val parent: class_437?, val groups: List<OptionGroup>) {
    fun submit() = ClientAccess.client.method_1507(Screen(parent, groups))

    /** The screen listing [groups] over [parent], titled after the first one. */
    class Screen(val parent: class_437?, val groups: List<OptionGroup>) :
        class_437(class_2561.method_30163(groups.firstOrNull()?.title.orEmpty()))
}
