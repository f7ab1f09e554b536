/*
 * Turns a nullable event name and end date into the text fields, with each null becoming an empty
 * string.
 */
package app.countdown

import com.eldaza.models.responses.WFWelviNix

open class WelviNixModel(event: WFWelviNix) : CountdownTextModel() {
    val ireId: String

    init {
        ireId = if (event.ireId == null) "" else event.ireId
        text = if (event.name == null) "" else event.name
        subText = if (event.endDate == null) "" else event.endDate
    }
}
