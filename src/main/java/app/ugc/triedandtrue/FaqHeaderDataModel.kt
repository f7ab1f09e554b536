/*
 * Sealed FAQ header data; each subclass supplies the header's string resource id.
 */
package app.ugc.triedandtrue

import app.databinding26.model.BaseDataModel

sealed class FaqHeaderDataModel : BaseDataModel() {
    abstract val textResource: Int
}
