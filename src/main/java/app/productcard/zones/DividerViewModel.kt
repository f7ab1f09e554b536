/*
 * Turns a promo banner into one full-size image component whose tap reports the banner url and
 * tracking string to the supplied callback.
 */
package app.productcard.zones

import android.view.ViewGroup
import app.sales.meltafen.promo.model.MeltafenPromoBannerDataModel as PromoBannerDataModel
import app.ui.image.ImageComponentFactory
import app.design.token.BorderRadius
import com.facebook.drawee.drawable.ScalingUtils

class DividerViewModel(
    private val dataModel: PromoBannerDataModel,
    private val onDividerClick: (String, String) -> Unit
) {
    val dividerImageComponent =
        ImageComponentFactory.createImage()
            .apply {
                imageIreId = dataModel.imageIreId.toString()
                // With an empty url the image is hidden, though its click handler is still
                // assigned below.
                if (dataModel.url.isEmpty()) {
                    commonAttrs.isVisible = false
                }
                onClick = {
                    onDividerClick(dataModel.url, dataModel.trackingString)
                }
                showShadow = true
                commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
                commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
                commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                // overrideScaleType is set alongside CENTER_CROP so the image crops to fill the
                // parent-sized, rounded frame.
                overrideScaleType = true
                imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            }
}
