package sdk.lifecycle

enum class LoadStage {
    Initialize,
    Load,
    LoadPaymentReview,
    Authorize,
    Reauthorize,
    Finalize;

    /**
     * An empty named companion, so extensions can be declared on LoadStage.Defaults.
     */
    companion object Defaults
}
