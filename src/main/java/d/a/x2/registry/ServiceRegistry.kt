package d.a.x2.registry

import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import d.a.x2.a.receiver.DataReceiver

/**
 * A data structure to store and retrieve [DataReceiver] services based on [ContextualInfo]s.
 */
interface ServiceRegistry {
    /**
     * Adds the given services to the registry index by the given contextual info key.
     *
     * @param contextualInfo
     * @param services
     */
    fun putServices(contextualInfo: ContextualInfo<Any>, services: List<DataReceiver>)

    /**
     * @return all the [ContextualInfo] keys in this registry.
     */
    val services: Collection<ContextualInfo<Any>>

    /**
     * Finds matching [DataReceiver]s indexed by the given [contextualInfo].
     *
     * @return a list of services whose matching [ContextualInfo] key matches the given key in some aspects.
     */
    fun findServicesFor(contextualInfo: ContextualInfo<Any>): List<DataReceiver>?

    /**
     * Subscribes an [Observer] to observe internal errors that may occur.
     */
    fun subscribeToErrors(observer: Observer<InternalError>)

    /**
     * Clears this registry from all [DataReceiver]s and [ContextualInfo] indexes.
     */
    fun clear()
}
