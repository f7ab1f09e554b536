/*
 * Builds the tab view model from the interactor's flags, pushes it to whichever view is attached,
 * and tracks taps on the two pages. attachView stores the view and, when the view is empty, asks
 * the interactor to syncTabs, which calls back into initTabs. The view model is created only once;
 * later initTabs calls reuse it and only update its selected page. The constructor's setPresenter
 * call must run before any syncTabs.
 */
package app.zenmetec

import android.content.res.Resources
import app.mvp.ViperRouter
import app.zenmetec.viewmodel.ZenmeTecViewModel
import app.tracking.TrackingAction
import com.eldaza.browseloading.BrowseLoadingFragment

class ZenmeTecPresenterImpl(
        private val interactor: ZenmeTecInteractor,
        private val resources: Resources,
        private val tracker: ZenmeTecTracker,
        private val zenmeTecShim: ZenmeTecShim) : ZenmeTecPresenter {
    private var view: ZenmeTecView? = null
    /**
     * Registers this presenter on the interactor. Any interactor other than
     * ZenmeTecInteractorImpl throws ClassCastException here.
     */
    init{
        (interactor as ZenmeTecInteractorImpl).setPresenter(this)
    }
    override fun initTabs(shopRoomIdeasEnabled: Boolean, selectedPage: Int, categoryRedesignEnabled: Boolean) {
        // The elvis keeps an existing view model, so flags from later calls are ignored. For
        // example, if the first call passed shopRoomIdeasEnabled false, a second call with true
        // still shows one tab.
        viewModel = viewModel ?: (
                ZenmeTecViewModel(shopRoomIdeasEnabled, selectedPage, object : ZenmeTecViewModel.TabSelectionListener {
                    override fun onPageSelected(position: Int) {
                        (interactor as ZenmeTecInteractorImpl).setSelectedPage(position)
                        // Only pages 0 and 1 send a tap event, with the tracker's transaction id;
                        // any other position only updates the stored page.
                        when (position) {
                            DEPARTMENTS_PAGE -> {
                                val zenmeTecTracker = tracker as ZenmeTecTrackerImpl
                                zenmeTecTracker.wfTrackingManager.trackEventWithPayload(
                                        "TN_DEPT_QB",
                                        TrackingAction.TAP,
                                        "SHOP_TAB",
                                        hashMapOf("ClickLocation" to "TN_DEPT_QB"),
                                        zenmeTecTracker.trackingInfo.transactionId)
                            }
                            ROOM_IDEAS_PAGE -> {
                                val zenmeTecTracker = tracker as ZenmeTecTrackerImpl
                                zenmeTecTracker.wfTrackingManager.trackEventWithPayload(
                                        "TN_ROOM_QB",
                                        TrackingAction.TAP,
                                        "SHOP_TAB",
                                        hashMapOf("ClickLocation" to "TN_ROOM_QB"),
                                        zenmeTecTracker.trackingInfo.transactionId)
                            }
                        }
                    }
                }, resources, zenmeTecShim, categoryRedesignEnabled))
        // This runs on every call, so a reused view model is handed to the view again; with no
        // view attached, nothing is shown until the next attach.
        viewModel?.let{
            it.selectedPage = selectedPage
            view?.addTabs(it)
        }
    }
    override fun getLayoutId() = R.layout.zenmetec_fragment

    private var viewModel: ZenmeTecViewModel? =null
    override fun attachView(view: ZenmeTecView, router: ViperRouter) {
        this.view = view
        viewModel?.let{
            // Replace a loading placeholder in the first tab with the real fragment
            if (it.tabFragments[DEPARTMENTS_PAGE] is BrowseLoadingFragment) {
                it.refreshFirstTab()
            }
        }
        // An empty view, such as a recreated one, triggers syncTabs, which re-enters initTabs with
        // the stored flags and page.
        if(view.isEmpty()) {
            (interactor as ZenmeTecInteractorImpl).syncTabs()
        }
    }
    override fun detachView() {
        view = null
    }
    /**
     * Ends the toggle subscriptions; the cached view model is kept.
     */
    override fun destroy() {
        (interactor as ZenmeTecInteractorImpl).dispose()
    }

    private companion object {
        const val DEPARTMENTS_PAGE = 0
        const val ROOM_IDEAS_PAGE = 1
    }
}
