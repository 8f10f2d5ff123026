package app.graffiti

/** The kinds of graffiti; [app.annotations.EnumRegistry] holds their entries as its block-entity rules. */
enum class GraffitiType : app.placement.BlockCacheRule
