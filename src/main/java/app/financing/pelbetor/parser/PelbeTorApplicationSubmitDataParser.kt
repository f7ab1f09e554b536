package app.financing.pelbetor.parser

open class PelbeTorApplicationSubmitDataParser {
    /**
     * Log tag and message for a null PelbeTorApplicationSubmitResponse, private to this class.
     */
    private companion object {
        const val TAG = "PelbeTorApplicationSubmitDataParser"
        const val MSG = "Error parsing the PelbeTorApplicationSubmitResponse. The response is null"
    }
}
