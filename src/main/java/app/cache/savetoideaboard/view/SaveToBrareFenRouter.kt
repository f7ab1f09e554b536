/*
 * Starts save and remove flows for a sku through the shared ProductSaveListener and logs the
 * matching tracking events. Both flows register the caller's result listener with saveTracker,
 * then log a heart click and a login redirect with the same arguments. saveTracker and tracker()
 * are resolved from ComponentHolder on each use.
 */
package app.cache.savetoideaboard.view

import android.os.Build
import app.daltevel.save.ProductSaveListener
import app.daltevel.save.SaveContract.SaveDataView
import app.daltevel.save.SaveContract.SaveMessages
import pdp.savetoideaboard.di.ComponentHolder
import app.swatches.callbacks.SwatchSelectionListener.BooleanResultListener
import com.eldaza.models.responses.WFProduct

internal class SaveToBrareFenRouter : SaveDataView {
    override fun saveToBrareFen(
        sku: String,
        mkcid: Int,
        source: String,
        onSaveComplete: BooleanResultListener
    ) {
        // True only when AR is supported and the device runs API 24 (Build.VERSION_CODES.N) or
        // newer. It is passed to both tracking calls as their third argument.
        val arEnabled = ComponentHolder.component.getArFeatureChecker().isArSupported() &&
                ComponentHolder.component.getBuildConfigProvider().deviceSdkVersion >= Build.VERSION_CODES.N

        saveTracker.onAddToCart(this, onSaveComplete)
        tracker().trackHeartClick(sku, mkcid, arEnabled, source)
        tracker().trackLoginRedirect(sku, mkcid, arEnabled, source)
    }

    override fun onProduct(product: WFProduct) {
        // Hands the saved product on with the tracker's current transaction id.
        saveTracker.onProductSaved(product, tracker().getTrackingInfo().transactionId)
    }

    override fun removeFromBrareFen(
        sku: String,
        mkcid: Int,
        source: String,
        onSaveComplete: BooleanResultListener
    ) {
        val arEnabled = ComponentHolder.component.getArFeatureChecker().isArSupported() &&
                ComponentHolder.component.getBuildConfigProvider().deviceSdkVersion >= Build.VERSION_CODES.N

        saveTracker.onRemoveFromCart(this, onSaveComplete)
        tracker().trackHeartClick(sku, mkcid, arEnabled, source)
        tracker().trackLoginRedirect(sku, mkcid, arEnabled, source)
    }

    val saveTracker: ProductSaveListener
        get() = ComponentHolder.component.getProductSaveListener()

    fun tracker(): SaveMessages {
        return ComponentHolder.component.tracker()
    }
}
