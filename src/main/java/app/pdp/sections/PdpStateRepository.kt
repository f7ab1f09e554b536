/*
 * Adapts an observable service-state cache into a request/response channel. Response callbacks see
 * each cached state, while request callbacks mutate a copy built from it and write that copy back.
 */
package app.pdp.sections

import app.pdp.servicestate.PdpServiceState
import app.pdp.state.mutable.MutablePdpState
import pdp.contract.ObservableValue
import pdp.contract.RequestResponseChannel

class PdpStateRepository(private val cache: ObservableValue<PdpServiceState>) : RequestResponseChannel<MutablePdpState, PdpServiceState> {
    override fun setResponseCallback(operation: (PdpServiceState) -> Unit) {
        // requireNotNull throws if the cache emits null.
        cache.observe { state: PdpServiceState? -> operation.invoke(requireNotNull(state)) }
    }

    override fun setRequestCallback(operation: (MutablePdpState) -> Unit) {
        cache.observe { state: PdpServiceState? ->
            val newState = MutablePdpState(state)
            operation.invoke(newState)
            cache.setValue(newState)
        }
    }
}
