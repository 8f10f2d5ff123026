/*
 * Checks values kept in files through property delegates, including saving, cached reads, forced
 * and scheduled re-reads, and falling back to the default on bad data. It also covers JSON for
 * time types through ResponseMapper, a property-reference accessor, and where the disk cache and
 * data folders lie. Each file-backed test gets its own TempDir file. The delegate caches its value
 * until it is released, so writes made directly to the file appear only after releaseDelegate or a
 * scheduled release has run on a host tick.
 */
package jobs

import app.annotation.DiskCache
import app.api.BlockEvent
import app.core.AppDirectories
import app.entity.DataDirectory
import app.mapping.ResponseMapper
import app.network.createDelegate
import app.network.releaseDelegate
import app.network.scheduleRelease
import harness.ModHost
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.ByteArrayInputStream
import model.PropertyHolder
import model.PropertyRef7
import java.io.ByteArrayOutputStream
import java.nio.file.Path
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlin.time.TimeMark
import kotlin.time.TimeSource

class ConfigTest {
    @TempDir
    lateinit var dir: Path

    data class Record(val name: String, val at: Instant, val tags: List<String>)

    class Stored(name: String) {
        /**
         * The delegate is keyed by the file path passed in and falls back to the epoch when that
         * file is missing or unreadable.
         */
        var at: Instant by createDelegate(name, Instant.fromEpochSeconds(0))
    }

    @Test
    fun `a stored value is read from its file, saved on change and read again once released`() {
        val file = dir.resolve("at.json")
        val first = Stored(file.toString())
        assertEquals(Instant.fromEpochSeconds(0), first.at)
        // Reading the default does not create the file; only an assignment writes it.
        assertFalse(file.exists())
        first.at = Instant.parse("2024-05-06T07:08:09Z")
        assertTrue("2024-05-06T07:08:09Z" in file.readText())
        // A second instance on the same path reads what the first one saved.
        assertEquals(first.at, Stored(file.toString()).at)

        file.writeText("\"2025-01-01T00:00:00Z\"")
        // An outside write to the file is not seen while the cached value stands.
        assertEquals(Instant.parse("2024-05-06T07:08:09Z"), first.at)
        // Releasing drops the cached value, so the next get reads the file again and picks up the
        // outside write.
        releaseDelegate(first::at)
        assertEquals(Instant.parse("2025-01-01T00:00:00Z"), first.at)

        file.writeText("{ broken")
        releaseDelegate(first::at)
        // After release, an unparsable file gives the default rather than the last good value or
        // an exception.
        assertEquals(Instant.fromEpochSeconds(0), first.at)
    }

    @Test
    fun `a stored value released on a schedule is read again from its file once the delay has passed`() {
        val file = dir.resolve("later.json")
        val stored = Stored(file.toString())
        stored.at = Instant.fromEpochSeconds(1)
        file.writeText("\"2025-01-01T00:00:00Z\"")
        // The release runs only on a host tick after the delay has passed, so the tick right after
        // scheduling leaves the cached value in place.
        scheduleRelease(stored::at, 100)
        ModHost.run("tick")
        assertEquals(Instant.fromEpochSeconds(1), stored.at, "not released before the delay")
        Thread.sleep(300)
        ModHost.run("tick 2")
        // Once the sleep has outlasted the delay, the next tick performs the release and the
        // outside write becomes visible.
        assertEquals(Instant.parse("2025-01-01T00:00:00Z"), stored.at)
        file.writeText("\"2026-01-01T00:00:00Z\"")
        Thread.sleep(300)
        ModHost.run("tick 2")
        // A scheduled release fires a single time: the later file change is not picked up on
        // further ticks.
        assertEquals(Instant.parse("2025-01-01T00:00:00Z"), stored.at, "released once")
    }

    @Test
    fun `the seventh property reference reads the seventh property`() {
        // ref6 is set as well, to show the accessor reads ref7 and not its neighbour.
        assertEquals("seventh", PropertyRef7(PropertyHolder().apply { ref6 = "sixth"; ref7 = "seventh" }).get())
    }

    @Test
    fun `JSON carries instants, durations and time marks`() {
        val record = Record("a", Instant.parse("2024-05-06T07:08:09.5Z"), listOf("x", "y"))
        val out = ByteArrayOutputStream()
        ResponseMapper.toJson(record, out)
        // Either spelling of the half second is accepted, so the test does not depend on how many
        // fractional digits the writer uses.
        assertTrue("\"2024-05-06T07:08:09.500Z\"" in out.toString(Charsets.UTF_8) ||
            "\"2024-05-06T07:08:09.5Z\"" in out.toString(Charsets.UTF_8), out.toString())
        assertEquals(record, ResponseMapper.fromJson<Record>(ByteArrayInputStream(out.toByteArray())))

        assertEquals(5.seconds, ResponseMapper.fromJson<Duration>(ResponseMapper.toJson(5.seconds)))

        // A bare number is read as epoch milliseconds, so a value 5000 ms in the past gives a mark
        // that has already run for about five seconds.
        val past = ResponseMapper.fromJson<TimeMark>("${System.currentTimeMillis() - 5_000}")
        assertTrue(past.elapsedNow() in 4.seconds..6.seconds, past.elapsedNow().toString())
        // An ISO instant string one hour ahead gives a mark in the future.
        val future = ResponseMapper.fromJson<TimeMark>("\"${kotlin.time.Clock.System.now() + 1.hours}\"")
        assertTrue(future.hasNotPassedNow())
        val written = ResponseMapper.fromJson<TimeMark>(ResponseMapper.toJson(TimeSource.Monotonic.markNow() + 1.hours))
        // A monotonic mark one hour ahead survives the round trip: its elapsed time is negative,
        // about minus one hour, so the negated value must fall between 59 minutes and 1 hour.
        assertTrue(-written.elapsedNow() in 59.minutes..1.hours, written.elapsedNow().toString())
    }

    @Test
    fun `the disk cache keeps a folder per kind of data, and the data folder lies in the game's folder`() {
        val event = object : BlockEvent { override fun fileName() = "kind" }
        // blockDir names the subfolder after the event's fileName and creates it under the cache
        // root.
        val folder = DiskCache(dir.toFile()).blockDir(event)
        assertEquals(dir.resolve("kind").toFile(), folder)
        assertTrue(folder.isDirectory)
        assertTrue(DataDirectory.directory.toPath().startsWith(AppDirectories.baseDirectory().toAbsolutePath()),
            DataDirectory.directory.toString())
    }
}
