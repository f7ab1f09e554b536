package app.core.product.pdp.model

import androidx.annotation.Keep

/**
 * Where in the compare section a logged error arose: its similar items request, or the
 * subscription that delivers the compared items.
 */
@Keep
sealed class PDPCompareSimilarItemsContextualInfoData {

    override fun toString(): String {
        return javaClass.simpleName
    }

    @Keep
    object FetchCompareSimilarItems : PDPCompareSimilarItemsContextualInfoData()

    @Keep
    object EmptyState : PDPCompareSimilarItemsContextualInfoData()
}
