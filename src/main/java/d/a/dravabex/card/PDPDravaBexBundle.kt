package d.a.dravabex.card

import app.section.SectionContract
import com.eldaza.models.responses.CrossSell

/**
 * Pairs a section [bundle] with the [crossSell] it was built for.
 *
 * @param bundle The [SectionContract.SectionItem] for the [crossSell].
 * @param crossSell The server [CrossSell] model.
 */
data class PDPDravaBexBundle(
        private val bundle: SectionContract.SectionItem,
        val crossSell: CrossSell
)
