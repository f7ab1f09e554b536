package app.errors.policy

/**
 * Whether a failed request shows its error to the user (DEFAULT) or is only reported
 * (SUPPRESS).
 */
enum class ErrorUIPresentationMode {
    DEFAULT,
    SUPPRESS
}
