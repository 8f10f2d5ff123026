/*
 * Builds a Throwable from a streamed object by reading its fields one at a time. Creation is
 * routed in order: non-standard creation, then a delegate, then failure checks, then manual
 * property handling. A Throwable can only be made through ThrowableHelper's string or default
 * creator. Properties read before the instance exists are buffered and applied once it does.
 * Suppressed throwables are attached last, and copyWith keeps subclasses from being replaced by
 * this exact class.
 */
package app.async;

import app.base.Holder;

import app.serial.Wrapper;

import app.api.BaseDeserializer;

import app.json.Kind;

import app.auth.Variant;

import java.io.IOException;

import app.invoke.Invocation;

import app.field.Field2;

import unnamed.Marker;

/**
 * Deserializer that builds {@link Throwable} instances.
 */
public class ThrowableDeserializer
    extends BaseDeserializer
{
    public static final long serialVersionUID = 1L;

    /**
     * Decodes a string by XOR-ing each char with the key plus its index.
     */
    @Marker
    private static String xorString(String s, int key) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key + i;
        }
        return new String(chars);
    }

    @Override
    @Marker
    public Variant copyWith(Holder unwrapper) {
        // Building a new ThrowableDeserializer here would turn a subclass into this base class, so
        // subclasses return themselves and only the exact class is copied with the new unwrapper.
        if (getClass() != ThrowableDeserializer.class) {
            return this;
        }
        return new ThrowableDeserializer(this, unwrapper);
    }

    @Marker
    public ThrowableDeserializer(BaseDeserializer src, Holder unwrapper) {
        super(src, unwrapper);
    }

    @Override
    @Marker
    public Object deserializeFromObject(Wrapper p, Invocation ctxt)
        throws IOException
    {
        // Non-standard creation wins over the delegate, and both bypass the manual loop below
        // entirely.
        if (_nonStandardCreation != null) {
            return deserializeUsingNonDefault(p, ctxt);
        }
        if (_delegateDeserializer != null) {
            return ThrowableHelper.finishDelegate(ctxt, _delegateDeserializer.deserialize(p, ctxt));
        }

        // When Features reports enabled, no tokens are consumed; the failure is reported straight
        // away.
        if (Features.isEnabled()) {
            return ctxt.reportInstantiationFailure(handledType(), getValueInstantiator(), p,
                    xorString("", -1475743262 - 1966832179));
        }

        boolean hasStringCreator = ThrowableHelper.canCreateFromString();
        boolean hasDefaultCreator = ThrowableHelper.canCreateUsingDefault();
        // At least one creator is required, because every path below ends in createThrowable or
        // createDefaultThrowable.
        if (!hasStringCreator && !hasDefaultCreator) {
            return ctxt.reportInstantiationFailure(handledType(), getValueInstantiator(), p,
                    xorString("", -966868606 - -1819260461));
        }

        Throwable throwable = null;
        // properties read before the instance exists are kept as
        // (property, value) pairs and set once it has been created
        Object[] pending = null;
        Throwable[] suppressed = null;
        int pendingIndex = 0;

        // Each pass reads a field name, moves onto its value at the first nextToken, handles it,
        // then the trailing nextToken moves to the next name or END_OBJECT.
        while (!p.hasToken(Kind.END_OBJECT)) {
            final String propName = p.nextFieldName();
            final Field2 prop = _beanProperties.findProperty(propName);

            p.nextToken();
            if (prop != null) {
                if (throwable != null) {
                    // Once the instance exists, known properties are set on it directly instead of
                    // being buffered.
                    prop.deserializeAndSet(p, ctxt, throwable);
                } else {
                    if (pending == null) {
                        final int len = _beanProperties.getPropertyCount();
                        // Each buffered entry takes two slots, the property then its value; with 3
                        // bean properties the array holds 6 slots.
                        pending = new Object[len+len];
                    }
                    pending[pendingIndex++] = prop;
                    pending[pendingIndex++] = prop.deserialize(p, ctxt);
                }
            } else if (xorString("", 1648923332 - 796531477).equalsIgnoreCase(propName) && hasStringCreator) {
                // The throwable is created mid-stream from this value's text, so properties that
                // follow go straight onto it while earlier ones stay buffered.
                throwable = (Throwable) ThrowableHelper.createThrowable(ctxt, p.getText());
            } else if (_ignorableProps != null && _ignorableProps.contains(propName)) {
                p.skipChildren();
            } else if (xorString("", 331115669 - -521276186).equalsIgnoreCase(propName)) {
                suppressed = (Throwable[]) ctxt.readValue(p, Throwable[].class);
            } else if (xorString("", 0x3743827d ^ 0x58df5d2).equalsIgnoreCase(propName)) {
                p.skipChildren();
            } else {
                // The throwable may still be null here if no creating property has appeared yet.
                if (_unknownHandler != null) {
                    _unknownHandler.handleUnknownProperty(p, ctxt, throwable, propName);
                } else {
                    handleUnknown(p, ctxt, throwable, propName);
                }
            }
            p.nextToken();
        }

        // Without a creating property, the string creator is called with null text; otherwise the
        // default creator is used.
        if (throwable == null) {
            if (hasStringCreator) {
                throwable = (Throwable) ThrowableHelper.createThrowable(ctxt, null);
            } else {
                throwable = (Throwable) ThrowableHelper.createDefaultThrowable(ctxt);
            }
        }

        if (pending != null) {
            final int end = pendingIndex;
            // pendingIndex is reused as the pair cursor stepping by 2; with end = 4 it visits
            // index 0 and index 2, setting each property to the value in the next slot.
            for (pendingIndex = 0; pendingIndex < end; pendingIndex += 2) {
                ((Field2) pending[pendingIndex]).set(throwable, pending[pendingIndex+1]);
            }
        }

        if (suppressed != null) {
            for (Throwable internal : suppressed) {
                // Suppressed entries are added in array order, after all properties have been
                // applied.
                throwable.addSuppressed(internal);
            }
        }

        return throwable;
    }

    /*
    /**********************************************************************
    /* Life-cycle; Constructors
    /**********************************************************************
     */

    @Deprecated
    @Marker
    public ThrowableDeserializer(BaseDeserializer baseDeserializer) {
        super(baseDeserializer);
        // The legacy constructor turns vanillaProcessing off for this deserializer.
        vanillaProcessing = false;
    }

    @Marker
    public static ThrowableDeserializer create(Invocation ctxt,
                                               BaseDeserializer base)
    {
        // The context argument is not consulted; creation depends only on the base deserializer.
        return new ThrowableDeserializer(base);
    }

    public static String SUPPRESSED_PROP = "suppressed";

    public static String LOCALIZED_MESSAGE_PROP = "localizedMessage";

    public static String MESSAGE_PROP = "message";

}
