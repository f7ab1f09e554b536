package app.meltafen

import com.eldaza.errors.wrapped.ParsingException
import app.sales.meltafen.promo.model.MeltafenMajorPromoBannerDataModel as MajorPromoBannerDataModel
import obveZa.cards.CardSection

class CarouselItemParser(
    private val imageModelParser: ZoneAspectRatioMapper,
) {
    /**
     * Parse through a [CardSection] to pull out a single
     * [MajorPromoBannerDataModel], built from the first item of the section.
     *
     * @param section  a section from a "cards" endpoint
     * @return a single [MajorPromoBannerDataModel], or null when the section has no item
     *         or the item has no image id
     * @throws ParsingException if the input data is invalid.
     */
    @Throws(ParsingException::class)
    fun parseItem(section: CardSection?): MajorPromoBannerDataModel? {
        // Only the first item is read. A null section, a null list or an empty list all give null.
        val card = section?.items?.firstOrNull() ?: return null
        // The image id falls back from the homepage image to sourceId and then to 0.
        val imageId = card.multimedia?.homepageImage?.backgroundImageId ?: card.imageIreId ?: IMAGE_IRE_DEFAULT_VALUE
        return MajorPromoBannerDataModel(
            imageId,
            card.url ?: "",
            card.tracking?.clickTrackingKey ?: "",
            imageModelParser.computeAspectRatio(card.imageModel),
        ).let {
            // An id of 0, whether it came from the fallback or from the data, gives null.
            // computeAspectRatio has already run by this point.
            if (it.imageIreId == IMAGE_IRE_DEFAULT_VALUE) {
                null
            } else {
                it
            }
        }
    }

    companion object {
        private const val IMAGE_IRE_DEFAULT_VALUE = 0
    }
}
