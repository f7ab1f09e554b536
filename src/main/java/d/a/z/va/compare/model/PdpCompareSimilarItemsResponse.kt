/*
 * Wraps the nullable cross-sell result of a similar-items fetch.
 */
package d.a.z.va.compare.model

import com.eldaza.models.responses.CrossSell

data class PDPFetchCompareSimilarItemsResponse(
        val crossSell: CrossSell?
)
