package app.base

import app.entity.ArmorStandEntity
import app.clock.Clock
import app.time.elapsedSince
import api.response.CharSequences

import kotlin.time.Duration

object TimerLogger : ArmorStandEntity() {

    init {
        setEnabled(true)
    }

    private fun decode(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }

    /**
     * Logs the elapsed time in whole seconds while the clock's deadline has not passed,
     * otherwise a fixed message.
     */
    fun logElapsed() {
        if (Clock.deadline().hasNotPassedNow()) {
            val elapsedTime: Duration = elapsedSince(Clock.deadline())
            log(CharSequences.format(decode("", -510965575 - 864477315), elapsedTime.inWholeSeconds))
        } else {
            log(CharSequences.format(decode("", -445592979 - 929849911)))
        }
    }

}
