package pdp.whatweoffer.model

/**
 * The offers shown for a product, in display order.
 */
data class WhatWeOfferResult(val items: List<WhatWeOfferItem>)
