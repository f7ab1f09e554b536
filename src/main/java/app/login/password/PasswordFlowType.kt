package app.login.password

/**
 * Enum that categorizes the type of password based flow
 */
enum class PasswordFlowType {
    /**
     * Declaration order fixes the ordinals, so reordering changes ordinal and compareTo.
     */
    FORGOT_PASSWORD,
    ENROLLMENT
}
