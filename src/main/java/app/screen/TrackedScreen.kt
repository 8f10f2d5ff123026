package app.screen

import app.client.ClientAccess
import net.minecraft.class_437

/** Whether this screen is the one the client shows now. */
fun class_437.isTrackedScreen(): Boolean = ClientAccess.currentScreen === this
