/*
 * Exposes one number as the starting value of a pipeline.
 */
package app.base

/** Gives a number: the value a pipeline starts from. */
interface NumberSource {
    val number: Number
}
