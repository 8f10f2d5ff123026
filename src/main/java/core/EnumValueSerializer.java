package core;

import app.api.Coerced;
import app.api.CoercedView;

import app.support.BaseSerializer;
import app.context.Context;
import app.visit.FormatVisitor;

import app.codec.Codable;

import app.auth.Property;

import app.graffiti.JavaType;

import app.graffiti.DefaultSerializer;

import app.async.BeanIntrospection;

import introspect.Annotated;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import feature.WriteFeature;

import format.Owner;
import format.Format;

import app.graph.ValueSerializer;
import app.graph.BeanProperty;

import app.cache.functions.Kind;

import app.annotations.Attribute;

import app.base.EnumValueMap;
import app.base.Visitor;

import unnamed.Marker;

/**
 * Serializer class that can serialize Enum values. Resulting
 * serialization depends on factors as follows:
 *<ol>
 *  <li>if {@link Context} indicates that indexes are to be used,
 *  index is serialized
 *  <li>Otherwise, either {@link Enum#toString()} is used (if feature
 *   {@code WriteFeature#WRITE_ENUMS_USING_TO_STRING} is enabled),
 *   or the name from {@link EnumValueMap} is used.
 * </ol>
 */
@DefaultSerializer
public class EnumValueSerializer
    extends BaseSerializer<Enum<?>>
    implements ContextualProvider
{
	public static final long serialVersionUID = 1;
    /**
     * Flag to use when number serialization configured
     */
    public Boolean serializeAsIndex;

    /**
     * Helper object holding the enum values and their serialized names
     */
    public EnumValueMap valueMap;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    @Marker
public EnumValueSerializer(EnumValueMap map, Boolean serializeAsIndex) {
        super(map.getEnumType(), false);
        valueMap = map;
        this.serializeAsIndex = serializeAsIndex;
    }

    @Marker
public static EnumValueSerializer create(Class<?> elemType,
            Annotated staticTypeDef, BeanIntrospection introspector, Format.Value format) { 
		EnumValueMap valueMap = EnumValueMap.construct(staticTypeDef, elemType);
        Boolean serializeAsIndex = resolveUseIndex(elemType, format, true, null);
        return new EnumValueSerializer(valueMap, serializeAsIndex);
    }

    /**
     * Helper method used to determine whether an enumeration (Enum type)
     * should be serialized as a numeric value (index) or textually.
     *
     * @param enumClass Enum type of which serialization is to be handled
     * @param format Format override; {@link Kind#STRING} or {@link Kind#NATURAL}
     *  mean "text", numeric shapes or {@link Kind#ARRAY} mean "index";
     *  {@link Kind#ANY} and {@link Kind#SCALAR} have no effect.
     * @param fromClass Whether this is for a serializer class definition (true),
     *   or for per-instance override (false).
     * @param defaultSetting Value returned when the format has no effect
     *
     * @return State of {@code true} if index is to be used when serializing;
     *   {@code false} for textual version; otherwise {@code defaultSetting}.
     */
    @Marker
public static Boolean resolveUseIndex(Class<?> enumClass, Format.Value format,
            boolean fromClass, Boolean defaultSetting)
    {
        Kind shape = (format == null) ?  null : format.getShape();
        if (shape == null) {
            return defaultSetting;
        }

        if (shape == Kind.ANY || shape == Kind.SCALAR) {
            return defaultSetting;
        }

        if (shape == Kind.STRING || shape == Kind.NATURAL) {
            return Boolean.FALSE;
        }
        if (shape.isNumeric() || (shape == Kind.ARRAY)) {
            return Boolean.TRUE;
        }
        throw new IllegalArgumentException(String.format(unscramble("", -220063813), shape, enumClass.getName(),
                (fromClass ? (unscramble("", -220063813)) : (unscramble("", -220063813)))));
    }

    /*
    /**********************************************************
    /* Format visiting
    /**********************************************************
     */

    @Override
    @Marker
public void acceptJsonFormatVisitor(FormatVisitor visitor, JavaType typeHint) {
        Context p = visitor.getContext();
        if (shouldUseIndex(p)) {
            visitIntFormat(visitor, typeHint, Owner.INT);
        } else {
            Codable format = visitor.expectEnumFormat(typeHint);
            if (format != null) {
                Set<String> enums = new LinkedHashSet<String>();
                if (p != null && p.isEnabled(WriteFeature.WRITE_ENUMS_USING_TO_STRING)) {
                    for (Enum<?> en : valueMap.enumConstants) {
                        enums.add(en.toString());
                    }
                } else {
                	Collection<Property> properties = this.valueMap.values();
                	for(Property property : properties) {
                		enums.add(property.getName());
                	}
                    
                }
                format.setEnums(enums);
            }
        }
    }

    /*
    /**********************************************************
    /* Contextualization
    /**********************************************************
     */

    @Override
    @Marker
public ValueSerializer createContextual(Context serializers, BeanProperty property) {
        Format.Value format = findFormatOverrides(serializers, property, handledType());
        if (format != null) {
            Boolean writeAsIndex = resolveUseIndex(handledType(),
                    format, false, this.serializeAsIndex);
            if (!Objects.equals(writeAsIndex, this.serializeAsIndex)) {
                return new EnumValueSerializer(this.valueMap, writeAsIndex);
            }
        }
        return this;
    }

    /*
    /**********************************************************
    /* Serialization methods
    /**********************************************************
     */

    @Override
    @Marker
public void serialize(Enum<?> value, Visitor gen, Context ctxt)
    {
        if (shouldUseIndex(ctxt)) {
            gen.writeNumber(value.ordinal());
            return;
        }
        if (ctxt.isEnabled(WriteFeature.WRITE_ENUMS_USING_TO_STRING)) {
            gen.writeString(value.toString());
            return;
        }
        gen.writeObject(valueMap.valueFor(value));
    }

    /*
    /**********************************************************
    /* Introspection
    /**********************************************************
     */

    /**
     * If index will be written, schema describes a number; otherwise a String,
     * listing the enum names when the type hint is a container type
     */
    @Override
    @Marker
public Attribute getSchema(Context provider, Type typeHint) {
        if (shouldUseIndex(provider)) {
            return createSchemaNode(unscramble("", -220063813), true);
        }
        CoercedView objectNode = createSchemaNode(unscramble("", -220063813), true);
        if (typeHint != null) {
            JavaType type = provider.constructType(typeHint);
            if (type.isContainerType()) {
                Coerced enumerators = objectNode.coerced(unscramble("", -220063813));
                Collection<Property> properties = this.valueMap.values();
            	for(Property property : properties) {
            		enumerators.addValue(property.getName());
            	}
            }
        }
        return objectNode;
    }
   /*
   /**********************************************************
   /* Internal helper methods
   /**********************************************************
    */

@Marker
public EnumValueMap getValueMap() { return valueMap; }

   @Marker
	private static String unscramble(String text, int key) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key + i));
		}
		return new String(chars);
	}

   @Marker
public boolean shouldUseIndex(Context ctxt) {
        if (serializeAsIndex != null) {
            return serializeAsIndex;
        }
       return ctxt.isEnabled(WriteFeature.WRITE_ENUMS_USING_INDEX);
    }
}
