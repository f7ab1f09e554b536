/*
 * Connects the MelvoLix 3D view with its interactor, its tracker and the parent XrPresenter.
 * Construction binds the presenter to the interactor, and attachView stores the view, sets the
 * router, sends the display event and copies the parent's product model. Most calls either forward
 * to the interactor (model loading, capture, add to cart) or build tracking params from the
 * current product and send a named event. detachView and destroy both end with the interactor's
 * onViewDestroyed.
 */
package app.melvolix

import android.net.Uri
import app.ar.review.ReviewModel
import app.cart.model.AddToCartDataModel
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.melvolix.core.FeatureListener
import app.melvolix.core.FeatureNavigator
import app.melvolix.core.FeaturePresenterContract
import app.melvolix.core.FeatureView
import app.melvolix.model.ProductInfo
import app.melvolix.model.XrPresenter
import com.google.ar.sceneform.ArSceneView
import io.reactivex.Single

/**
 * Presenter class for the MelvoLix feature.
 *
 * Keeps a reference to the parent [XrPresenter] and hands it the data model that is selected
 * in this feature.
 *
 * @param interactor Contains the use cases for the feature.
 * @param parentPresenter The XrPresenter contract which represents the launching presenter.
 * @param tracker Implementation of [MelvoLixTracker] that accepts events from this Presenter.
 * @param trackingInfo The [TransactionToken] holding the transaction id used for tracking.
 */
