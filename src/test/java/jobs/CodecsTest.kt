/*
 * Exercises the codecs in both directions: packet classes writing to and reading from one Netty
 * buffer, dot-split version strings and three-part tokens, enum serializers, and JSON readers for
 * positions, stack trace elements and throwables. Writers and readers share a single buffer, so
 * each read depends on the writes before it having been done in the same order. The private json
 * helper turns literal text into the Wrapper that the readers consume, and write captures what an
 * EnumValueSerializer emits for a given Context.
 */
package jobs

import app.api.BaseDeserializer
import app.api.CoercedView
import app.async.ThrowableDeserializer
import app.async.Token
import app.auth.ParseException
import app.auth.TokenException
import app.base.Holder
import app.base.StackTraceElementDeserializer
import app.base.Visitor
import app.cache.functions.Kind
import app.codec.SerializationFeature
import app.codec2.DeserializationFeature
import app.codec2.MappingException
import app.codec2.SchemaKind
import app.context.Context
import app.invoke.Invocation
import app.serial.Wrapper
import app.serializer.InvalidTypeException
import app.serializer.VerificationToken
import app.support.MemberIntrospector
import auth.TypeAdapter
import com.google.gson.annotations.SerializedName
import core.EnumValueSerializer
import core.UrlBase64Validator
import core.VersionParser
import feature.WriteFeature
import format.Format
import introspect.Annotated
import io.netty.buffer.ByteBufUtil
import io.netty.buffer.Unpooled
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import schema.DungeonPosAdapter
import schema.DungeonPosition
import java.io.StringWriter
import java.util.Base64

class CodecsTest {
    /**
     * Wraps literal JSON text as a Wrapper by giving an anonymous CoercedView that text as its
     * format, so each test can feed readers inline strings.
     */
    private fun json(text: String) = object : CoercedView() { override fun format() = text }.wrap()

    @Test
    fun `packets round-trip var-ints and nullable strings`() {
        val buf = Unpooled.buffer()
        // The two fields are written back to back into the same buffer, so the hex dump that
        // follows holds both encodings with nothing between them.
        DungeonPosition(300, -1).write(buf)
        assertEquals("ac02ffffffff0f", ByteBufUtil.hexDump(buf))
        // Reading from the same buffer consumes exactly the bytes just written, which is why the
        // two VerificationToken writes below start from an empty readable region.
        assertEquals(DungeonPosition(300, -1), DungeonPosition().apply { read(buf) })

        VerificationToken("tok").write(buf)
        // A null token still writes bytes, so the null case survives the round trip rather than
        // being skipped.
        VerificationToken(null).write(buf)
        assertEquals("0103746f6b00", ByteBufUtil.hexDump(buf))
        assertEquals("tok", VerificationToken().apply { read(buf) }.token)
        // The instance starts as "x", so the assertNull proves the read overwrites the field with
        // null rather than leaving it unchanged.
        assertNull(VerificationToken("x").apply { read(buf) }.token)
        // Zero readable bytes shows that every write was consumed by exactly one read, with no
        // trailing or missing bytes.
        assertEquals(0, buf.readableBytes())
    }

