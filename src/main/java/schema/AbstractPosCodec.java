/*
 * Declares the abstract base for a codec built on Codec and Handler. Subclasses supply how a
 * Wrapper is made for a Schema, how schemas are read, and how values are decoded or iterated,
 * selected by Class, Layout or Scope. Apart from the constructor, only factory() and
 * legacyFactory() have bodies, and each forwards to the other. Visiting is split between visit for
 * schemas and visitValue for single objects.
 */
package schema;

import annotations.CodecException;
import annotations.Handler;
import auth.Scope;
import app.base.Visitor;
import app.codec2.SchemaException;
import graph.Layout;
import app.graph.Version;
import network.Schema;
import text.Codec;
import core.Factory;
import app.serial.Wrapper;

import java.io.IOException;
import java.util.Iterator;

import unnamed.Marker;

public abstract class AbstractPosCodec extends Codec implements Handler {
    
    
    @Marker
public AbstractPosCodec() {
        super();
    }

@Override
@Marker
public abstract Wrapper newWrapper(final Schema schema);

/**
 * Decodes from the wrapper toward the requested class; the decode overloads below take a Layout or
 * a Scope instead.
 */
@Marker
public abstract Object decodeAs(final Wrapper buffer,
                                                final Class<?> type) throws IOException;

    
    
    @Override
    @Marker
public abstract Schema readSchema(final Wrapper buffer) throws IOException;

@Marker
public abstract Object decode(final Wrapper buffer,
                                               final Layout layout) throws IOException;

/**
 * The three iterate overloads pick what to walk by Class, Scope or Layout, and throw
 * SchemaException where the decode methods throw IOException.
 */
@Marker
public abstract Iterator iterate(final Wrapper wrapper,
                                              final Class<?> type) throws SchemaException;

@Marker
public abstract Iterator iterate(
            final Wrapper wrapper,
            final Scope scope) throws SchemaException;

    
    
    @Override
    @Marker
public abstract Schema schema();

@Marker
public abstract Object decodeSchema(final Schema schema, final Class<?> type)
            throws CodecException;

// Delegates to legacyFactory(), which delegates back; one of the two must be overridden.
@Marker
public Factory factory() {
        return this.legacyFactory();
    }

    
    
    @Override
    @Marker
public abstract Version version();

@Marker
public abstract Object decode(final Wrapper wrapper,
                                               final Scope scope) throws IOException;

@Marker
public abstract void visitValue(Visitor visitor, Object object);

@Marker
public abstract Iterator iterate(
            final Wrapper wrapper,
            final Layout layout) throws SchemaException;

/**
 * Deprecated twin of factory(); a subclass that overrides only this method still serves factory()
 * callers through the forwarding.
 */
@Deprecated
@Marker
public Factory legacyFactory() {
        return this.factory();
    }

    @Override
    @Marker
public abstract Schema rootSchema();

@Override
    @Marker
public abstract void visit(Visitor visitor, Schema schema);
}
