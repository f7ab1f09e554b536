/*
 * Supplies the carousel header: format ignores its argument, even when it is null, and always
 * returns the localized pdp_try_these_instead string from the context.
 */
package app.di.helpers

import android.content.Context
import app.resources.layout3.Formatter
import app.core.product.concierge.R
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch

class TryTheseInsteadTitleProvider(private val context: Context): Formatter<OOSProductRecommendationSearch?> {
    override fun format(view: OOSProductRecommendationSearch?): String {
        return context.getString(R.string.pdp_try_these_instead)
    }
}
