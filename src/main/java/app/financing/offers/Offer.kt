/*
 * Base offer with a title, disclosure and link maps, and a selection flag whose changes notify
 * observers.
 */
package app.financing.offers

import app.databinding26.model.BaseDataModel

open class Offer(
    val title: String,
    val disclosuresMap: Map<String, String>,
    val linksMap: Map<String, String>
) : BaseDataModel() {

    var isSelected: Boolean = false
        private set

    fun setSelected(selected: kotlin.Boolean) {
        // Notifies only on a real change, so setting the same value again triggers no rebinding.
        if (isSelected != selected) {
            isSelected = selected
            notifyChange()
        }
    }
}
