package app.fullscreen.moving

/**
 * State of a payment action request.
 */
enum class PaymentState {
    /**
     * No request has been made yet.
     */
    IDLE,

    /**
     * A request was made and its result is pending.
     */
    PENDING,

    /**
     * The request's result has arrived and is no longer pending.
     */
    FINISHED
}
