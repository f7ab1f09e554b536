/*
 * Connects the protection plan view to its interactor. Attaching starts a load only when the view
 * is empty, and results come back through showProtectionPlans as plan and provider view models.
 * Errors tagged for this flow on the shared error stream replace an empty screen with an error
 * screen. The presenter registers itself with the interactor on construction. Detaching disposes
 * the error subscription, forgets the view and drops the interactor's router.
 */
package app.dranotor

import android.content.res.Resources
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.basket.ui.WarrantyDetailsViewModel
import com.eldaza.warranties.dranotor.logfilter.DranoTorContextualInfo
import app.basket.ui.WarrantyPlansViewModel
import app.databinding26.padding.BrickPaddingFactory
import app.errorhandler.ErrorHandler
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.warranty.model.ServiceProviderModel
import app.warranty.model.WarrantyModel

open class ProtectionPlanPresenterImpl(
    private val interactor: ProtectionPlanInteractor,
    private val errorHandler: ErrorHandler,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val brickPaddingFactory: BrickPaddingFactory,
    private var observeOn: Scheduler
) : ProtectionPlanPresenter {

    private var view: ProtectionPlanView? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Because registration happens in init, interactor callbacks can arrive before attachView;
     * they do nothing while view is null.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ProtectionPlanView, router: ProtectionPlanRouter?) {
        this.view = view
        this.interactor.setRouter(router)
        // A view that already has content keeps it instead of refetching.
        if (view.isEmpty()) {
            interactor.loadProduct()
        } else {
            view.showContentView()
        }
        // Only errors raised by this flow replace an empty screen with the error screen
        errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is DranoTorContextualInfo }
            .observeOn(observeOn)
            .subscribe { errorTextData ->
                if (view.isEmpty()) {
                    // Uses the view passed to attachView, not the field, so the subscription has
                    // to be cleared on detach.
                    view.showErrorScreen(errorTextData)
                }
            }
            .addTo(compositeDisposable)
    }

    override fun showProtectionPlans(
        serviceProviderDataModel: ServiceProviderModel,
        protectionPlanContainerDataModel: WarrantyModel,
        isEligible: Boolean
    ) {
        // One plans view model backs both the plan list and the value props. The interactor is
        // passed in so selections and link clicks return to it, and updateBricks runs after all
        // adds.
        view?.let { view ->
            val plansViewModel = WarrantyPlansViewModel(
                resources,
                priceFormatter,
                protectionPlanContainerDataModel,
                interactor,
                brickPaddingFactory,
                true,
                localeManager
            )
            view.addProtectionPlans(plansViewModel)
            view.addFLFValueProps(plansViewModel)
            view.addServiceProvider(
                WarrantyDetailsViewModel(
                    resources,
                    serviceProviderDataModel,
                    interactor,
                    localeManager
                )
            )
            view.updateBricks()
        }
    }

    override fun detachView() {
        // Using clear rather than dispose keeps the container usable for the next attachView.
        compositeDisposable.clear()
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearData()
    }

    override fun onPause() {
        interactor.onPause()
    }

    /**
     * Shows loading itself before reloading; loadProduct also requests the loading indicator.
     */
    override fun onRetry() {
        view?.showLoadingView()
        interactor.loadProduct()
    }

    override fun showLoadingIndicator() {
        view?.showLoadingView()
    }

    override fun topmostViewLoaded() {
        view?.topmostViewLoaded()
    }
}
