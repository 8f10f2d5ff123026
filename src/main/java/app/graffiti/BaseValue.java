/*
 * Supplies the shared behaviour for value types: formatting, serialization and wrapping delegate
 * to helpers, while visiting, kind and hashing are left to subclasses. Coercion runs through
 * coerce and coerceView, which return the value itself at the root path and otherwise ask
 * findCoerced or findCoercedView, whose defaults here return null and so lead to fail. Assignment
 * checks go through check, which consults allows for the given policy and fails when it refuses.
 */
package app.graffiti;

import schema.AbstractPosCodec;
import app.serial.Wrapper;

import app.api.Coerced;
import app.api.CoercedView;

import app.kind.Kind;

import app.context.Context;
import app.context.WrappedView;

import app.placement.Policy;

import java.io.Serializable;

import app.format.Empty;
import app.format.Formatter;

import app.owner.Owner;

import app.core.Path2;

import api.response.Serializer;

import app.annotations.Attribute;

import app.typing.Listener;

import app.base.Visitor;

import unnamed.Marker;

public abstract class BaseValue extends Attribute implements Serializable {
  public static final long serialVersionUID = 1L;

  @Marker
  public BaseValue() {}

  @Marker
  private static String xorString(String s, int key) {
    char[] chars = s.toCharArray();
    for (int index = 0; index < chars.length; ++index) {
      chars[index] ^= key + index;
    }
    return new String(chars);
  }

  @Marker
  public Object unsupported(String format, Object... args) {
    throw new UnsupportedOperationException(String.format(format, args));
  }

  @Marker
  public Path2 path(String text) {
    return text.isEmpty() || text.charAt(0) == '/' ? Path2.parse(text) : null;
  }

  @Marker
  public Object serialize() {
    return Serializer.serialize(this);
  }

  @Marker
  @Override
  public String toString() {
    return Formatter.format(this);
  }

  @Override
  @Marker
  public String format() {
    return Formatter.format(this);
  }

  @Override
  @Marker
  public Wrapper wrap() {
    return new WrappedView(this);
  }

  @Override
  @Marker
  public Wrapper wrap(AbstractPosCodec codec) {
    return new WrappedView(this, codec);
  }

  @Override
  @Marker
  public abstract void accept(Visitor visitor, Context context, Listener listener);

  @Override
  @Marker
  public abstract void accept(Visitor visitor, Context context);

  @Override
  @Marker
  public abstract Kind kind();

  // Always throws; the Object return type lets callers use it where a value is expected.
  @Marker
  public Object fail(String format, Object... args) {
    throw new UnsupportedOperationException(String.format(format, args));
  }

  /**
   * Default lookup with no view found; subclasses that hold nested values override it so
   * coerceView can succeed past the root.
   */
  @Marker
  public CoercedView findCoercedView(Path2 path, Path2 target, Policy policy, boolean strict) {
    return null;
  }

  @Override
  @Marker
  public Attribute attributeNamed(String name) {
    return (Attribute) rejectUnsupported(xorString("",
      1217875136 - -1846284302), getClass().getSimpleName());
  }

  @Override
  @Marker
  public Attribute attributeAt(int index) {
    return (Attribute) rejectUnsupported(xorString("",
      570148955 - 1800956813), getClass().getSimpleName());
  }

  @Override
  @Marker
  public Attribute attribute(String name) {
    Attribute result = lookupAttribute(name);
    return result == null ? Empty.instance() : result;
  }

  @Override
  @Marker
  public Owner owner() {
    return null;
  }

  @Marker
  public boolean allows(Attribute value, Policy policy) {
    switch (policy) {
      case NONE:
        return false;
      case ASSIGN:
        return value.acceptsAssignment();
      case ASSIGN_OR_WIPE:
        return !value.isLocked();
      default:
        return true;
    }
  }

  @Marker
  public void check(Path2 path, Path2 target, Policy policy, boolean strict, Attribute value) {
    if (allows(value, policy)) return;
    fail(xorString("",
      0x66cef456 ^ 0xd06da898), value.getClass().getName(),
      target.display(), path, policy);
  }

  @Override
  @Marker
  public abstract int hashCode();

  @Override
  @Marker
  public Coerced coerce(Path2 path, Policy policy,
      boolean strict) {
    // At the root the value must itself be Coerced; as fail is written here it throws, so the
    // lookup below is reached only for non-root paths.
    if (path.isRoot()) {
      if (this instanceof Coerced) return (Coerced) this;
      fail(xorString("",
        1120754498 - -1943404940), getClass().getName());
    }
    // The same path serves as both the lookup path and the target, so a null result from the
    // default findCoerced always ends in fail.
    Coerced result = findCoerced(path, path, policy, strict);
    if (result == null) fail(xorString("",
      0xaf6d63ce ^ 0x19ce3f00), getClass().getName(), path);
    return result;
  }

  @Override
  @Marker
  public CoercedView coerceView(Path2 path, Policy policy,
      boolean strict) {
    // Mirrors coerce, but for the view type, with findCoercedView as the lookup.
    if (path.isRoot()) {
      if (this instanceof CoercedView) return (CoercedView) this;
      fail(xorString("",
        0x4606536d ^ 0xf0a50fa3), getClass().getName());
    }
    CoercedView result = findCoercedView(path, path,
      policy, strict);
    if (result == null) fail(xorString("",
      -1499673046 - -268865188), getClass().getName(), path);
    return result;
  }

  @Marker
  public Coerced findCoerced(Path2 path, Path2 target, Policy policy, boolean strict) {
    return null;
  }
}
