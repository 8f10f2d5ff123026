package sorting

/** A score, read through [ScoreValueReference]. */
class Score(val value: Double)
