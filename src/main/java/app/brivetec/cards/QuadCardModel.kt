/*
 * Builds the view models for a four-image section: a centred headline and one
 * ImageWithCtaViewModel per image entry, each tagged with the same click location.
 */
package app.brivetec.cards

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import app.brand.data.BrandImageCarouselDataModel
import app.brand.view.BrandContentView
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.ar.util.HelperUtils
import com.eldaza.component.foundational.text.TextComponent

internal open class QuadCardModel(
    private val quadDataModel: BrandImageCarouselDataModel,
    private val interactions: BrandContentView,
    private val forwardIcon: Bitmap?
) : BaseViewModel<BrandImageCarouselDataModel>(quadDataModel) {

    open val headerTextViewModel: TextComponent.TextViewModel = HelperUtils.createTextComponentBAfterReset(TextComponentFactory)
        .also {
            it.text = "${quadDataModel.headline}"
            it.textGravity = Gravity.CENTER
        }

    /**
     * Hides the header when headline is null. The text above then holds the string "null", but it
     * is never shown.
     */
    open val headerTextVisibility: Int = if (quadDataModel.headline == null) View.GONE else View.VISIBLE

    /**
     * Builds new view models on every call instead of caching them. Whether each entry's text is
     * null or empty is passed through to its view model.
     */
    open fun getQuadItems(): List<ImageWithCtaViewModel> = quadDataModel.brandImageWithCtaDataModels.map {
        val imageWithCtaViewModel = ImageWithCtaViewModel(it,
            interactions,
            false,
            it.text.isNullOrEmpty(),
            true,
            forwardIcon
        )

        imageWithCtaViewModel.clickLocation = QUADRUPLE_IMAGE_WITH_CTA_CLICK_LOCATION
        return@map imageWithCtaViewModel
    }

    companion object {
        private const val QUADRUPLE_IMAGE_WITH_CTA_CLICK_LOCATION = "4x_image_info_position"
    }
}
