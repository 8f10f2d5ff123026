package app.api

/** A rank, read through `sorting.RankValueReference`. */
class Rank(val value: Int)
