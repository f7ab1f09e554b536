/*
 * Connects the landing view to its interactor on top of ScribePageViewPresenter, which takes the
 * schedulers, toggles and tracking dependencies. Attaching a view passes the router on and records
 * a display. Incoming data goes to the interactor, which calls presentViewModel back. That call
 * builds a FinancingLanding from the resources and the current store, and its continue action
 * calls proceedToApplication.
 */
package app.financing.landing

import android.content.res.Resources
import app.featuretoggles.FeatureTogglesHelper
import app.offers.presentation.FinancingSubmitApplication
import app.locale.LocaleManager
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import com.eldaza.financing.landing.PelbeTorLandingFragment

class DefaultLandingPresenter(
    private var view: LandingView?,
    private val interactor: LandingInteractor,
    private val resources: Resources,
    private val localeManager: LocaleManager,

    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: io.reactivex.Scheduler,
    observeOn: io.reactivex.Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
    subscribeOn,
    observeOn,
    featureTogglesHelper,
    scribeEventHelper
), LandingPresenter {

    init {
        // This must run in init so that receiveDataModel can call presentViewModel.
        interactor.setPresenter(this)
    }

    override fun attachView(view: LandingView, router: LandingRouter?) {
        this.view = view
        interactor.setRouter(router)
        // Through onBackNavigation, a display event is reported each time a view attaches.
        interactor.onBackNavigation()
    }

    override fun receiveConfigAndData(config: PelbeTorLandingFragment.Config, dataModel: FinancingSubmitApplication?) {
        // The config is ignored; only the data model moves on.
        interactor.receiveDataModel(dataModel)
    }

    override fun presentViewModel() {
        // Without a view, the landing model is dropped rather than queued. The store is read when
        // the model is built, so a later store change needs another presentViewModel call.
        view?.onViewModel(FinancingLanding(resources, localeManager.currentStore, object : FinancingLanding.ContinueListener{
            override fun onContinue() {
                interactor.proceedToApplication()
            }
        }))
    }

    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun onBackPressed() {
        interactor.onBackPressed()
    }

    override fun destroy() {
        super.destroy()
    }
}
