/*
 * Holds an image ireId with the URL and click location it links to.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

open class IreLinkDataModel(val ireId: Int, val url: String, val clickLocation: String) : BaseDataModel()
