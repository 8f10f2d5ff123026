/*
 * Formats the node to JSON text and streams it back through Gson's JsonReader, turning each peeked
 * token into a Kind. nextToken consumes one token and records its kind and text for currentToken
 * and getText. Those two accessors return null before the first nextToken, and afterwards they
 * repeat the last result until nextToken is called again.
 */
package app.context;

import app.annotations.Attribute;
import app.json.Kind;
import app.serial.Wrapper;
import com.google.gson.stream.JsonReader;
import schema.AbstractPosCodec;

import java.io.IOException;
import java.io.StringReader;

/** Reads a JSON tree token by token, through its JSON text. */
public class WrappedView extends Wrapper {
    private final JsonReader in;
    /** The codec that the tree was read with, if any. */
    public final AbstractPosCodec codec;
    private Kind current;
    private String text;

    public WrappedView(Attribute node) {
        this(node, null);
    }

    public WrappedView(Attribute node, AbstractPosCodec codec) {
        this.in = new JsonReader(new StringReader(node.format()));
        this.codec = codec;
    }

    @Override
    public Kind nextToken() throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                in.beginObject();
                return token(Kind.START_OBJECT, "{");
            case END_OBJECT:
                in.endObject();
                return token(Kind.END_OBJECT, "}");
            case BEGIN_ARRAY:
                in.beginArray();
                return token(Kind.START_ARRAY, "[");
            case END_ARRAY:
                in.endArray();
                return token(Kind.END_ARRAY, "]");
            case NAME:
                return token(Kind.FIELD_NAME, in.nextName());
            case STRING:
                return token(Kind.VALUE_STRING, in.nextString());
            case NUMBER: {
                String n = in.nextString();
                // Numbers are read as strings, and only an optional minus followed by digits
                // counts as an integer; e.g. 12 is INT, but 12.0 and 1e3 are FLOAT.
                return token(n.matches("-?\\d+") ? Kind.VALUE_NUMBER_INT : Kind.VALUE_NUMBER_FLOAT, n);
            }
            case BOOLEAN: {
                boolean b = in.nextBoolean();
                return token(b ? Kind.VALUE_TRUE : Kind.VALUE_FALSE, String.valueOf(b));
            }
            case NULL:
                in.nextNull();
                return token(Kind.VALUE_NULL, "null");
            default:
                // Reached at END_DOCUMENT: kind and text both become null, which currentToken then
                // reports.
                return token(null, null);
        }
    }

    private Kind token(Kind kind, String text) {
        this.current = kind;
        this.text = text;
        return kind;
    }

    @Override
    public Kind currentToken() {
        return current;
    }

    @Override
    public String getText() {
        return text;
    }
}
