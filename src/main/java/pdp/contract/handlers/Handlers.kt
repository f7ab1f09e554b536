package pdp.contract.handlers

import pdp.di.FlowUtils

/** Hands the value to [handler] when it is not null (a cached value that has not arrived is skipped). */
fun <T : Any> T?.applyHandler(handler: (T) -> Unit) = FlowUtils.useValue(this, handler)
