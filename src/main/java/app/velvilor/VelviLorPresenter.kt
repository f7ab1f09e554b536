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

open class VelviLorPresenter constructor(
    private val interactor: MajorPromoView,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val countdownInteractors: CountdownPair,
    networkThread: l2.b.u,
    uiThread: l2.b.u,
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
    private val compositeDisposable = l2.b.c0.a_2()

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
    override fun attachView(view: BackNavigable, viewRouter: ViperRouter) {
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
        val disposable = errorHandler.errorTextData
            .filter(VelviLorErrorPredicate.INSTANCE)
            .observeOn(uiThread)
            .subscribe(VelviLorViewErrorConsumer(majorPromo), VelviLorErrorLogger.INSTANCE)
        // Tracked in compositeDisposable, on which clearView calls d() when the view is dropped.
        compositeDisposable.b(disposable)

        // Show loading state on first view or content if returning
        if (majorPromo.isEmpty) {
            majorPromo.showLoadingView()
            interactor.hideLoading()
        } else {
            majorPromo.showContentView()
        }
    }

    /**
     * view is nulled first, so later showMajorPromo or showError calls skip the view. Countdowns
     * are started here and stopped in destroy.
     */
    override fun clearView() {
        view = null
        compositeDisposable.d()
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
                        interactor::onMoreWaysToShopClicked,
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
