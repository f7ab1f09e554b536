package pdp.concierge.model

/**
 * ConciergeViewModelMapper sets shouldShowCallOption from showPhone.
 */
internal data class ConciergeViewModel(
    val shouldShowCallOption: Boolean
) {
    // Printed under the PDP model name.
    override fun toString(): String =
        "PDPConciergeViewModel(shouldShowCallOption=$shouldShowCallOption)"
}
