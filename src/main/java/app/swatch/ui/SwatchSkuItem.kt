/*
 * Wraps a SwatchSkuDataModel for display. Click listeners send selection and detail taps to the
 * supplied callbacks, and builder methods produce the out-of-stock label and a square image
 * component.
 */
package app.swatch.ui

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.BorderRadius
import app.design.token.Spacing
import app.resources.R
import app.swatch.model.SwatchSkuDataModel
import app.ui.common.attrs.UniformPadding
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.facebook.drawee.drawable.ScalingUtils.ScaleType

class SwatchSkuItem(
    dataModel: SwatchSkuDataModel,
    private val onSelected: (SwatchSkuDataModel) -> Unit,
    private val onDetailsSelected: (SwatchSkuDataModel) -> Unit,
    private val resources: Resources
) : BaseViewModel<SwatchSkuDataModel>(dataModel) {

    /**
     * Computed once from the model at construction, so it does not follow later stock changes.
     */
    val oosVisibility = if (dataModel.isOutOfStock) View.VISIBLE else View.GONE
    val tag = dataModel.tag

    val onClickListener = View.OnClickListener {
        // Swatches that are out of stock cannot be clicked
        if (!dataModel.isOutOfStock) {
            onSelected(dataModel)
        }
    }

    /**
     * Unlike selection, details open for out-of-stock swatches too.
     */
    val detailsClickListener = View.OnClickListener {
        onDetailsSelected(dataModel)
    }

    fun buildOutOfStockLabel(): TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent()
            .apply {
                text = resources.getString(R.string.surpriseanddelight_out_of_stock)
            }

    /**
     * Each call creates a new image view model with uniform padding, medium rounded corners,
     * FIT_CENTER scaling and the swatch's image id; the aspect ratio of 1 keeps it square.
     */
    fun buildImageComponent(): ImageComponent.ImageViewModel {
        return ImageComponentFactory.createImage().apply {
            commonAttrs.padding = UniformPadding(Spacing.Spacing250)
            commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
            imageScaleType = ScaleType.FIT_CENTER
            imageIreId = dataModel.imageIreId
            overrideScaleType = true
            aspectRatio = IMAGE_ASPECT_RATIO
        }
    }

    companion object {
        const val IMAGE_ASPECT_RATIO = 1F
    }
}
