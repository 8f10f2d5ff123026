package app.async

/** One item listed in a [app.cache.functions.Job]. */
class Item
