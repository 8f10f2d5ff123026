package app.callback

import net.minecraft.class_437

/** The screen a settings component is shown on. */
typealias Context = class_437
