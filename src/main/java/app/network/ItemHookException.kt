/*
 * Exception for item hook failures: an IllegalStateException that carries only a message.
 */
package app.network

class ItemHookException(message: String) : IllegalStateException(message)
