package app.pdp.assembly.holder

import app.pdp.servicestate.PdpServiceState

/**
 * Holds and broadcasts a [PdpServiceState]; [serviceState] is its value (`ValueConsumer` sets it).
 */
class ServiceStateHolder : ValueHolder<PdpServiceState>() {
    var serviceState: PdpServiceState
        get() = get()
        set(value) = setValue(value)
}
