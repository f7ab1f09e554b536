/*
 * Hosts a browse page whose content view is a new BrowseHeaderView, and carries three launch
 * options in its arguments bundle. createFragment writes two Boolean flags and an optional click
 * location into that bundle after the base browse setup, and the getters read them back, falling
 * back to false or an empty string when the bundle or the key is absent.
 */
package com.eldaza.daltevel

import android.view.View
import app.browse.presenter.BrowseInitialState
import browse.header.BrowseHeaderView
import app.perf.metric.PerformanceScreen
import app.daltevel.DaltevelPresenter
import app.daltevel.DaltevelPresenterProvider
import app.daltevel.DaltevelScreen
import app.daltevel.DaltevelView
import com.eldaza.browse.browse.BrowseFragment

class DaltevelFragment :
    BrowseFragment<DaltevelScreen, DaltevelView, DaltevelPresenter, DaltevelPresenterProvider>(),
    DaltevelScreen {

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.DALTEVEL_CATEGORY

    override fun getContentViewForBrowsePage(): View {
        return BrowseHeaderView(requireContext())
    }

    /**
     * Both flags default to false, whether the arguments bundle is null or the key was never
     * written.
     */
    fun getBrowseTriedAndTrue(): BrowseTriedAndTrue {
        return BrowseTriedAndTrue(
            arguments?.getBoolean(BROWSE_IS_TRIED_AND_TRUE) ?: false,
            arguments?.getBoolean(BROWSE_TRIED_AND_TRUE_VIOLATED) ?: false
        )
    }

    data class BrowseTriedAndTrue(
        val isTriedAndTrue: Boolean,
        val isTriedAndTrueViolator: Boolean
    )

    /**
     * When createFragment got a null clickLocation, the key is never stored, so this returns an
     * empty string.
     */
    fun getClickLocation(): String {
        return arguments?.getString(CLICK_LOCATION) ?: ""
    }


    companion object {
        const val BROWSE_IS_TRIED_AND_TRUE = "browse_is_tried_and_true"
        const val BROWSE_TRIED_AND_TRUE_VIOLATED = "browse_tried_and_true_violated"
        const val CLICK_LOCATION = "click_location"

        fun createFragment(
            browseInitialState: BrowseInitialState,
            tried_and_true: Boolean = false,
            isTried_and_true_violator: Boolean = false,
            clickLocation: String? = null
        ): DaltevelFragment {
            val fragment = DaltevelFragment()
            // The puts below only reach the arguments bundle present after this call; if none is
            // set, the safe-call block is skipped and all three options are lost.
            fragment.setupBrowseFragment(browseInitialState)

            fragment.arguments?.run {
                putBoolean(BROWSE_IS_TRIED_AND_TRUE, tried_and_true)
                putBoolean(BROWSE_TRIED_AND_TRUE_VIOLATED, isTried_and_true_violator)
                clickLocation?.let { putString(CLICK_LOCATION, it) }
            }

            return fragment
        }
    }
}
