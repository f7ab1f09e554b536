/*
 * Lists two deep link outcomes, each paired with its scribeKey string.
 */
package app.deeplink2

enum class DeepLinkOutcome(val scribeKey: String) {
    HANDLED("Handled"),
    NOT_HANDLED("NotHandled")
}
