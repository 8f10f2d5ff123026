package app.annotation

/** An element record as stored in JSON lists. */
class ElementRecord
