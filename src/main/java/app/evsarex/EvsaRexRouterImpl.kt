/*
 * Carries out the presenter's navigation requests through the fragment's own fragment manager,
 * tagging each new screen with the current transaction id. addToCart turns a material into a
 * details model, filling missing fields with empty text or zero, and pushes a details fragment.
 * Other requests open an image zoom dialog, go back, or show an error dialog.
 */
package app.evsarex

import app.cart.model.ProductImageCard
import app.catalog.models.ProductMaterial
import app.dialog.DialogFactory
import app.feedback.alert.ImageZoomDialogFragment
import app.price.PriceFormatter
import app.productdetails.model.ProductDetailsModel
import app.tracking.TransactionToken
import com.eldaza.evsarex.EvsaRexFragment
import com.eldaza.evsarex.details.EvsaRexDetailsFragment
import java.math.BigDecimal

class EvsaRexRouterImpl(
    private val fragment: EvsaRexFragment,
    private val priceFormatter: PriceFormatter,
    private val trackingInfo: TransactionToken,
    private val shim: EvsaRexShim
) : ProductOptionRouter {
    override fun addToCart(swatchModel: ProductMaterial, name: String, cost: BigDecimal) {
        val eldazaFragmentManager = fragment.getEldazaFragmentManager()

        // compareTo is used so that a zero of any scale counts as zero. Cost 0.00 gives "", and
        // any other cost gives " (+" plus the formatted price plus ")".
        val priceText = if (cost.compareTo(BigDecimal.ZERO) != 0) {
            String.format(" (+%s)", priceFormatter.formatPriceWithFraction(cost))
        } else {
            ""
        }

        val model = ProductDetailsModel(
            name = name,
            id = swatchModel.id ?: 0L,
            cleaningText = swatchModel.cleaningCodeDescription ?: "",
            materialComposition = swatchModel.materialComposition ?: "",
            features = swatchModel.materialTraits?.filter { it.isNotB2BOnly }?.map { it.name }?.joinToString() ?: "",
            materialName = swatchModel.materialFamily ?: "",
            cost = priceText,
            imageIreId = (swatchModel.image?.id ?: 0L).toString()
        )

        val transactionId = trackingInfo.transactionId
        val detailsFragment = EvsaRexDetailsFragment.newInstance(model, transactionId)
        eldazaFragmentManager.addFragment(detailsFragment)
    }

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun showDetails(productImageDataModel: ProductImageCard) {
        val eldazaFragmentManager = fragment.getEldazaFragmentManager()
        val transactionId = trackingInfo.transactionId
        // Shows a one-image list, opened at index 0.
        val imageZoomDialog = ImageZoomDialogFragment.newInstance(
            listOf(productImageDataModel),
            0,
            null,
            transactionId
        )
        eldazaFragmentManager.showDialogCallback(imageZoomDialog)
    }

    override fun showErrorDialog() {
        // The activity is null when the fragment is detached, and then no dialog is shown.
        val activity = fragment.activity
        if (activity != null) {
            DialogFactory.createDialog(activity, activity.getString(R.string.customer_unexpected_error_occurred)).show()
        }
    }
}
