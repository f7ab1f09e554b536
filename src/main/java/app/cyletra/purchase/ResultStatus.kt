/*
 * Enumerates five outcome states a flow can end in.
 */
package app.cyletra.purchase

enum class ResultStatus {
    CANCEL,
    FAILURE,
    SUCCESS,
    NEEDS_ACTIVATION,
    LINK_CARD,
}
