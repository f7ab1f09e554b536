package app.financing.pelbetor.parser

import app.financing.application.PelbeTorSubmitResponseParser
import app.offers.presentation.OfferPresentationModel
import app.offers.presentation.PelbeTorApplicationSubmitResponse
import com.eldaza.errors.wrapped.ParsingException

open class PelbeTorApplicationSubmitDataParser {
    /** The offers of a submit response; a null response throws ParsingException. */
    open fun parse(response: PelbeTorApplicationSubmitResponse?): OfferPresentationModel =
        PelbeTorSubmitResponseParser(this).apply(response ?: throw ParsingException(TAG, MSG, Throwable()))

    /**
     * Log tag and message for a null PelbeTorApplicationSubmitResponse, private to this class.
     */
    private companion object {
        const val TAG = "PelbeTorApplicationSubmitDataParser"
        const val MSG = "Error parsing the PelbeTorApplicationSubmitResponse. The response is null"
    }
}
