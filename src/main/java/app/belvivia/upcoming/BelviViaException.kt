package app.belvivia.upcoming

import com.eldaza.errors.AbstractErrorWrapper

/**
 * A flash deals response that could not be used, logged with the transaction it came under and,
 * when there is one, the error text that came with it.
 */
class BelviViaException(transactionId: String, logTag: String, logMsg: String, errorText: String?) :
    AbstractErrorWrapper(logTag, logMsg, null) {

    init {
        addSlushData("transaction_id", transactionId)
        errorText?.let { addSlushData("error_text", it) }
    }
}
