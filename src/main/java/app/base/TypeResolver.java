/*
 * Declares a single method that resolves a reflective Type to a JavaType.
 */
package app.base;

import app.graffiti.JavaType;

import java.lang.reflect.Type;

public interface TypeResolver
{
    public abstract JavaType resolveType(Type paramType);
}
