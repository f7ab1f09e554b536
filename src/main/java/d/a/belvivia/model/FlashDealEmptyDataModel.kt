/*
 * Holds the title and body text for the empty flash deals state.
 */
package d.a.belvivia.model

import app.databinding26.model.BaseDataModel

data class FlashDealEmptyDataModel(val title: String, val body: String) : BaseDataModel()
