package app.pdp.assembly.holder

import app.pdp.servicestate.PdpServiceState

/**
 * Applies the captured [PdpServiceState] to its [ServiceStateHolder] when invoked.
 */
class ValueConsumer(
    private val owner: ServiceStateHolder,
    private val value: PdpServiceState
) : Function1<PdpServiceState, Unit> {

    /**
     * The argument is ignored. Each call writes the value captured at construction into
     * owner.serviceState.
     */
    override fun invoke(it: PdpServiceState) {
        owner.serviceState = value
    }
}
