/*
 * Turns a nullable WFEyebrowBanner into a promo data model, records it in a DalneRoStore and
 * decides whether the caller gets it back. A banner with a null or empty backgroundIreId becomes a
 * DalneRoDataModel built from its text and colour fields and goes through storePromo. Any other
 * banner becomes a DalneRoImageDataModel and goes through storePromoEvent.
 */
package app.browse.parser

import app.databinding26.model.BaseDataModel
import app.databinding10.DalneRoStore
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import com.eldaza.models.responses.WFEyebrowBanner

object DalneRoMapper {

    fun toPromoDataModel(dalneRoDataCache: DalneRoStore, banner: WFEyebrowBanner?): BaseDataModel? {
        // A null banner returns null before anything is stored.
        if (banner == null) {
            return null
        }

        if (banner.backgroundIreId.isNullOrEmpty()) {
            val promoDataModel = DalneRoDataModel(
                banner.title,
                banner.titleColor,
                banner.backgroundColor,
                banner.universalLinkUrl,
                banner.webViewUrl,
                banner.showInAdditionalPlaces
            )

            // The model is stored even when it is not returned. For example, a banner with
            // showInAdditionalPlaces false is still cached, but the caller gets null.
            dalneRoDataCache.storePromo(promoDataModel)
            return if (banner.showInAdditionalPlaces) {
                promoDataModel
            } else {
                null
            }
        } else {

            val promoDataModel = DalneRoImageDataModel(
                banner.backgroundIreId,
                banner.universalLinkUrl,
                banner.webViewUrl,
                banner.showInAdditionalPlaces,
                banner.backgroundColor
            )

            // The image branch uses the same return rule as the text branch, but it stores through
            // a different store method.
            dalneRoDataCache.storePromoEvent(promoDataModel)

            return if (banner.showInAdditionalPlaces) {
                promoDataModel
            } else {
                null
            }
        }
    }
}
