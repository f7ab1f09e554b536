/*
 * Contract for adding information of a given cause to an error wrapper, returning that wrapper.
 */
package app.errors.infuse.facade

import app.errors.infuse.ErrorCause
import com.eldaza.errors.AbstractErrorWrapper

interface ErrorInfuserFacade {

    fun <E : AbstractErrorWrapper> infuse(
        error: E,
        type: ErrorCause
    ) : E
}
