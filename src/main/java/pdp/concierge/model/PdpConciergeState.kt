package pdp.concierge.model

/**
 * The concierge section's states for its contextual infos; they carry no data.
 */
internal sealed class PdpConciergeState {

    object EmptyState : PdpConciergeState()

    object Loading : PdpConciergeState()
}
