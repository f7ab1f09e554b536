package app.sales.repository

import app.countdown.SalesEventCountdownModel as WelviNixDataModel

/**
 * Repository responsible for fetching featured sales events
 */
interface FeaturedSalesRepository {
    /**
     * Load featured sales events
     *
     */
    fun load()

    /**
     * Set listener for repository callbacks
     *
     * @param listener listener to call
     */
    fun setListener(listener: OnFeaturedSalesListener)

    /**
     * Stops loads still in flight, so no further listener callbacks arrive after this call.
     */
    fun clear()

    interface OnFeaturedSalesListener {
        fun onFeaturedSalesEvents(events: List<WelviNixDataModel>)
    }
}
