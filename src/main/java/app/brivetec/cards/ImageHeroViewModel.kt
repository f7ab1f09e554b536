/*
 * Builds an image component for a hero image with fit-center scaling. It uses the tablet image on
 * tablets when one is set and takes the alt text as the content description.
 */
package app.brivetec.cards

import android.content.Context
import app.brand.data.BrandImageHeroDataModel
import app.ui.image.ImageComponentFactory
import app.databinding26.base.BaseViewModel
import device.identity.DeviceIdentity
import app.price.PriceFormatter
import com.facebook.drawee.drawable.ScalingUtils.ScaleType

/**
 * View model for the image module
 */
open class ImageHeroViewModel(
    imageHero: BrandImageHeroDataModel,
    private val context: Context,
    private val priceFormatter: PriceFormatter,
    deviceInfoUtil: DeviceIdentity
) : BaseViewModel<BrandImageHeroDataModel>(imageHero) {
    val imageViewModel = ImageComponentFactory.createImage()
        .apply {
            val ireId =
                if (deviceInfoUtil.isTablet && imageHero.tabletImageIreId != 0) {
                    imageHero.tabletImageIreId
                } else {
                    imageHero.imageIreId
                }
            imageIreId = ireId.toString()
            contentDescription = imageHero.altText.toString()
            overrideScaleType = true
            imageScaleType = ScaleType.FIT_CENTER
        }
}
