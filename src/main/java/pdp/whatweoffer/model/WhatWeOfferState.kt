/*
 * Section state with a single variant, the idle object.
 */
package pdp.whatweoffer.model

sealed class WhatWeOfferState {
    object WhatWeOfferIdle : WhatWeOfferState()
}
