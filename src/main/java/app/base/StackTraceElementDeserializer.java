/*
 * Reads a StackTraceElement in two steps: object content is first read into a StackTraceData bean,
 * then turned into the element. When the single-value-array feature is on, a one-element array is
 * unwrapped. Any other token goes to handleUnexpectedToken. createContextual attaches the root
 * deserializer for StackTraceData as the delegate. Every createElement overload ends in the
 * eight-argument form, which keeps only the class, method, file and line.
 */
package app.base;

import app.auth.BaseDeserializer;
import app.auth.ValueDeserializer;
import app.codec2.DeserializationFeature;
import app.codec2.MappingException;
import app.invoke.Invocation;
import app.json.Kind;
import app.json.StackTraceData;
import app.serial.Wrapper;

import java.io.IOException;

/**
 * Custom deserializer for StackTraceElement instances.
 */
public class StackTraceElementDeserializer
    extends BaseDeserializer<StackTraceElement>
{
    public static final long serialVersionUID = 1L;

    // Optional delegate used to read the intermediate bean
    public ValueDeserializer<?> delegate;

    /**
     * Leaves the delegate null, so deserialize falls back to ctxt.readValue.
     */
    @Deprecated
    public StackTraceElementDeserializer() { this(null); }
    
    public StackTraceElementDeserializer(ValueDeserializer<?> del) {
        super(StackTraceElement.class);
        delegate = del;
    }

    @Override
    public StackTraceElement deserialize(Wrapper p,
            Invocation ctxt)
        throws IOException
    {
        // Object content is read into an intermediate bean, via the delegate if one is set
        StackTraceData data;
        Kind t = p.currentToken();
        // FIELD_NAME is accepted as well, so a parser already positioned inside the object is
        // handled.
        if (t == Kind.START_OBJECT || t == Kind.FIELD_NAME) {
            if (delegate == null) {
                data = ctxt.readValue(p, StackTraceData.class);
            } else {
                data = (StackTraceData) delegate.deserialize(p, ctxt);
            }
            return createElement(ctxt, data);
        }
        if (t == Kind.START_ARRAY && ctxt.isEnabled(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS)) {
            // Steps onto the single element and recurses; a nested array is unwrapped again if the
            // feature is on.
            p.nextToken();
            StackTraceElement value = deserialize(p, ctxt);
            // Exactly one element is allowed; any token other than END_ARRAY after it goes to
            // handleMissingEndArrayForSingle.
            if (p.nextToken() != Kind.END_ARRAY) {
                handleMissingEndArrayForSingle(p, ctxt);
            }
            return value;
        }
        return (StackTraceElement) ctxt.handleUnexpectedToken(valueClass, p);
    }

    @SuppressWarnings("deprecation")
    public StackTraceElement createElement(Invocation ctxt, StackTraceData data)
    {
        return createElement(ctxt,
                data.declaringClass, data.methodName, data.fileName, data.lineNumber,
                data.classLoaderName, data.moduleName, data.moduleVersion);
    }

    @SuppressWarnings("unused")
    public StackTraceElement createElement(Invocation ctxt,
            String declClass, String methodName, String fileName, int lineNumber,
            String classLoaderName, String moduleName, String moduleVersion) {
        // The four-argument constructor drops the class loader name, module name and module
        // version.
        return new StackTraceElement(declClass, methodName, fileName, lineNumber);
    }

    @Deprecated
    public StackTraceElement createElement(Invocation ctxt,
            String declClass, String methodName, String fileName, int lineNumber,
            String classLoaderName, String moduleName)
    {
        // Supplies null as the module version.
        return createElement(ctxt, declClass, methodName, fileName, lineNumber, classLoaderName, moduleName, null);
    }

    public static ValueDeserializer createContextual(Invocation ctxt)
            throws MappingException
    {
        // Without a context no delegate can be looked up, so the instance relies on readValue.
        if (ctxt == null) {
            return new StackTraceElementDeserializer();
        }
        ValueDeserializer<?> delegate = ctxt.findRootValueDeserializer(ctxt.constructType(StackTraceData.class));
        return new StackTraceElementDeserializer(delegate);
    }

}
