package d.a.x2.a.receiver

import app.logging.context.ContextualInfo
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import library.data.dispatch.core.criteria.filter.PassThroughFilter
import app.logging.error.InternalError
import app.logging.event.LogEvent
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.EmptyObservable
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observable
import d.a.x2.a.observable.Observer
import d.a.x2.a.privacy.PrivacyConsentState

/**
 * Base Data Receiver class responsible for implementing all logic. Includes a set of criteria filters, a singular
 * filter and the ability to turn itself on and off.
 */
abstract class DataReceiver(private val filter: ContextualInfoFilter) {
    /**
     * Set once the first addCriteriaFilter call has stripped the PassThroughFilters, so the
     * stripping happens at most once per receiver.
     */
    private var removedPassThroughCriteriaFilters = false // Have we removed the criteria filters?
    private var enableRemovalOfPassThroughCriteriaFiltersWithAddFunction = true // Enable removal of filters?

    private val criteriaFilters = HashSet<ContextualInfoFilter>() // Instance of filters

    /** Whether this receiver is enabled. */
    var enabled: Boolean = true

    /**
     * The constructor filter starts the set. If it is a PassThroughFilter, the first
     * addCriteriaFilter call removes it.
     */
    init {
        criteriaFilters.add(filter)
    }

    /**
     * Whether this receiver is willing to accept data that comes without contextual info.
     */
    private var enableReceivingDataWithoutContextualInfo: Boolean = true

    /** Adds a criteria filter that decides which contextual infos this receiver accepts. */
    open fun addCriteriaFilter(filter: ContextualInfoFilter) {
        // Checks if we are able to remove the PassThroughFilters

        if (enableRemovalOfPassThroughCriteriaFiltersWithAddFunction && !removedPassThroughCriteriaFilters) {
            // Removes all the PassThroughFilters
            criteriaFilters.removeAll { it is PassThroughFilter }
            // Example: constructed with a PassThroughFilter, adding filter X leaves only {X}.
            // Adding another PassThroughFilter later is then ignored because the set is no longer
            // empty.
            removedPassThroughCriteriaFilters = true // We have removed the Filters
        }

        // Adds the filter unless it is a PassThroughFilter while the criteriaFilters set is not empty
        if (filter !is PassThroughFilter || criteriaFilters.isEmpty()) {
            criteriaFilters.add(filter)
        }
    }

    /**
     * Checks if this receiver is willing to receive and handle this specific type of [ContextualInfo] data.
     *
     * @param contextualInfo: ContextualInfo data to check
     * @return true if accepted
     */
    open fun <ContextualInfoType> accepts(contextualInfo: ContextualInfo<ContextualInfoType>): Boolean {
        // If our flag is true and our contextualInfo instance is of type NoContextualInfo then we return true.
        if (enableReceivingDataWithoutContextualInfo && contextualInfo is ContextualInfo.NoContextualInfo) {
            // Data without contextual info is accepted before any filter runs.
            return true
        }

        // For Each filter in criteriaFilters
        for (filter in criteriaFilters) {
            // If one filter in HashSet accepts the contextualInfo and filter.getCriteria() then return true.
            if (filter.accepts(contextualInfo, filter.getCriteria())) {
                // Filters are OR-ed, so one accepting filter is enough. HashSet order is
                // unspecified, so no filter is guaranteed to run first.
                return true
            }
        }

        // With no filters, or none accepting, everything except NoContextualInfo is rejected.
        return false // Else return false
    }

    /**
     * Handles the given log event.
     *
     * @param event
     */
    abstract fun handleData(event: LogEvent)

    /** An observer for internal errors. */
    private var errorObserver: Observer<InternalError> = NoOpObserver()

    /** Data source for network connection state. */
    private var networkConnectionObservable: Observable<NetworkConnectionState> = EmptyObservable()

    /** Data source for privacy consent state. */
    private var privacyConsentObservable: Observable<PrivacyConsentState> = EmptyObservable()

    open fun getErrorObserver(): Observer<InternalError> = errorObserver

    /** Sets the error observer; null falls back to a no-op observer. */
    open fun setErrorObserver(observer: Observer<InternalError>?) {
        errorObserver = observer ?: NoOpObserver()
    }

    /** Sets the network connection source; null falls back to an empty observable. */
    open fun setNetworkConnectionObservable(observable: Observable<NetworkConnectionState>?) {
        networkConnectionObservable = observable ?: EmptyObservable()
    }

    open fun getPrivacyConsentObservable(): Observable<PrivacyConsentState> = privacyConsentObservable

    /** Sets the privacy consent source; null falls back to an empty observable. */
    open fun setPrivacyConsentObservable(observable: Observable<PrivacyConsentState>?) {
        privacyConsentObservable = observable ?: EmptyObservable()
    }
}
