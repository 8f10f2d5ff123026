package app.annotations

import app.annotation.NotNull
import app.entity.EntityLabelBase
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2818

class BlockChange(
    @NotNull val world: class_2818,
    @NotNull val brightness: class_2338,
    @Nullable val viewportType: class_2680?,
    @NotNull val modeProperty: class_2680,
    val hasDialogWindow: Boolean
) : EntityLabelBase()
