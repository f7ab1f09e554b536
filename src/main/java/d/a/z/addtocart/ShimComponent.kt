/*
 * Lists the outside dependencies the add-to-cart section needs: schedulers, tracking, navigation
 * and the cart-controller views. AddToCartModule forwards each getter, and AddToCartComponent
 * extends this interface. The two Scheduler getters differ only by method, so callers pick main or
 * io by name.
 */
package d.a.z.addtocart

import app.ar.ArFeatureChecker
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import app.databinding26.padding.BrickPaddingFactory
import app.tracking.TransactionToken
import app.inventory.WellarexInventoryStore
import app.featuretoggles.FeatureTogglesHelper
import app.tracking.WfTrackingManager as TrackingManager
import io.reactivex.Scheduler

interface ShimComponent {

    fun getTrackingManager(): TrackingManager

    fun getFeatureTogglesHelper(): FeatureTogglesHelper

    fun getNetworkConfig(): ArFeatureChecker

    fun getNavigator(): AddToCartNavigator

    fun getFavoritesRepository(): WellarexInventoryStore

    fun getIoScheduler(): Scheduler

    fun getBrickPaddingFactory(): BrickPaddingFactory

    fun getCartController(): ZipCodeView

    fun getDataSource(): AddToCartDataSource

    fun getMainScheduler(): Scheduler

    fun getSessionState(): ZipCodeDialogView

    fun getTrackingInfo(): TransactionToken

}
