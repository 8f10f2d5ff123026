package stats

/** A running count, by which `holder.LongEntryComparator` orders map entries. */
class Tally(var count: Long = 0L)
