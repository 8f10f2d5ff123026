/*
 * Builds animated value delegates by choosing an interpolator from the value's class. bindProperty
 * takes the class from the property's declared return type, finds its interpolator in the shared
 * interpolators map, and wraps the property in a PropertyBinding. createAnimatedValue does the
 * same lookup from a class the caller passes in and returns a plain ValueDelegate. Either path
 * throws IllegalArgumentException when the class has no entry.
 */
package app.reflect

import color.Color
import app.api.ElementModel
import app.core2.Dimensions
import app.core2.PropertyBinding
import app.delegate.ValueDelegate
import app.graffiti.lerp
import app.placement.Interpolator
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.jvm.jvmErasure

object ReflectionBinder {
    @Suppress("UNCHECKED_CAST")
    fun bindProperty(target: ElementModel, property: KMutableProperty0<*>): ValueDelegate<*> {
        // jvmErasure drops type arguments and nullability, so a Float? property still looks up the
        // Float entry.
        val kClass = property.returnType.jvmErasure
        val interpolator = interpolators[kClass]
            ?: throw IllegalArgumentException("${decode("", 1415205152)}$kClass${decode("", 1415205152)}")
        
        // The unchecked casts are sound only because each map key is paired with an interpolator
        // of that same type. The initial value is read from the property once, at bind time.
        return PropertyBinding(
            property = property as KMutableProperty0<Any>,
            interpolator = interpolator as Interpolator<Any>,
            action = target,
            initial = property.get() as Any
        )
    }

    /**
     * Lookup is by exact class equality, so a subclass of Color or Dimensions finds no entry.
     */
    @JvmField
    val interpolators = mapOf<KClass<*>, Interpolator<*>>(
        Color::class to Interpolator<Color> { a, b, t -> a.lerp(b, t) },
        Dimensions::class to Interpolator<Dimensions> { a, b, t -> a.lerp(b, t) },
        Double::class to Interpolator<Double> { a, b, t -> lerp(a, b, t) },
        Float::class to Interpolator<Float> { a, b, t -> lerp(a, b, t) }
    )

    // XORs every char with key + its index
    private fun decode(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }

    @Suppress("UNCHECKED_CAST")
    fun createAnimatedValue(
        target: ElementModel,
        type: KClass<*>,
        initialValue: Any?,
        useCatmullRom: Boolean = true
    ): ValueDelegate<*> {
        val interpolator = interpolators[type] 
            ?: throw IllegalArgumentException("${decode("", 1415205152)}$type${decode("", 1415205152)}")
            
        // initialValue is not checked against type, and it may be null.
        return ValueDelegate(interpolator as Interpolator<Any?>, target, initialValue, useCatmullRom)
    }
}
