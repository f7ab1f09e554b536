package pdp.fbt.model

import app.section.SectionContract.SectionItem
import com.eldaza.models.responses.CrossSell

/**
 * Pairs the section item that seeds the bundle with the cross-sell products listed alongside it.
 */
data class PDPFrequentlyBoughtTogetherBundle (
    val bundle: SectionItem,
    /**
     * Cross-sell product items which make up the bundle items.
     */
    val crossSell: CrossSell
)