    @Test
    fun `versions and tokens split in three and decode their parts`() {
        assertArrayEquals(arrayOf("1", "22", "333"), VersionParser.split("1.22.333"))
        // Exactly three parts are accepted: null, one, two and four parts all throw
        // ParseException.
        for (bad in listOf(null, "1", "1.2", "1.2.3.4")) assertThrows<ParseException> { VersionParser.split(bad) }

        val enc = Base64.getUrlEncoder().withoutPadding()
        fun part(json: String) = enc.encodeToString(json.toByteArray())
        // The header and payload are URL-safe Base64 without padding. The signature is left as
        // plain text because only the first two parts are decoded here.
        val parts = listOf(part("""{"k":"v~?"}"""), part("{}"), "sig")
        val token = Token(parts.joinToString("."))
        // The accessors return the raw encoded parts unchanged, in header, payload, signature
        // order.
        assertEquals(parts, listOf(token.header(), token.payload(), token.signature()))
        // lookup decodes the payload and reads key "k" from its JSON, so the "v~?" that went in
        // comes back out intact.
        assertEquals("v~?", token.lookup("k").element().asString)
        // '*' is outside the URL-safe Base64 alphabet, so the constructor fails on the header
        // alone even though the payload is well formed.
        assertThrows<TokenException> { Token("*.${part("{}")}.s") }

        val validator = UrlBase64Validator()
        validator.validate(VerificationToken("YWJj"))
        // An empty token is rejected with no underlying cause, which keeps it apart from the
        // decoding failure in the next assertion.
        assertNull(assertThrows<InvalidTypeException> { validator.validate(VerificationToken("")) }.cause)
        // '+' and '/' belong to standard Base64 but not to the URL-safe alphabet, so here the
        // InvalidTypeException wraps an IllegalArgumentException.
        assertInstanceOf(IllegalArgumentException::class.java,
            assertThrows<InvalidTypeException> { validator.validate(VerificationToken("a+b/")) }.cause)
    }

    /**
     * DARK carries a SerializedName and toString is overridden, so name, annotated name and
     * toString all differ: LIGHT/deep/light!, DARK/deep/dark!.
     */
    enum class Shade { LIGHT, @SerializedName("deep") DARK; override fun toString() = name.lowercase() + "!" }

    /**
     * BRIGHT has a body, which makes its runtime class an anonymous subclass of Tone rather than
     * Tone itself.
     */
    enum class Tone { PLAIN, BRIGHT { override fun toString() = "b" } }

    /**
     * Serializes one value through a Visitor over a StringWriter and flushes before reading, so
     * the returned string holds the complete output.
     */
    private fun write(s: EnumValueSerializer, v: Shade, ctx: Context = Context()) =
        StringWriter().also { Visitor(it).apply { s.serialize(v, this, ctx); flush() } }.toString()

    @Test
    fun `enums are written by name, text or index`() {
        val shade = Shade::class.java
        fun create(a: Annotated, f: Format.Value?) = EnumValueSerializer.create(shade, a, null, f)
        val byName = create(Annotated(MemberIntrospector()), null)
        assertEquals("\"LIGHT\"", write(byName, Shade.LIGHT))
        // By default the name is written, but SerializedName replaces it, so DARK appears as
        // "deep".
        assertEquals("\"deep\"", write(byName, Shade.DARK))
        // A context feature can switch the same serializer to ordinals, so DARK becomes 1 and is
        // written without quotes.
        assertEquals("1", write(byName, Shade.DARK, Context().enable(WriteFeature.WRITE_ENUMS_USING_INDEX)))
        // toString output ignores SerializedName, so this gives "dark!" where the default gives
        // "deep".
        assertEquals("\"dark!\"", write(byName, Shade.DARK, Context().enable(WriteFeature.WRITE_ENUMS_USING_TO_STRING)))
        // Enabling WRITE_ENUMS_USING_TO_STRING on the Annotated makes toString the default with no
        // context feature at all.
        val byText = create(Annotated(MemberIntrospector(), SerializationFeature.WRITE_ENUMS_USING_TO_STRING), null)
        assertEquals("\"light!\"", write(byText, Shade.LIGHT))

        val byIndex = create(Annotated(MemberIntrospector()), Format.Value(Kind.ARRAY))
        // An ARRAY shape forces ordinals, and that wins over the toString feature set on the
        // context.
        assertEquals("1", write(byIndex, Shade.DARK, Context().enable(WriteFeature.WRITE_ENUMS_USING_TO_STRING)))
        // With no format override in the context, createContextual returns the same instance
        // instead of building a new one.
        assertSame(byIndex, byIndex.createContextual(Context(), null))
        // A STRING format registered for the type in the context yields a new serializer that
        // writes names again, so DARK comes out as "deep".
        val asText = byIndex.createContextual(Context().setFormat(shade, Format.Value(Kind.STRING)), null)
        assertEquals("\"deep\"", write(asText as EnumValueSerializer, Shade.DARK))

        val ofBodyConstant = EnumValueSerializer.create(Tone.BRIGHT.javaClass, Annotated(MemberIntrospector()), null, null)
        // Given the anonymous subclass of BRIGHT, the value map still lists all of Tone's
        // constants, so create resolves back to the declaring enum.
        assertEquals(Tone.entries, ofBodyConstant.valueMap.getEnumConstants())

        // Maps a shape to the index decision: NUMBER_INT gives true, SCALAR gives null (no
        // preference), and OBJECT throws IllegalArgumentException.
        fun useIndex(k: Kind) = EnumValueSerializer.resolveUseIndex(shade, Format.Value(k), true, null)
        assertEquals(true, useIndex(Kind.NUMBER_INT))
        assertNull(useIndex(Kind.SCALAR))
        assertThrows<IllegalArgumentException> { useIndex(Kind.OBJECT) }
    }

