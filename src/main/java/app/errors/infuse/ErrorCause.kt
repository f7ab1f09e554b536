package app.errors.infuse

/**
 * Kind of information to infuse into an error.
 */
enum class ErrorCause {
    /**
     * ConnectivityErrorInfuser never reads the requested cause, so this value only labels the
     * call.
     */
    CONNECTIVITY_INFO
}
