/*
 * Covers graffiti features. A particle emitter turns a particle packet into a widget cached by
 * block position. The graffiti list is fetched from the host's web service. A server listing is
 * parsed with default values for missing fields. The emitter's flag and the web service's served
 * resource are shared state, so each test resets them in finally.
 */
package jobs

import app.auth.AuthClient
import app.auth.EventBusRegistrar
import app.auth.ProfileHolder
import app.blocks.CenteredItemWidget
import app.core2.Dimensions
import app.graffiti.ParticleEmitter
import app.base.Orientation
import app.mapping.ResponseMapper
import app.platform.ServerListing
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import color.Color
import harness.ModHost
import host.WebService.Resource
import java.util.concurrent.TimeUnit
import net.minecraft.class_2338
import net.minecraft.class_2396
import net.minecraft.class_2675
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class GraffitiTest {
    @Test
    fun `a particle emitter places a widget spread by the packet's offset on each axis`() {
        val type = class_2396<class_2396.Effect>(class_2960.method_60655("game", "spark"))
        val emitter = object : ParticleEmitter("sparks", Color(1f, 1f, 1f)) {
            // Only this particle type is accepted, which is why the packet built below reports
            // that type.
            override fun allowedParticles() = listOf(type)
        }
        try {
            // The packet gives position 1.5, 2.0, 3.0 and spread 0.1, 0.2, 0.3. The widget is then
            // found under block position 1, 2, 3, since 1.5 falls in block 1.
            EventBusRegistrar.register(ProfileHolder(class_2675({ type }, 1.5, 2.0, 3.0, 0.1, 0.2, 0.3)))
            val widget = emitter.cache.asMap()[class_2338(1, 2, 3)] as CenteredItemWidget
            // The widget's item size is the packet's spread on each axis, unchanged.
            assertEquals(Dimensions(0.1, 0.2, 0.3), widget.itemSize)
        } finally {
            emitter.flagDelegate.update(false)
        }
    }

    @Test
    fun `the graffiti list is read from the web service`() {
        val web = ModHost.host.web
        try {
            web.setGraffiti(JsonParser.parseString(
                """[{"id":"p1","name":"Pack","description":"d","graffiti":[{"id":"g1","name":"A"},{"id":"g2","name":"B"}]},
                   {"id":"p2","graffiti":[]}]""").asJsonArray)
            // Switches the host to serve the graffiti resource, so the next fetch reads the JSON
            // set above.
            web.serve(Resource.GRAFFITI)
            // The fetch returns a future, and the 10-second timeout keeps a stalled host from
            // hanging the test.
            val list = AuthClient.instance.fetchGraffiti().get(10, TimeUnit.SECONDS)
            assertEquals(listOf("p1", "p2"), list.map { it.id })
            assertEquals(listOf("g1", "g2"), list[0].graffiti.map { it.id })
            assertEquals("B", list[0].graffiti[1].name)
            // A pack with an empty graffiti array gives an empty list; it also has no name or
            // description.
            assertEquals(emptyList<Any>(), list[1].graffiti)
        } finally {
            web.setGraffiti(JsonArray())
            // Puts back the default resource and clears the logged requests so later tests start
            // from scratch.
            web.serve(Resource.ENDPOINT)
            web.requests.clear()
        }
    }

    @Test
    fun `a server's placements are read with their faces and turns`() {
        val listing = ResponseMapper.fromJson<ServerListing>(
            """{"server":"s1","location":"spawn","items":[
                 {"id":"g1","x":10,"y":64,"z":-5,"orientation":"NORTH","rotation":90.0},
                 {"id":"g2","x":1,"y":2,"z":3}]}""", ServerListing::class.java)
        assertEquals("s1", listing.server)
        assertEquals(2, listing.items.size)
        val first = listing.items[0]
        assertEquals(listOf(10, 64, -5), listOf(first.x, first.y, first.z))
        assertEquals(Orientation.NORTH, first.orientation)
        assertEquals(90.0, first.rotation)
        // An item with no orientation defaults to UP, and with no rotation the parse still
        // succeeds.
        assertEquals(Orientation.UP, listing.items[1].orientation)
        // An empty object gives an empty item list rather than null.
        assertEquals(emptyList<Any>(), ResponseMapper.fromJson<ServerListing>("{}", ServerListing::class.java).items)
    }
}
