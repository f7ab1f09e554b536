package d.a.x.obveza.promo

import android.content.res.Resources
import android.graphics.Color
import app.databinding26.model.BaseDataModel
import app.obveza.R
import com.eldaza.models.responses.graphql.ObveZaBanner

/**
 * @property subTitle sub title of the banner card
 * @property buttonTitle title of the button
 * @property backgroundColor background color of the Banner
 * @property bannerTitle main title of the banner
 * @property customUrl link of the banner
 * @property imageIreId imageId from IRE
 * @property iconIreId iconId from IRE
 * @property useImage whether the banner uses an image
 * @property numberOfBanners total number of banners in the array
 * @property subTitleColor color for the subtitle text
 */
open class BannerCard(
    banner: ObveZaBanner,
    resources: Resources,
    val numberOfBanners: Int
) : BaseDataModel() {
    /**
     * Missing text fields become empty strings, so none of these is ever null.
     */
    val subTitle: String = banner.subTitle ?: ""
    val buttonTitle: String = banner.buttonTitle ?: ""
    val bannerTitle: String = banner.bannerTitle ?: ""
    val backgroundColor = banner.backgroundColor ?: ""
    val customUrl = banner.customUrl ?: ""
    /**
     * imageId wins over image?.id. With neither present the id becomes the string "0", never
     * empty.
     */
    val imageIreId = (banner.imageId ?: banner.image?.id ?: 0).toString()
    val iconIreId = banner.iconIreId.toString()
    val useImage = banner.useImage
    /**
     * Derived from the white colour resource each time a card is built, keeping its hue and
     * saturation.
     */
    val subTitleColor = FloatArray(3).let { hsv ->
        Color.colorToHSV(resources.getColor(R.color.legacy_color_white, null), hsv)
        // alpha 153 of 255 is 60% opacity
        Color.HSVToColor(153, hsv)
    }

    val itemTrackingKey: String = banner.itemTrackingKey.orEmpty()
}
