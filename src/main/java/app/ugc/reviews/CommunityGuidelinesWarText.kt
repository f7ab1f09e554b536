/*
 * Subclass whose fullText points at one string resource.
 */
package app.ugc.reviews

import app.databinding24.R

class CommunityGuidelinesWarText : CommunityGuidelineDataModel() {
    override val fullText = R.string.ugc_domain_community_guideline_war_text
}
