/*
 * ChatHook subclass with no overrides, relying only on inherited behavior.
 */
package app.chat

class DefaultChatHook : ChatHook()
