/*
 * Reads the running game client through minecraft() and exposes its parts as nullable properties.
 * Each getter calls minecraft() again on every access, so nothing is cached and a missing client
 * yields null. commandSuggestions turns the dispatcher's asynchronous completions into plain
 * strings and falls back to an empty list wherever it cannot go on.
 */
package app.client

object ClientAccess {
    fun minecraft() = net.minecraft.class_310.method_1551()

    val client: net.minecraft.class_310
        get() = minecraft()

    /** The game client as the scheduler of work on its own thread, and the state read from it. */
    object Scheduler {
        fun client(): net.minecraft.class_310 = minecraft()

        // Java callers see this getter as clientOrNull. Unlike client(), its declared type admits
        // null.
        val client: net.minecraft.class_310?
            @JvmName("clientOrNull") get() = minecraft()

        fun isActive(): Boolean = minecraft() != null

        // True only when both fields are non-null. Each field is read through its own minecraft()
        // call.
        val isInGame: Boolean
            get() = minecraft()?.field_1724 != null && minecraft()?.field_1687 != null

        val player: net.minecraft.class_746?
            get() = minecraft()?.field_1724

        fun world(): net.minecraft.class_638? = minecraft()?.field_1687

        val window: net.minecraft.class_1041?
            get() = minecraft()?.method_22683()

        fun soundManager(): net.minecraft.class_1144? = minecraft()?.method_1483()
    }

    val player: net.minecraft.class_746?
        get() = minecraft()?.field_1724

    val world: net.minecraft.class_638?
        get() = minecraft()?.field_1687

    val interactionManager: net.minecraft.class_636?
        get() = minecraft()?.field_1761

    val mouse: net.minecraft.class_312?
        get() = minecraft()?.field_1729

    /**
     * Ignores the throwable, so any failure in the suggestion future ends as an empty list rather
     * than an exceptional completion.
     */
    private fun emptyOnError(e: Throwable): List<String> = emptyList()

    val keyboard: net.minecraft.class_309?
        get() = minecraft()?.field_1774

    val soundManager: net.minecraft.class_1144?
        get() = minecraft()?.method_1483()

    val textRenderer: net.minecraft.class_327?
        get() = minecraft()?.field_1772

    fun isConnected(): Boolean = minecraft()?.method_1562() != null

    val currentScreen: net.minecraft.class_437?
        get() = minecraft()?.field_1755

    val gameProfile: com.mojang.authlib.GameProfile?
        get() = minecraft()?.method_53462()

    /**
     * A missing handler or dispatcher gives an already-completed empty future, so callers can
     * always chain on the result.
     */
    fun commandSuggestions(input: String): java.util.concurrent.CompletableFuture<List<String>> {
        val handler = minecraft().method_1562()
        if (handler == null) {
            return java.util.concurrent.CompletableFuture.completedFuture(emptyList<String>())
        }
        val dispatcher = handler.method_2886()
        if (dispatcher == null) {
            return java.util.concurrent.CompletableFuture.completedFuture(emptyList<String>())
        }
        // The input is prefixed with the xorChars result and parsed against the handler's
        // method_2875() source; completions are then computed for the end of that text.
        val parse = dispatcher.parse(xorChars(
            "",
            1645963872 + -2100254934) + input, handler.method_2875())
        return dispatcher.getCompletionSuggestions(parse)
            .thenApply { it -> suggestionTexts(it) }
            .exceptionally(ClientAccess::emptyOnError)
    }

    /**
     * Keeps only each suggestion's text, in list order.
     */
    fun suggestionTexts(suggestions: com.mojang.brigadier.suggestion.Suggestions): List<String> =
        suggestions.list.map { it -> it.text }

    val window: net.minecraft.class_1041?
        get() = minecraft()?.method_22683()

    /** The window's GUI scale factor (1 without a window). */
    fun getGuiScale(): Double = window?.method_4495() ?: 1.0

    // XORs every char with key + its index.
    private fun xorChars(value: String, key: Int): String {
        val chars = value.toCharArray()
        for (index in chars.indices) {
            // Example: char code 65 at index 0 with key 3 becomes 65 xor 3 = 66, and at index 1
            // the mask is 4. Running it twice with the same key restores the input.
            chars[index] = (chars[index].code xor (key + index)).toChar()
        }
        return String(chars)
    }

}
