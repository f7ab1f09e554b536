/*
 * Binds a callback to a response that may be null, so the call can run later with no arguments;
 * BrowsePHPResponse must be a BrowseSimpleResponse for this to compile.
 */
package app.browse.presenter

import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

class BrowseResponseAction(private val responseAction: (BrowseSimpleResponse?) -> Unit, private val browseResponse: BrowsePHPResponse?) : () -> Unit {
    override fun invoke() {
        responseAction.invoke(browseResponse)
    }
}
