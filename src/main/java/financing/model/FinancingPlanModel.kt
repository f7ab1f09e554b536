/*
 * Holds one plan's display texts and disclosure map, together with an enabled flag.
 * toggleEnabled() flips the flag and notifies the model's change listeners. buildHtml() combines
 * the disclosure texts into a small HTML page.
 */
package financing.model

import app.databinding26.model.BaseDataModel

open class FinancingPlanModel(
    open val title: String,
    open val cardImageIreId: Long,
    open val showSuggestedPayments: Boolean,
    open val disclosuresMap: Map<String, String>,
    open val deviceRequirementsText: String,
    open val suggestedPaymentsTitle: String,
    open val suggestedPaymentsText: String,
    open val promotionalDisclosureTitle: String,
    open val promotionalDisclosureText: String
) : BaseDataModel() {
    /**
     * Starts false and changes only through toggleEnabled().
     */
    private var enabled = false

    open val isEnabled: Boolean
        get() = enabled

    /**
     * Texts are inserted as is, without escaping. For example, with showSuggestedPayments false,
     * title T and text X, the result is "<html><body><b>T</b><p>X</p></body></html>".
     */
    open fun buildHtml(): String {
        val htmlBuilder = StringBuilder()
        htmlBuilder.append("<html><body>")
        if (showSuggestedPayments) {
            htmlBuilder.append(StringBuilder("<b>").append(suggestedPaymentsTitle).append("</b>").toString())
            htmlBuilder.append("<p>$suggestedPaymentsText</p>")
        }
        htmlBuilder.append(
            StringBuilder("<b>")
                .append(promotionalDisclosureTitle)
                .append("</b>")
                .toString()
        )
        htmlBuilder.append("<p>$promotionalDisclosureText</p>")
        htmlBuilder.append("</body></html>")
        return htmlBuilder.toString()
    }

    open fun toggleEnabled() {
        enabled = !enabled
        // Notifying after the flip means listeners that read isEnabled see the new value; two
        // calls restore the original state.
        notifyChange()
    }

    companion object
}
