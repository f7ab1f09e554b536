/*
 * Coordinates the 3D feature screen with the repository, the zip-code add-to-cart interactor, the
 * tracker and the router. At construction it binds itself to the repository. setPresenter and
 * setRouter then wire the lateinit presenter, the interactor's dialog view and its listener.
 * startAddToCartFlow stores the tracking step, records a tap event, and also records a login event
 * when the user is logged out. It then starts zip-code validation, and the interactor answers
 * through onSuccess, onDismissed, displayError or onConfirm. Each tracking call builds its
 * parameters from the shared base product model, adding the step and, for "review", an image type.
 */
package app.melvolix

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.view.SurfaceView
import addtocart.AddToCartTrackingData
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import app.cart.model.AddToCartDataModel
import app.login.email.EmailChangeListener
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.auth.LoginStateProvider
import app.price.PriceFormatter
import app.screenshot.capture.CaptureScreenshotUseCase
import app.screenshot.capture.ScreenshotConfig
import app.tracking.TrackingAction
import app.melvolix.core.FeatureListener
import app.melvolix.core.FeaturePresenter
import app.melvolix.model.ProductInfo
import com.eldaza.melvolix.ViR3dRepository
import io.reactivex.Single

class MelvoLixPresenterImpl(
    private var router: MelvoLixRouter?,
    private val repository: MelvoLixRepository,
    private val addToCartInteractor: ZipCodeView,
    private val tracker: MelvoLixTracker,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val loginStateProvider: LoginStateProvider,
    private val captureBitmapFrom3dCameraParamUseCase: CaptureScreenshotUseCase,
    private val resizeReviewBitmapFrom3dCameraParamUseCase: ScreenshotConfig
) : MelvoLixScreen, ZipCodeView.ZipCodeViewListener, ZipCodeView.ConfirmationCallback {

    // holds the current step and product details used for tracking
    private var baseMelvoLixDataModel: ProductInfo? = null

    /**
     * Read by onSuccess, onDismissed, displayError, onConfirm and createCombinedBitmap, so any of
     * them throws UninitializedPropertyAccessException if setPresenter has not run.
     */
    lateinit var presenter: MelvoLixPresenter

    /**
     * Registers this screen as the repository's bound view as soon as the presenter exists.
     */
    init {
        (repository as ViR3dRepository).bindView(this)
    }

    /**
     * Reached only from the after-login listener; it resets the dialog callback and re-runs
     * validation with the same tracking data as the first attempt.
     */
    private fun addToCartAfterLogin(addToCartDataModel: AddToCartDataModel, transactionId: String) {
        addToCartInteractor.setDialogCallback(this)
        addToCartInteractor.validateZipCode(addToCartDataModel, AddToCartTrackingData(transactionId, "PDPAddToBasket"))
    }

    /**
     * Pairs the captured bitmap with the presenter's current angle, e.g. (bitmap, 90), and lets
     * the resize config produce the final image.
     */
    private fun createCombinedBitmap(bitmap: Bitmap): Single<Bitmap> =
        resizeReviewBitmapFrom3dCameraParamUseCase
            .resize(Pair(bitmap, presenter.getPhoneAngle()))

    override fun onSuccess() {
        val step = baseMelvoLixDataModel?.stepForTracking
        // Throws unless the tracker is a MelvoLixTrackerImpl.
        val trackerImpl = tracker as MelvoLixTrackerImpl
        // Product id and category come from the base model and are null when none was set; the
        // step is added only when known.
        val params = trackerImpl.buildTrackingParams(
            baseMelvoLixDataModel?.eventOrSku,
            baseMelvoLixDataModel?.marketingCategoryId)
        step?.let { params["step"] = it }
        // For example, step "review" yields params step=review and imagetype=picture; other steps
        // get no image type.
        if (step == "review") {
            params["imagetype"] = "picture"
        }
        trackerImpl.wfTrackingManager.track(
            "VIR_ATC", TrackingAction.SUCCESS, "MelvoLix", params, trackerImpl.trackingInfo.transactionId)

        presenter.run {
            getXrPresenter().showAddToCartSnackbar()

            // Remove disabled state since success is being displayed
            enableButtons()
        }
    }

    /**
     * Buttons stay disabled here, yet the add-to-cart snackbar is still shown.
     */
    override fun onDismissed() {
        presenter.run {
            disableButtons()
            getXrPresenter().showAddToCartSnackbar()
        }
    }

    /**
     * Buttons are re-enabled so the user can try again after seeing the message.
     */
    override fun displayError(errorMessage: String) {
        presenter.run {
            enableButtons()
            getXrPresenter().showMessage(errorMessage)
        }
    }

    override fun onConfirm() {
        presenter.run {
            enableButtons()
        }
    }

    override fun setPresenter(presenter: FeaturePresenter) {
        // The attached presenter must implement MelvoLixPresenter or this throws.
        val p = presenter as FeaturePresenter
        this.presenter = p as MelvoLixPresenter
    }

    /**
     * The MelvoLixRouter cast throws for other listeners; the interactor then shows its dialogs
     * through the router and reports back to this object.
     */
    override fun setRouter(viperRouter: FeatureListener) {
        val router = viperRouter as FeatureListener

        this.router = router as MelvoLixRouter

        // The router must also be a ZipCodeDialogView; MelvoLixRouter guarantees this.
        addToCartInteractor.attachView(router as ZipCodeDialogView)
        addToCartInteractor.setListener(this)
    }

    /**
     * Drops the router reference and forwards teardown to the interactor; the presenter reference
     * is kept.
     */
    override fun onViewDestroyed() {
        router = null
        addToCartInteractor.onViewDestroyed()
    }

    fun loadGlbModel(modelUrl: String): Single<Uri> = repository.getProductGLBModel(modelUrl)

    /**
     * Records a FAILURE event built the same way as the success event in onSuccess.
     */
    override fun hideLoading() {
        val step = baseMelvoLixDataModel?.stepForTracking
        val trackerImpl = tracker as MelvoLixTrackerImpl
        val params = trackerImpl.buildTrackingParams(
            baseMelvoLixDataModel?.eventOrSku,
            baseMelvoLixDataModel?.marketingCategoryId)
        step?.let { params["step"] = it }
        if (step == "review") {
            params["imagetype"] = "picture"
        }
        trackerImpl.wfTrackingManager.track(
            "VIR_ATC", TrackingAction.FAILURE, "MelvoLix", params, trackerImpl.trackingInfo.transactionId)
    }

    fun startAddToCartFlow(
        stepForTracking: String,
        addToCartDataModel: AddToCartDataModel,
        transactionId: String
    ) {
        // The step is stored only when a base model exists; otherwise later callbacks track
        // without a step.
        baseMelvoLixDataModel?.let {
            it.stepForTracking =
                stepForTracking
        }

        // tracking the attempt to add to cart
        val trackerImpl = tracker as MelvoLixTrackerImpl
        val params = trackerImpl.buildTrackingParams(
            baseMelvoLixDataModel?.eventOrSku,
            baseMelvoLixDataModel?.marketingCategoryId)
        // Unlike the callbacks, the tap event always carries the step passed in.
        params["step"] = stepForTracking
        if (stepForTracking == "review") {
            params["imagetype"] = "picture"
        }
        trackerImpl.wfTrackingManager.track(
            "VIR_ATC", TrackingAction.TAP, "MelvoLix", params, trackerImpl.trackingInfo.transactionId)

        // When logged out, a second event is sent with fresh params lacking the step, and
        // trackingName is changed on the shared tracking manager.
        if (!loginStateProvider.isLoggedIn()) {
            val loginParams = trackerImpl.buildTrackingParams(
                baseMelvoLixDataModel?.eventOrSku,
                baseMelvoLixDataModel?.marketingCategoryId)
            trackerImpl.wfTrackingManager.trackingName = "LoginBeforeAddToBasket"
            trackerImpl.wfTrackingManager.track(
                "LoginBeforeAddToBasket", TrackingAction.OTHER, "MelvoLix", loginParams,
                trackerImpl.trackingInfo.transactionId)
        }

        // set the after login logic to validate the zip code and then add to cart
        addToCartDataModel.afterLoginListener = object : EmailChangeListener {
            // The email value is ignored; logging in just triggers the same zip-code validation
            // again.
            override fun onEmailChanged(email: String) {
                addToCartAfterLogin(addToCartDataModel, transactionId)
            }
        }

        // Validation starts immediately whether or not the user is logged in.
        addToCartInteractor.run {
            setDialogCallback(this@MelvoLixPresenterImpl)
            validateZipCode(addToCartDataModel, AddToCartTrackingData(transactionId, "PDPAddToBasket"))
        }
    }

    /**
     * Capture and resize run in sequence; a capture error ends the Single before resizing.
     */
    @SuppressLint("NewApi")
    fun captureBitmap(surfaceView: SurfaceView): Single<Bitmap> =
        captureBitmapFrom3dCameraParamUseCase.captureScreenshot(surfaceView)
            .flatMap { createCombinedBitmap(it) }

    /**
     * Should be set before tracking calls so their params include the product id and category.
     */
    fun setBaseMelvoLixDataModel(melvoLix3dDataModel: ProductInfo) {
        this.baseMelvoLixDataModel = melvoLix3dDataModel
    }
}
