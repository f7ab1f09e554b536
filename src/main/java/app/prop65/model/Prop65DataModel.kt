/*
 * Builds the warning text and the list of its link URLs from a ChemicalWarning. If a message
 * template is present, or no single url is given, each url entry's tag in the template is replaced
 * by its URL. Otherwise the plain message has its {LINK} tag replaced by the single url.
 */
package app.prop65.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.ChemicalWarning

open class Prop65DataModel(chemicalWarning: ChemicalWarning) : BaseDataModel() {
    /**
     * Holds the URLs that were substituted into the description, in processing order;
     * Prop65ViewModel turns each one into a clickable span.
     */
    val warningLinks = ArrayList<String>()
    val description: String

    init {
        var chemicalWarningMessage: String? = ""
        val fullUrl = chemicalWarning.url
        // Example: the template "See [A]" with one entry whose tag is [A] and whose url is u gives
        // the description "See u" and the links [u]. A null template with a null url also takes
        // this path; the description then ends up empty, but usable entries still add their URLs.
        if (chemicalWarning.messageTemplate != null || fullUrl == null) {
            val messageTemplate = chemicalWarning.messageTemplate
            chemicalWarningMessage = messageTemplate
            for (urlModel: ChemicalWarning.Url in chemicalWarning.urls) {
                // Entries with a blank tag or URL are skipped and add no link. A URL is added even
                // when its tag does not appear in the template.
                if (!urlModel.tag.isNullOrBlank() && !urlModel.url.isNullOrBlank()) {
                    chemicalWarningMessage = chemicalWarningMessage?.replace(
                        oldValue = urlModel.tag!!,
                        newValue = urlModel.url!!
                    )
                    chemicalWarningMessage = chemicalWarningMessage ?: ""
                    warningLinks.add(urlModel.url!!)
                }
            }
        } else {
            warningLinks.add(fullUrl)
            // Example: the message "Read {LINK}" with url u becomes "Read u"; every occurrence of
            // the tag is replaced.
            chemicalWarningMessage = chemicalWarning.message.replace(oldValue = DEFAULT_URL_TAG, newValue = fullUrl)
        }

        description = chemicalWarningMessage ?: ""
    }

    companion object {
        const val DEFAULT_URL_TAG = "{LINK}"
    }
}
