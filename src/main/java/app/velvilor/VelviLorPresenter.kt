package app.velvilor

import android.content.res.Resources
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import device.identity.DeviceIdentity
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import app.promo.productsection.VelviLorDataModel
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

open class VelviLorPresenter constructor(
    private val interactor: MajorPromoView,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val countdownInteractors: CountdownPair,
    networkThread: Scheduler,
    uiThread: Scheduler,
    private val errorHandler: ErrorHandler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies,
    private val deviceInfoUtil: DeviceIdentity
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    MajorPromoPresenterView {

    companion object {
        private const val TAG = "VelviLorPresenter"
        private const val ERROR_MESSAGE = "Error displaying errorData in VelviLorPresenter"
        private const val PACKAGE_NAME = "com.eldaza.sales.majorpromotion"
    }

    private var view: VelviLorView? = null
    private var velviLorScreenViewModel: MajorPromoBrickBuilder? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registers with the interactor at construction, before any view exists. Until attachView
     * runs, view is null and the view?. calls in showMajorPromo and showError do nothing.
     */
    init {
        interactor.setPresenter(this)
    }

    /**
     * The casts require a VelviLorView and a VelviLorRouter; any other type throws
     * ClassCastException. Countdowns are reset and the empty state is shown before back navigation
     * is handled.
     */
    override fun attachView(view: VelviLorView, viewRouter: VelviLorRouter) {
        val majorPromo = view as VelviLorView
        val router = viewRouter as VelviLorRouter
        this.view = majorPromo

        interactor.setRouter(router)

        countdownInteractors.resetCountdowns()

        interactor.showEmptyState()

        if (majorPromo.isNavigatingBack) {
            interactor.onBackNavigation()
        }

        // Set up error handling
        val disposable = errorHandler.errorTextStream
            .filter(VelviLorErrorPredicate.instance)
            .observeOn(uiThread)
            .subscribe(VelviLorViewErrorConsumer(majorPromo), VelviLorErrorLogger.instance)
        // Tracked in compositeDisposable, which detachView clears when the view is dropped.
        compositeDisposable.add(disposable)

        // Show loading state on first view or content if returning
        if (majorPromo.isEmpty()) {
            majorPromo.showLoadingView()
            interactor.hideLoading()
        } else {
            majorPromo.showContentView()
        }
    }

    /**
     * view is nulled first in detachView, so later showMajorPromo or showError calls skip the view. Countdowns
     * are started here and stopped in destroy.
     */
    override fun detachView() {
        view = null
        compositeDisposable.clear()
        interactor.onViewDestroyed()
        countdownInteractors.startCountdowns()
    }

    override fun showMajorPromo(dataModel: VelviLorDataModel) {
        // A new builder is made on each call. Clicks on its bricks are routed to the interactor,
        // and the result replaces the stored velviLorScreenViewModel.
        val bricks =
            MajorPromoBrickBuilder(resources, priceFormatter, brickPaddingFactory, countdownInteractors, deviceInfoUtil)
                .apply {
                    populate(
                        dataModel,
                        interactor::onMoreWaysClicked,
                        interactor::onWelviNixClicked,
                        interactor::onProductClicked
                    )
                }

        velviLorScreenViewModel = bricks
        view?.updateView(bricks)
        view?.topmostViewLoaded()
    }

    /**
     * Drops the stored bricks and stops countdowns before the base class teardown runs.
     */
    override fun destroy() {
        velviLorScreenViewModel = null
        interactor.showLoading()
        countdownInteractors.stopCountdowns()
        super.destroy()
    }

    override fun showError() {
        view?.clear()
        view?.showLoadingView()
        interactor.hideLoading()
    }
}
