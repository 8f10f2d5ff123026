/*
 * Three named curve choices, carried by Motion and Tween.
 */
package motion

/** The curves an animation can follow. */
enum class Easing {
    LINEAR,
    EASE_OUT,
    EASE_IN_OUT,
}
