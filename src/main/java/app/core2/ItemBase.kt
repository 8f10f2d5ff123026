package app.core2

import app.annotations.PositionFactory
import app.base.formatClock
import app.display.DisplayEntity
import app.entity.ArmorStandEntity
import app.entity.EntityBuilder
import app.mobs.Mobs
import app.render.HologramHolder
import app.text.Texts
import app.util.negatedElapsed
import app.time.markAfter
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration
import net.minecraft.class_1799

/**
 * Hologram made of an item display and an invisible armor stand whose label
 * shows the [name] and, while [expiryMark] has not passed, a formatted time.
 */
open class ItemBase(val name: String, item: class_1799): HologramHolder() {
	var expiryMark: TimeMark? = null
	private val display: DisplayEntity =
			addChild(EntityBuilder.display(item) {
				offset(PositionFactory.create(y = -3.0))
				scale(PositionFactory.create(0.6, 0.6, 1.0))
			})
	private val stand: ArmorStandEntity =
			addChild(Mobs.armorStand(script = { invisible = true }))

	init {
		setHeightOffset(2.0)
		setStyle(LabelStyles.DEFAULT.create())
		setTicking(true)
	}

	/** A non-positive value clears the timer. */
	fun setTimeLeft(millis: Long) {
		val mark = if (millis <= 0L) {
			null
		} else {
			TimeSource.Monotonic.markAfter((millis / 1000).toDuration(DurationUnit.SECONDS))
		}
		expiryMark = mark
		updateLabel()
	}

	fun updateLabel() {
		if (location == null) return
		val mark = expiryMark
		val title = Texts.translate(name)
		val label = if (mark != null && !mark.hasPassedNow()) {
			Texts.format(unscramble("", 0xe82cc1a0.toInt() xor 0x21611e3d),
					title, negatedElapsed(mark).formatClock)
		} else {
			Texts.format(unscramble("", -1872446796 - -954803433), title)
		}
		stand.setLabel(label)
	}
}

/** Strings are stored XOR-masked with a running key; this restores them. */
private fun unscramble(text: String, key: Int): String {
	val chars = text.toCharArray()
	for (index in chars.indices) {
		chars[index] = (chars[index].code xor (key + index)).toChar()
	}
	return String(chars)
}
