/*
 * Records an identifier and a JavaType for a binding of dynamic kind that never produces a value:
 * bind always throws a SerializedProperty built from the invocation, identifier and type. The
 * factories take the identifier from a Node, or leave it null in ofType.
 */
package app.async;

import schema.ValueKind;

import app.graffiti.JavaType;

import app.serializer.SerializedProperty;

import app.ui.text.Identifier;
import app.ui.text.Binding;

import app.graph.Node;

import app.invoke.Invocation;

import java.io.Serializable;

/**
 * A binding of kind {@link ValueKind#DYNAMIC}; binding it always throws.
 */
public class DynamicBinding implements Serializable, Binding {

	public static final long serialVersionUID = 1L;

	public JavaType type;

	public Identifier identifier;

	public DynamicBinding(Identifier ident, JavaType type) {
		this.identifier = ident;
		this.type = type;
	}

	public static DynamicBinding of(Node node, JavaType useType) {
		return new DynamicBinding(node.getIdentifier(), useType);
	}

	@Override
	public Object bind(Invocation ctx) throws SerializedProperty {
		// Callers of bind receive this exception in place of a result, so it is the only outcome
		// here.
		throw SerializedProperty.create(ctx, identifier, type);
	}

	@Override
	public ValueKind kind() {
		return ValueKind.DYNAMIC;
	}

	public static DynamicBinding ofType(JavaType type) {
		return new DynamicBinding(null, type);
	}

	public static DynamicBinding fromNode(Node node) {
		// Takes the type from the node itself, unlike of, where the caller supplies it.
		return DynamicBinding.of(node, node.getType());
	}
	
}
