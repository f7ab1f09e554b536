/*
 * Connects the basic-info view, interactor, tracker and fragment. Construction registers the
 * presenter with the interactor; attachView logs the page display, hands the router to the
 * interactor and, when the fragment has a binding, gives the view a form view model wired to a
 * listener, plus a banner. detachView releases the binding and the interactor's router, and back
 * taps are logged before the interactor decides the outcome.
 */
package app.citi.basicinfo.factory

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.creditcard.banner.CreditCardBanner
import app.creditcard.banner.CreditCardBasicInfoViewModel
import app.locale.LocaleManager
import app.model.BasicInfoDataModel
import app.tracking.TrackingAction
import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment

internal class BasicInfoPresenterImpl(
    val interactor: BasicInfoInteractor,
    private val resources: Resources,
    val tracker: BasicInfoTracker,
    private val fragment: CitiBasicInfoFragment,
    private val basicInfoDataModel: BasicInfoDataModel,
    private val buildConfigProvider: BuildConfigProvider,
    private val localeManager: LocaleManager
) : BasicInfoPresenter {

    private var view: BasicInfoView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: BasicInfoView, router: BasicInfoRouter?) {
        this.view = view

        // Needs the concrete tracker for its manager and transaction token; any other tracker type
        // makes this cast throw.
        val tracker = this.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager.trackSimpleEvent(
            "WAYFAIRCARD_PERSONALINFO", TrackingAction.DISPLAY, "WAYFAIRCARD_PERSONALINFO",
            tracker.trackingInfo.transactionId
        )

        interactor.setRouter(router)

        // With no binding, no view model is pushed and the banner is left as it is.
        fragment.binding?.let {
            view.onViewModels(
                CreditCardBasicInfoViewModel(
                    it, resources, basicInfoDataModel, BasicInfoPresenterListener(this)
                ),
                CreditCardBanner(resources, buildConfigProvider)
            )

            if (!basicInfoDataModel.showBanner) {
                view.hideBanner()
            }
        }
    }

    override fun detachView() {
        view?.detachBinding()

        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Empty
    }

    override fun onBackPressed(): Boolean {
        val tracker = this.tracker as BasicInfoTrackerImpl
        tracker.wfTrackingManager.trackSimpleEvent(
            "WFCC_BTN_BACK", TrackingAction.TAP, "WAYFAIRCARD_PERSONALINFO",
            tracker.trackingInfo.transactionId
        )
        return interactor.onBackPressed()
    }
}
