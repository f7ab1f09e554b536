/*
 * Extends FeaturePresenter with the calls that MelvoLixPresenterImpl and the feature view use.
 * These include progress, product data, surface size, tracking, phone angle, loading the model URI
 * and scene, and plane-status messages given as string resource ids.
 */
package app.melvolix

import android.net.Uri
import app.cart.model.AddToCartDataModel
import app.ar.review.ReviewModel
import app.melvolix.core.FeaturePresenter
import app.melvolix.model.ProductInfo
import com.google.ar.sceneform.ArSceneView
import io.reactivex.Single

interface MelvoLixPresenter : FeaturePresenter {
    fun showProgress()

    fun setBaseDataModel(melvoLixDataModel: ProductInfo)

    fun setSurfaceSize(surfaceWidth: Int, surfaceHeight: Int)

    fun trackEvent(eventName: String, addToCartDataModel: AddToCartDataModel)

    /**
     * MelvoLixPresenterImpl pairs this angle with each captured bitmap when resizing it.
     */
    fun getPhoneAngle(): Int

    fun getModelUri(): Single<Uri>

    fun loadSceneModel(arSceneView: ArSceneView): Single<ReviewModel>

    fun showPlaneStatus(messageResId: Int)
}
