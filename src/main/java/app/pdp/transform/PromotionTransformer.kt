/*
 * Converts a nullable marketing promotion into the page's promotion model only when primary text,
 * secondary text, link text and link are all non-null. Otherwise, including for a null input, it
 * returns null.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PDPMarketingPromotion as MarketingPromotion2
import app.common.phone.editnumber.mapSafely
import com.eldaza.models.responses.graphql.MarketingPromotion

class PromotionTransformer : Converter2<MarketingPromotion?, MarketingPromotion2?> {
    override fun map(input: MarketingPromotion?): MarketingPromotion2? {
        // Reading each field into a local lets the null checks smart-cast these values to non-null
        // types for the constructor.
        val primaryText = input?.primaryText
        val secondaryText = input?.secondaryText
        val linkText = input?.linkText
        val link = input?.link
        return if (primaryText != null &&
            secondaryText != null &&
            linkText != null &&
            link != null
        ) {
            MarketingPromotion2(
                primaryInfo = primaryText,
                secondaryInfo = secondaryText,
                linkText = linkText,
                link = link
            )
        } else null
    }

    override fun mapList(list: List<MarketingPromotion?>): List<MarketingPromotion2?> = mapSafely(list)
}
