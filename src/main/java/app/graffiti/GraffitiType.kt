package app.graffiti

/** The kinds of graffiti; [app.annotations.EnumRegistry] holds their entries. */
enum class GraffitiType
