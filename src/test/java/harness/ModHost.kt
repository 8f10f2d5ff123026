/*
 * Every test shares one started host, whose print stream writes into one in-memory buffer. run
 * resets that buffer before each batch of lines, so each call returns only its own output. Calls
 * are synchronized because all tests share the host and the buffer.
 */
package harness

import host.GameHost
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The mod started once per test run, as the game starts it, through the host stand-in. */
object ModHost {
    private val output = ByteArrayOutputStream()
    /**
     * The first access builds and starts the host, and auto-flush puts every printed line into the
     * buffer at once.
     */
    val host: GameHost by lazy { GameHost(PrintStream(output, true, Charsets.UTF_8)).also { it.start() } }

    /** What the host printed while starting the mod. */
    val startLog: String by lazy { host; output.toString(Charsets.UTF_8).also { output.reset() } }

    /** Plays host event lines and gives back what the host printed for them. */
    @Synchronized
    fun run(vararg lines: String): String {
        // Startup is forced first, so its output goes to startLog and never into this call's
        // result.
        startLog
        output.reset()
        lines.forEach { host.handle(it) }
        return output.toString(Charsets.UTF_8)
    }

    /** A text draw call as the host prints it: the text, then where it was drawn. */
    private val drawnText = Regex("text \"(.*)\" at ([-\\d.]+),([-\\d.]+)")

    /** The texts drawn in [out], in order. */
    fun texts(out: String) = drawnText.findAll(out).map { it.groupValues[1] }.toList()

    /** "x y" just inside the element that a screen frame in [out] drew right after the text [title], e.g. a flag's value. */
    fun clickPointAfter(out: String, title: String): String {
        // Skips the drawn texts before the title, then takes the text drawn right after it; this
        // throws if nothing follows.
        val element = drawnText.findAll(out).toList().dropWhile { it.groupValues[1] != title }[1].groupValues
        return "${element[2].toDouble() + 1} ${element[3].toDouble() + 1}"
    }
}