    /**
     * code is a JvmField so that the throwable reader can set it directly from the "code" key.
     */
    class Failure(message: String?) : Exception(message) { @JvmField var code = 0 }

    @Test
    fun `JSON readers make positions, stack trace elements and throwables`() {
        val inv = Invocation().register(DungeonPosAdapter())
        // Keys come in any order, and the unknown "z" object with its nested array is skipped,
        // leaving only x and y.
        assertEquals(DungeonPosition(3, -4), inv.readValue(json("""{"x":3,"z":{"q":[1]},"y":-4}"""), DungeonPosition::class.java))

        val element = """{"declaringClass":"a.B","methodName":"m","fileName":"B.kt","lineNumber":12}"""
        val expected = StackTraceElement("a.B", "m", "B.kt", 12)
        fun read(text: String, ctxt: Invocation, d: StackTraceElementDeserializer = StackTraceElementDeserializer(null)) =
            json(text).let { it.nextToken(); d.deserialize(it, ctxt) }
        assertEquals(expected, read(element, Invocation()))
        // The contextual instance must read exactly like the one built directly.
        val contextual = StackTraceElementDeserializer.createContextual(Invocation()) as StackTraceElementDeserializer
        assertEquals(expected, read(element, Invocation(), contextual))
        val unwrap = Invocation().enable(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS)
        // With UNWRAP_SINGLE_VALUE_ARRAYS, a one-element array is read as its single element.
        assertEquals(expected, read("[$element]", unwrap))
        // Unwrapping allows only one element, so a two-element array fails even with the feature
        // on.
        assertThrows<MappingException> { read("[$element,$element]", unwrap) }
        // With the feature off, any array in place of an object is rejected.
        assertThrows<MappingException> { read("[$element]", Invocation()) }

        // The base deserializer returns itself from copyWith and null from deserializeFromObject.
        // ThrowableDeserializer.create takes it as the type to build on.
        val base = object : BaseDeserializer(Failure::class.java) {
            override fun copyWith(unwrapper: Holder?) = this
            override fun deserializeFromObject(p: Wrapper, ctxt: Invocation): Any? = null
        }
        val throwables = ThrowableDeserializer.create(Invocation(), base)
        val failure = Invocation().register(object : TypeAdapter<Failure>(Failure::class.java) {
            override fun kind() = SchemaKind.Untyped
            override fun read(p: Wrapper, i: Invocation) = throwables.deserialize(p, i) as Failure
        }).readValue(json("""{"code":7,"extra":{"a":[1,{"b":2}]},"more":1}"""), Failure::class.java)
        assertEquals(7, failure.code)
        // The JSON has no "message" key, so the exception is built with a null message.
        assertNull(failure.message)
    }
}
