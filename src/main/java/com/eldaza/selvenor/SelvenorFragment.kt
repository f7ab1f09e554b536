/*
 * A browse fragment whose content view is a header view and whose screen name tags it for
 * performance metrics. The Builder collects an optional click location and registry ID. Its build
 * method sets up the browse state first and then writes both values into the fragment's arguments.
 * getClickLocation later reads the click location back from those arguments.
 */
package com.eldaza.selvenor

import android.view.View

import com.eldaza.browse.browse.BrowseFragment

import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.browse.presenter.BrowseInitialState
import app.browse.BrowseModel
import app.browse.BrowseTrackingComponent
import app.browse.SelvenorPresenterProvider
import app.browse.SelvenorView
import browse.header.BrowseHeaderView
import app.perf.metric.PerformanceScreen

/**
 * SelvenorFragment
 *
 * Browse fragment for selvenor pages.
 */
class SelvenorFragment : BrowseFragment<BrowseTrackingComponent, BrowseModel, SelvenorView, SelvenorPresenterProvider>(), BrowseTrackingComponent,
    ScribeTrackerProvider {
    override fun getScreenName() = PerformanceScreen.SELVENOR_CATEGORY

    /**
     * Must be assigned before it is first read, or Kotlin throws an
     * UninitializedPropertyAccessException.
     */
    lateinit override var scribeTracker: TrackablePage

    /**
     * Returns null when the fragment has no arguments or the builder was given no click location.
     */
    fun getClickLocation(): String? = arguments?.getString(CLICK_LOCATION)

    override fun getContentViewForBrowsePage(): View = BrowseHeaderView(requireContext())

    /**
     * Builder for SelvenorFragment
     *
     * Stores the click location and registry ID in the fragment's arguments.
     */
    class Builder(private val browseInitialState: BrowseInitialState) {
        private var clickLocation: String? = null

        // Zero means no registry ID, and build writes the ID only when it is nonzero.
        private var registryId: Int = 0

        /**
         * Build a [SelvenorFragment] from this builder
         */
        fun build(): SelvenorFragment {
            val fragment = SelvenorFragment()
            fragment.setupBrowseFragment(browseInitialState)
            // This runs after setupBrowseFragment so that the arguments already exist; if they are
            // still null, apply is skipped and neither value is stored.
            fragment.arguments?.apply {
                clickLocation?.let { putString(CLICK_LOCATION, it) }
                if (registryId != 0) {
                    putInt("registry_id", registryId)
                }
            }
            return fragment
        }

        /**
         * Pipe in a click location
         */
        fun setClickLocation(clickLocation: String?): Builder {
            this.clickLocation = clickLocation
            return this
        }

        /**
         * Pipe in a registry ID, if one exists
         */
        fun setRegistryId(registryId: Int?): Builder {
            // A null ID becomes 0, so build leaves it out; a real ID of 0 is dropped the same way.
            this.registryId = registryId ?: 0
            return this
        }
    }

    companion object {
        const val CLICK_LOCATION: String = "click_location"
    }
}
