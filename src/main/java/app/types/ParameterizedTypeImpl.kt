/*
 * Builds a ParameterizedType at run time that equals any ParameterizedType with the same raw type,
 * arguments and owner.
 */
package app.types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** A generic type such as `List<String>` built at run time, for reading JSON of that type. */
class ParameterizedTypeImpl(private val raw: Type, vararg args: Type) : ParameterizedType {
    /**
     * Copied, so later changes to the caller's array do not reach this type.
     */
    private val args: Array<Type> = arrayOf(*args)

    override fun getRawType(): Type = raw

    override fun getActualTypeArguments(): Array<Type> = args.clone()

    /**
     * The enclosing class of the raw class, else null.
     */
    override fun getOwnerType(): Type? = (raw as? Class<*>)?.enclosingClass

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && raw == other.rawType && args.contentEquals(other.actualTypeArguments) &&
            ownerType == other.ownerType

    override fun hashCode(): Int = args.contentHashCode() xor raw.hashCode() xor (ownerType?.hashCode() ?: 0)

    /**
     * For example, List with String gives java.util.List<java.lang.String>.
     */
    override fun toString(): String =
        raw.typeName + args.joinToString(", ", "<", ">") { it.typeName }
}
