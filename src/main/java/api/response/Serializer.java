/*
 * serialize swaps a BaseValue for a Serializer holding its Formatter text, so Java serialization
 * stores only the JSON string.
 */
package api.response;

import app.format.Formatter;
import app.graffiti.BaseValue;

import java.io.Serializable;

/** What a JSON tree is written as by Java serialization: its JSON text. */
public final class Serializer implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String json;

    private Serializer(String json) {
        this.json = json;
    }

    public static Object serialize(BaseValue value) {
        return new Serializer(Formatter.format(value));
    }
}