class MelvoLixPresenter2(
    private val interactor: MelvoLixScreen,
    private val parentPresenter: XrPresenter,
    private val tracker: MelvoLixTracker,
    private val trackingInfo: TransactionToken
) : MelvoLixPresenter {

    /**
     * The selected product, null until attachView finds one on the parent or setBaseDataModel
     * runs. While it is null, tracking params carry no sku, 3dmodel or mkcid, and getModelUri
     * fails.
     */
    private var melvoLix3dDataModel: ProductInfo? = null
    /**
     * Set by attachView and cleared by detachView. Every view call goes through a safe call, so it
     * is skipped while no view is attached.
     */
    private var view: MelvoLixCallbacks? = null

    /**
     * Construction throws ClassCastException if the interactor is not a MelvoLixPresenterImpl.
     * Every later interactor cast relies on this holding.
     */
    init {
        // bind this presenter with the interactor
        (interactor as MelvoLixPresenterImpl).setPresenter(this)
    }

    override fun getNavigator(): FeatureNavigator = tracker

    // Tracks the opening of the help modal for either the product or the plane
    override fun showProgress() {
        // Nothing is tracked without a view. isSupported true sends the product help event and
        // false sends the plane help event.
        view?.let {
            val isSupported = it.isSupported()
            val productEventOrSku = melvoLix3dDataModel?.eventOrSku
            val marketingCategoryId = melvoLix3dDataModel?.marketingCategoryId
            val trackingParams =
                (tracker as MelvoLixTrackerImpl).buildTrackingParams(productEventOrSku, marketingCategoryId)
            val event = if (isSupported) {
                "VIR_HELP_PRODUCT_MODAL"
            } else {
                "VIR_HELP_PLANE_MODAL"
            }
            tracker.wfTrackingManager.track(
                event,
                TrackingAction.OTHER,
                "MelvoLix",
                trackingParams,
                tracker.trackingInfo.transactionId
            )
        }
    }

    override fun getCallbacks(): FeaturePresenterContract = interactor

    override fun attachView(view: FeatureView, router: FeatureListener) {
        // Any FeatureView that is not a MelvoLixCallbacks throws ClassCastException here, before
        // the router is set.
        this.view = view as MelvoLixCallbacks
        (interactor as MelvoLixPresenterImpl).setRouter(router)
        // The display event is built from the model as it stands before the parent's model is
        // copied below, so it lacks sku and mkcid unless setBaseDataModel ran earlier.
        val productEventOrSku = melvoLix3dDataModel?.eventOrSku
        val marketingCategoryId = melvoLix3dDataModel?.marketingCategoryId
        // This cast and the ones like it need the tracker to be a MelvoLixTrackerImpl, else they
        // throw ClassCastException.
        val trackingParams = (tracker as MelvoLixTrackerImpl).buildTrackingParams(productEventOrSku, marketingCategoryId)
        (tracker as MelvoLixTrackerImpl).wfTrackingManager.track(
            "MelvoLix",
            TrackingAction.DISPLAY,
            "MelvoLix",
            trackingParams,
            (tracker as MelvoLixTrackerImpl).trackingInfo.transactionId
        )
        // The local model is replaced only when the parent holds one; otherwise the earlier model
        // stays. The interactor then gets the same product.
        parentPresenter.melvoLix3dDataModel?.let { productInfo ->
            melvoLix3dDataModel = productInfo
            parentPresenter.melvoLix3dDataModel = productInfo
            (interactor as MelvoLixPresenterImpl).setBaseMelvoLixDataModel(productInfo)
        }
    }

    override fun detachView() {
        view = null
        (interactor as MelvoLixPresenterImpl).onViewDestroyed()
    }

    /**
     * Keeps the local field, the parent and the interactor on the same product, so later attaches
     * and tracking read it consistently.
     */
    override fun setBaseDataModel(melvoLix3dDataModel: ProductInfo) {
        this.melvoLix3dDataModel = melvoLix3dDataModel
        parentPresenter.melvoLix3dDataModel = melvoLix3dDataModel
        (interactor as MelvoLixPresenterImpl).setBaseMelvoLixDataModel(melvoLix3dDataModel)
    }

    /**
     * Unlike detachView, this keeps the view reference and only notifies the interactor, so
     * calling both runs onViewDestroyed twice.
     */
    override fun destroy() {
        (interactor as MelvoLixPresenterImpl).onViewDestroyed()
    }

    /**
     * Called by the plane mapping listener with point count = floats / 4 and the stopwatch
     * seconds. For example, 400 floats after 3 s add featurepoints=100 and SecondsToMapPlane=3 to
     * the base params.
     */
    override fun setSurfaceSize(featurePointCloudSize: Int, timeCount: Int) {
        val productEventOrSku = melvoLix3dDataModel?.eventOrSku
        val marketingCategoryId = melvoLix3dDataModel?.marketingCategoryId
        val trackingParams = (tracker as MelvoLixTrackerImpl).buildTrackingParams(productEventOrSku, marketingCategoryId)
        trackingParams["SecondsToMapPlane"] = timeCount.toString()
        trackingParams["featurepoints"] = featurePointCloudSize.toString()
        (tracker as MelvoLixTrackerImpl).wfTrackingManager.track(
            "VIR_INITIAL_PLANE_MAPPED",
            TrackingAction.SUCCESS,
            "MelvoLix",
            trackingParams,
            (tracker as MelvoLixTrackerImpl).trackingInfo.transactionId
        )
    }

    override fun disableButtons() {
        view?.disableButtons()
    }

    /**
     * Starts the add-to-cart flow in the interactor, passing the step label and the transaction id
     * of the constructor's trackingInfo.
     */
    override fun trackEvent(stepForTracking: String, addToCartDataModel: AddToCartDataModel) {
        (interactor as MelvoLixPresenterImpl).startAddToCartFlow(stepForTracking, addToCartDataModel, trackingInfo.transactionId)
    }

    override fun enableButtons() {
        view?.enableButtons()
    }

    /**
     * Returns 0 when no view is attached.
     */
    override fun getPhoneAngle() = view?.getPhoneAngle() ?: 0

    /**
     * The failure is tracked with the raw sku rather than eventOrSku. Then the parent shows its
     * error dialog, and last the view closes if one is attached.
     */
    override fun onUseCaseError() {
        val sku = melvoLix3dDataModel?.sku
        val marketingCategoryId = melvoLix3dDataModel?.marketingCategoryId
        (tracker as MelvoLixTrackerImpl).trackLoadFailed(sku, marketingCategoryId)
        parentPresenter.showErrorDialog()
        view?.onClose()
    }

    /**
     * Emits an error when the model or its preferred glTF URL is null; otherwise the interactor
     * loads the GLB from that URL.
     */
    override fun getModelUri(): Single<Uri> {
        return melvoLix3dDataModel?.preferredGltfUrl?.let {
            (interactor as MelvoLixPresenterImpl).loadGlbModel(it)
        } ?: Single.error(Throwable("MelvoLix3d Data Model or gltf url not found"))
    }

    /**
     * Responds to capturing the photo: tracks the tap and calls the use case to capture the
     * scene as a picture.
     */
    override fun loadSceneModel(arSceneView: ArSceneView): Single<ReviewModel> {
        val productEventOrSku = melvoLix3dDataModel?.eventOrSku
        val marketingCategoryId = melvoLix3dDataModel?.marketingCategoryId
        val trackingParams = (tracker as MelvoLixTrackerImpl).buildTrackingParams(productEventOrSku, marketingCategoryId)
        (tracker as MelvoLixTrackerImpl).wfTrackingManager.track(
            "MelvoLixPicture",
            TrackingAction.TAP,
            "MelvoLix",
            trackingParams,
            (tracker as MelvoLixTrackerImpl).trackingInfo.transactionId
        )
        // The tap is tracked when this method is called, before the returned Single runs. The
        // captured bitmap is then wrapped as a PICTURE review model.
        return (interactor as MelvoLixPresenterImpl).captureBitmap(arSceneView)
            .map { ReviewModel(it, ReviewModel.ImageType.PICTURE) }
    }

    override fun getXrPresenter() = parentPresenter

    /**
     * Sends the model-placed event, adding the feature point count to the base params but no
     * timing.
     */
    override fun showPlaneStatus(featurePointCloudSize: Int) {
        val productEventOrSku = melvoLix3dDataModel?.eventOrSku
        val marketingCategoryId = melvoLix3dDataModel?.marketingCategoryId
        val trackingParams = (tracker as MelvoLixTrackerImpl).buildTrackingParams(productEventOrSku, marketingCategoryId)
        trackingParams["featurepoints"] = featurePointCloudSize.toString()
        (tracker as MelvoLixTrackerImpl).wfTrackingManager.track(
            "VIR_MODEL_PLACED",
            TrackingAction.SUCCESS,
            "MelvoLix",
            trackingParams,
            (tracker as MelvoLixTrackerImpl).trackingInfo.transactionId
        )
    }
}
