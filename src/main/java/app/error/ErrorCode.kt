package app.error

/** Why a stream of a multiplexed connection was ended. */
enum class ErrorCode {
    /** The stream was refused before any of it was processed; it may be retried. */
    REFUSED_STREAM,
}
