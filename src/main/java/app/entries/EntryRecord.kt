package app.entries

/** An entry record as stored in JSON lists. */
class EntryRecord
