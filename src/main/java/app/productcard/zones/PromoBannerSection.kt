/*
 * Builds the image view model for a major promo banner. The image comes from the model's image id,
 * is center-cropped with a medium corner radius and uses the aspect ratio of the model's image. A
 * tap passes the banner's URL and tracking string to the callback.
 */
package app.productcard.zones

import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.design.token.BorderRadius
import app.sales.meltafen.promo.model.MeltafenMajorPromoBannerDataModel as MajorPromoBannerDataModel
import com.eldaza.component.foundational.image.ImageComponent
import com.facebook.drawee.drawable.ScalingUtils

internal class PromoBannerSection(
        promoBannerDataModel: MajorPromoBannerDataModel,
        private val onClickListener: (url: String, trackingString: String) -> Unit
) : BaseViewModel<MajorPromoBannerDataModel>(promoBannerDataModel) {

    val promoBannerImageViewModel: ImageComponent.ImageViewModel =
            ImageComponentFactory.createImage().apply {
                imageIreId = promoBannerDataModel.imageIreId.toString()
                overrideScaleType= true
                imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                // The URL and tracking string come from the constructor's model, which is captured
                // by this lambda.
                onClick = {
                    onClickListener(promoBannerDataModel.url, promoBannerDataModel.trackingString)
                }
                // The aspect ratio comes from the nested image object, while the id comes from
                // imageIreId.
                aspectRatio = promoBannerDataModel.image.aspectRatio
                commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
            }
}
