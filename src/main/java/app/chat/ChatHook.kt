package app.chat

/** Base of the hooks on the game's chat. */
open class ChatHook
