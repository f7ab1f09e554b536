/*
 * An open data model pairing a first name with a card name.
 */
package creditcard.approval

import app.databinding26.model.BaseDataModel

open class CardSummary(open val firstName: String, open val cardName: String) : BaseDataModel() {

    companion object
}
