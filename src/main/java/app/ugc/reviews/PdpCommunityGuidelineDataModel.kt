/*
 * Guideline model variant that supplies the product-page full-text resource; it stays open for
 * subclassing.
 */
package app.ugc.reviews

import com.eldaza.jossandmain.R.string as ProductImage

open class PdpCommunityGuidelineDataModel : CommunityGuidelineDataModel() {
    override val fullText = ProductImage.ugc_domain_community_guideline_pdp_text
}
