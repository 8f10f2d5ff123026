/*
 * Describes a bean type around a stored JavaType, leaving nearly every lookup (accessors,
 * creators, instantiators, mappings, settings, type resolution) to subclasses. A few concrete
 * methods derive their answers from the abstract ones. findValueProperty and findValueMethod both
 * filter the result of findValueAccessor by its runtime type. isFlagged reads the flag from
 * getSettings, and getBeanClass unwraps the stored type's raw class. The constructor stores the
 * type that getType and getBeanClass later read.
 */
package app.async;

import app.settings.Settings;


import app.auth.Creator;

import app.auth.Member;

import app.graffiti.JavaType;

import app.types.TypeFactory;

import app.ui.text.TextFormat;

import app.ui.text.ValueInstantiator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.Annotations;

import app.graph.Graph;

import app.blocks.Property;

import app.base.AnnotatedMethod;

import unnamed.Marker;

/**
 * Abstract description of a bean type: its {@link JavaType},
 * members, creators and related settings.
 */
public abstract class BeanIntrospection
{
    /**
     * Public and assigned by the constructor; getBeanClass dereferences it, so it must be non-null
     * by the time that method is called.
     */
    public JavaType type;

    /**
     * Returns the value accessor only when it is a {@link Property}.
     */
    @Deprecated
    @Marker
    public Member findValueProperty() {
        // A null accessor fails the instanceof test, so both "no accessor" and "accessor of
        // another kind" yield null; a match is returned as the same Member reference without
        // casting.
        Member accessor = findValueAccessor();
        if (accessor instanceof Property) {
            return accessor;
        }
        return null;
    }

    @Marker
    public abstract Graph.Value findGraphValue(Graph.Value defaultValue);

    @Marker
    public abstract Resolver getResolver();

    @Deprecated
    @Marker
    public abstract Bindings getBindings();

    @Marker
    public boolean isFlagged() {
        // Depends on the subclass returning non-null settings; a null from getSettings makes this
        // throw NullPointerException.
        return getSettings().isFlagged();
    }

    @Deprecated
    @Marker
    public abstract Map findMappings();

    @Marker
    public abstract List getEntries();

    @Marker
    public BeanIntrospection(JavaType type) {
        this.type = type;
    }

    @Marker
    public Member findOptionalMember() {
        // Base answer is always null; subclasses that support this lookup override it.
        return null;
    }

    @Marker
    public abstract ValueInstantiator findInstantiator();

    @Marker
    public Class getBeanClass() {
        // Returns the raw class of the JavaType, dropping any generic parameters that type
        // carries.
        return type.getRawClass();
    }

    @Marker
    public abstract Object createInstance(boolean flag);

    @Marker
    public abstract boolean hasAnnotations();

    @Marker
    public abstract Creator findCreator();

    @Deprecated
    @Marker
    public abstract Constructor findRawConstructor(Class... argTypes);

    @Marker
    public abstract Map getMappings();

    @Marker
    public abstract Set getNames();

    @Marker
    public abstract TypeFactory getTypeFactory();

    @Marker
    public abstract List getElements();

    @Marker
    public abstract Annotations.Value findAnnotationsValue(Annotations.Value defaultValue);

    @Deprecated
    @Marker
    public abstract Method findRawMethod(Class... argTypes);

    @Marker
    public abstract List getItems();

    @Marker
    public abstract List getRecords();

    @Deprecated
    @Marker
    public abstract AnnotatedMethod findAnnotatedMethod();

    @Marker
    public abstract Member findValueAccessor();

    @Marker
    public abstract Member findAccessor();

    @Marker
    public abstract ValueInstantiator getInstantiator();

    @Marker
    public abstract Member findMutator();

    @Deprecated
    @Marker
    public abstract JavaType resolveType(Type type);

    @Marker
    public abstract Class[] getClasses();

    @Marker
    public abstract Class findTargetClass();

    /**
     * Returns the value accessor only when it is an {@link AnnotatedMethod}.
     */
    @Deprecated
    @Marker
    public AnnotatedMethod findValueMethod() {
        // Same filtering as findValueProperty, but the match is cast so callers get an
        // AnnotatedMethod, and null otherwise.
        Member accessor = findValueAccessor();
        if (accessor instanceof AnnotatedMethod) {
            return (AnnotatedMethod) accessor;
        }
        return null;
    }

    @Marker
    public JavaType getType() {
        return type;
    }

    @Marker
    public abstract AnnotatedMethod findMethod(String name, Class[] paramTypes);

    @Marker
    public abstract List getValues();

    @Marker
    public abstract Settings getSettings();

    @Marker
    public String getDescription() {
        // Default has no description; subclasses may override to provide one.
        return null;
    }

    @Marker
    public abstract List getDetails();

    @Marker
    public abstract TextFormat getTextFormat();
}
