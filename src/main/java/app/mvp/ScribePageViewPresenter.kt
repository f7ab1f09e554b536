/*
 * Base presenter that, on bind, registers the view's Scribe page with the fragment manager and
 * records a Scribe page view. `bindView` takes the tracker from a `ScribeTrackerProvider` view and
 * derives the page's feature toggle. Unless `deferPageViewTracking` is set, it looks up the toggle
 * on the background scheduler and tracks on the UI scheduler only when the toggle is true. Pages
 * without a toggle default to true here, the opposite of `ScribeConversionTracker`. `destroy`
 * cancels pending lookups.
 */
package app.mvp

import android.os.Bundle
import app.cart.dialog.EldazaFragmentManager
import app.lists.rename.info
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.scribe.util.toScribeFeature
import app.tracking.event2.PageViewEvent
import app.tracking2.ScribeDependencies
import app.tracking2.ScribeTrackerProvider
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.lists.rename.Logger
import scribe.page.InterstitialPage
import scribe.page.TrackablePage

/**
 * Presenter for views that provide a Scribe tracker.
 *
 * Tracks the page view with the Scribe SDK when the page's Scribe feature toggle is on.
 */
abstract class ScribePageViewPresenter(
        private val backgroundNetworkThread: Scheduler,
        val uiThread: Scheduler,
        private val featureTogglesHelper: FeatureTogglesHelper?,
        private val scribeEventHelper: ScribeDependencies
) : PageViewLifecycle {

    /**
     * Extra page-view data passed into each `PageViewEvent`; the `scribeSdkToggledOn` entry is
     * written into it before every tracked view.
     */
    open val scribePageViewEventData = HashMap<String, String>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Must be true before `bindView` runs to skip the automatic page view; the page is still
     * opened with the fragment manager either way.
     */
    open var deferPageViewTracking = false
    private var scribeMarketingCategoryId: Int? = null
    private var scribeTracker: TrackablePage? = null
    private var scribeFeatureToggle: FeatureToggleKey? = null

    /**
     * Views that are not `ScribeTrackerProvider`s are left untouched, and any tracker and toggle
     * from an earlier bind are kept.
     */
    override fun bindView(view: TransactionBackNavigable, bundle: Bundle?, fragmentManager: EldazaFragmentManager?) {
        if (view is ScribeTrackerProvider) {
            // Open page and track page view if the Scribe SDK toggle is on.
            val tracker = view.scribeTracker
            scribeTracker = tracker
            // No page type is taken from interstitial pages.
            scribeFeatureToggle = (if (tracker is InterstitialPage) null else tracker?.pageType).toScribeFeature()
            fragmentManager?.openPage(scribeTracker, scribeFeatureToggle, true)

            if (!deferPageViewTracking) {
                // These locals capture the tracker and toggle of this bind, so a later rebind
                // cannot change what this subscription tracks or logs.
                val scribeTracker = scribeTracker
                val pageTypeToggle = scribeFeatureToggle

                // Without a toggle, the page view is tracked with the Scribe SDK.
                (pageTypeToggle?.let { featureTogglesHelper?.getToggleValueAsObservable(pageTypeToggle) }
                    ?: Observable.just(true))
                    .filter { toggle -> toggle }
                    .subscribeOn(backgroundNetworkThread)
                    .observeOn(uiThread)
                    .subscribe(
                            { trackPageViewWithScribe(scribeTracker, it) },
                            { logFeatureToggleError(pageTypeToggle, it) }
                    )
                    .addTo(compositeDisposable)
            }
        }
    }

    private fun trackPageViewWithScribe(scribeTracker: TrackablePage?, isScribeSdkTogglOn: Boolean) {
        // The flag argument is not read. Because of the filter the entry is always "true", and it
        // stays in the shared map for later events.
        scribePageViewEventData["scribeSdkToggledOn"] = true.toString()
        scribeTracker?.trackNewPage(PageViewEvent(scribeEventHelper, scribePageViewEventData, scribeMarketingCategoryId))
    }

    /**
     * After disposal, a later `bindView` still subscribes, but `addTo` on a disposed
     * `CompositeDisposable` disposes the new subscription at once.
     */
    open fun destroy() {
        compositeDisposable.dispose()
    }

    companion object {
        private const val TAG = "b0"

        /**
         * Lives in the companion so it can be called from the subscription without reading
         * instance state; the toggle is passed in explicitly.
         */
        private fun logFeatureToggleError(toggle: FeatureToggleKey?, throwable: Throwable) {
            val errorMessage = "Failed to get feature toggle: $toggle"
            val exception = UnexpectedException(TAG, errorMessage, throwable)
            Logger.info(TAG, errorMessage, exception)
        }
    }
}
