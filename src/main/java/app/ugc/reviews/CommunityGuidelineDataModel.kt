/*
 * Sealed base model for a community-guideline block; each subclass supplies only the full-text
 * resource, while the title and clickable-text resource IDs and the guidelines link are the same
 * for every subclass.
 */
package app.ugc.reviews

import app.databinding26.model.BaseDataModel
import com.eldaza.jossandmain.R.string as ProductImage

sealed class CommunityGuidelineDataModel : BaseDataModel() {
    val pageTitle = ProductImage.ugc_domain_community_guideline_page_title
    abstract val fullText: Int
    val clickableText = ProductImage.ugc_domain_community_guideline_clickable_text


    val communityGuidelinesLink: String = COMMUNITY_GUIDELINE_LINK

    companion object {

        private const val COMMUNITY_GUIDELINE_LINK =
            "https://www.store.example/help/article/community_guidelines/"
    }
}
