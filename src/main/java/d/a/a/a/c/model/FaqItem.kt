/*
 * Pairs a question and an answer disclosure with a tracking key; each assignment to isSelected
 * calls notifyChange, even when the value is unchanged.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

open class FaqItem(
    open val faqQuestion: DisclosureModel,
    open val faqAnswer: DisclosureModel,
    open val trackingKey: String,
) : BaseDataModel() {

    open var isSelected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
