package app.basket.injection

import app.search.home.SearchPageDataModel
import app.search.model.SearchContent
import com.eldaza.models.responses.WFResponse

/**
 * Parses the search hero response of the tabbed main screen (TabbedMainRepository calls it
 * TorviNexParser). It is open so other classes can extend it.
 */
internal open class PlaceholderMarker {

    /**
     * Never throws: a missing response or body still gives a page model, with an empty hero and
     * no recent searches.
     */
    fun parse(response: WFResponse<SearchContent?>): SearchPageDataModel =
        ProductBundleMapper(this).apply(response)
}
