/*
 * Base for readers that build bean objects from a Wrapper token stream. The main constructor
 * collects the bean's settable fields once into Properties. The copy constructors share every
 * setting with the source, Properties included, and change only unwrapper. deserialize moves onto
 * the first token when the stream has no current one, then leaves the reading to the subclass's
 * deserializeFromObject. Names the bean lacks are skipped by default, and
 * deserializeUsingNonDefault hands the whole value to _nonStandardCreation. New readers have no
 * creator or delegate readers set.
 */
package app.api;

import app.auth.ValueDeserializer;
import app.auth.Variant;
import app.base.Holder;
import app.field.Field2;
import app.invoke.Invocation;
import app.serial.Wrapper;
import app.ui.text.ValueInstantiator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Base of the readers of beans: their properties, and the ways they are created. */
public abstract class BaseDeserializer extends app.auth.BaseDeserializer<Object> {
    /** Reads the whole bean when it is not created through a default constructor; null otherwise. */
    protected ValueDeserializer<Object> _nonStandardCreation;
    /** Reads the value that the bean is made from; null when it is read property by property. */
    protected ValueDeserializer<Object> _delegateDeserializer;
    /**
     * Field lookup by name, built by Properties.of; copies share this same object.
     */
    protected Properties _beanProperties;
    protected Set<String> _ignorableProps;
    protected UnknownHandler _unknownHandler;
    /**
     * Starts true for a new reader and is carried over by copies.
     */
    protected boolean vanillaProcessing;
    /**
     * Made fresh for a new reader and shared by every copy of it.
     */
    protected final ValueInstantiator _valueInstantiator;
    protected final Holder unwrapper;

    /** A reader of {@code beanType} through the fields that it and its superclasses declare. */
    protected BaseDeserializer(Class<?> beanType) {
        super(beanType);
        _valueInstantiator = new ValueInstantiator();
        _beanProperties = Properties.of(beanType);
        vanillaProcessing = true;
        // A new reader has no unwrapper; only copyWith-style copies given one set it.
        unwrapper = null;
    }

    protected BaseDeserializer(BaseDeserializer src) {
        // Keeps the source's unwrapper, so this is a plain copy.
        this(src, src.unwrapper);
    }

    protected BaseDeserializer(BaseDeserializer src, Holder unwrapper) {
        // Passes the source's value class, so the copy reads the same bean type.
        super(src.valueClass);
        _nonStandardCreation = src._nonStandardCreation;
        _delegateDeserializer = src._delegateDeserializer;
        _beanProperties = src._beanProperties;
        _ignorableProps = src._ignorableProps;
        _unknownHandler = src._unknownHandler;
        vanillaProcessing = src.vanillaProcessing;
        _valueInstantiator = src._valueInstantiator;
        this.unwrapper = unwrapper;
    }

    /** A copy of this reader that unwraps its properties with {@code unwrapper}. */
    public abstract Variant copyWith(Holder unwrapper);

    public abstract Object deserializeFromObject(Wrapper p, Invocation ctxt) throws IOException;

    @Override
    public Object deserialize(Wrapper p, Invocation ctxt) throws IOException {
        // A null current token means the stream has not been advanced yet; one nextToken moves it
        // onto the bean's first token.
        if (p.currentToken() == null) {
            p.nextToken();
        }
        return deserializeFromObject(p, ctxt);
    }

    protected Object deserializeUsingNonDefault(Wrapper p, Invocation ctxt) throws IOException {
        // Requires _nonStandardCreation to have been set.
        return _nonStandardCreation.deserialize(p, ctxt);
    }

    public ValueInstantiator getValueInstantiator() {
        return _valueInstantiator;
    }

    /** Passes over the value of a property that the bean does not have. */
    protected void handleUnknown(Wrapper p, Invocation ctxt, Object bean, String propName) throws IOException {
        // Drops the value through skipChildren and leaves the bean as it was; no UnknownHandler is
        // consulted here.
        p.skipChildren();
    }

    /** Is handed the properties that a bean does not have. */
    public interface UnknownHandler {
        void handleUnknownProperty(Wrapper p, Invocation ctxt, Object bean, String propName) throws IOException;
    }

    /** The properties of a bean by name. */
    public static final class Properties {
        private final Map<String, Field2> byName;

        public Properties(Map<String, Field2> byName) {
            this.byName = byName;
        }

        /** The non-static fields of {@code type} and its superclasses that can be set. */
        public static Properties of(Class<?> type) {
            // LinkedHashMap keeps the order of discovery: a subclass's fields come before its
            // superclass's fields.
            Map<String, Field2> props = new LinkedHashMap<>();
            // Walks the superclass chain up to, but not including, Object.
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Static and transient fields are not properties, and a name already taken by
                    // a subclass field hides a superclass field of the same name.
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || props.containsKey(f.getName())) {
                        continue;
                    }
                    try {
                        // Done before put, so a field that cannot be made accessible never enters
                        // the map.
                        f.setAccessible(true);
                        props.put(f.getName(), new Field2(f));
                    } catch (RuntimeException e) {
                        // a field of a closed module: not a property
                    }
                }
            }
            return new Properties(props);
        }

        public Field2 findProperty(String name) {
            // Null when no property has that name.
            return byName.get(name);
        }

        public int getPropertyCount() {
            return byName.size();
        }
    }
}
