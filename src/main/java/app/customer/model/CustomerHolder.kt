package app.customer.model

import d.k.g.t.b

/**
 * Holder for customer object
 */
class CustomerHolder {

    /**
     * Starts null and only this class can set it, so callers must handle a missing customer.
     */
    @b("customer")
    var customer: BasketContainer? = null
        /**
         * Read-only outside this class.
         */
        private set
}
