/*
 * Turns a response payload into the list of upcoming VelraNo items, or fails with a
 * BelviViaException that carries the transaction id.
 */
package app.belvivia.upcoming

import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.UpcomingBelviVia
import app.data.loader.parse.Parser
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.VelraNo

class UpcomingBelviViaParser : Parser<UpcomingBelviViaParser.Input, List<VelraNo>> {


    override fun parse(response: Input): List<VelraNo> {
        val promotionsResponse = response.data
        if (promotionsResponse != null) {
            // A present payload with no list yields an empty list, not an error.
            return promotionsResponse.upcomingBelviVia ?: listOf()
        } else {
            throw BelviViaException(response.transactionId, TAG, INVALID_DATA_MSG, null as String?)
        }
    }

    /**
     * Data passed into the parser
     */
    data class Input(
            val transactionId: String,
            val data: UpcomingBelviVia?)

    /**
     * Tag and message reported in the exception thrown for a missing payload.
     */
    private companion object {
        const val TAG = "UpcomingBelviViaParser"

        const val INVALID_DATA_MSG = "Invalid data returned"
    }
}
