package app.creditcard.rtps.offer

import app.errors.infuse.ErrorCause
import app.errors.infuse.facade.ErrorInfuserFacade
import com.eldaza.errors.AbstractErrorWrapper

/**
 * Has the facade add the information named by [with] to this error. Without a facade the error is
 * returned unchanged.
 */
fun <E : AbstractErrorWrapper> E.applyErrorWrapperMapping(errorInfuser: ErrorInfuserFacade?, with: ErrorCause): E =
    when (with) {
        ErrorCause.CONNECTIVITY_INFO -> errorInfuser?.infuse(this, with) ?: this
    }
