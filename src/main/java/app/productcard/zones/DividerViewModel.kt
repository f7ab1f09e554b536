package app.productcard.zones

import android.view.ViewGroup
import app.sales.meltafen.promo.model.PromoBannerDataModel
import app.ui.image.ImageComponentFactory
import app.design.token.BorderRadius
import d.h.g.f.a0

class DividerViewModel(
    private val dataModel: PromoBannerDataModel,
    private val onDividerClick: (String, String) -> Unit
) {
    val dividerImageComponent =
        ImageComponentFactory.createImage()
            .apply {
                imageIreId = dataModel.imageIreId.toString()
                // An empty URL hides the image, but the click handler below is still attached.
                if (dataModel.url.isEmpty()) {
                    commonAttrs.isVisible = false
                }
                onClick = {
                    onDividerClick(dataModel.url, dataModel.trackingString)
                }
                showShadow = true
                // Fills the parent in both directions, so the size comes from the container.
                commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
                commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
                commonAttrs.borderRadius = BorderRadius.MediumBorderRadius
                overrideScaleType = true
                imageScaleType = a0.b
            }
}
