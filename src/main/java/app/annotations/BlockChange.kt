package app.annotations

import org.jetbrains.annotations.NotNull
import app.layer.EntityLabelBase
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2818
import org.jetbrains.annotations.Nullable

class BlockChange(
    @NotNull val chunk: class_2818,
    @NotNull val pos: class_2338,
    @Nullable val viewportType: class_2680?,
    @NotNull val state: class_2680,
    val hasDialogWindow: Boolean
) : EntityLabelBase()
