package pdp.concierge.model

/**
 * The only state defined here; it carries no data.
 */
internal sealed class PdpConciergeState {

    object EmptyState : PdpConciergeState()
}
