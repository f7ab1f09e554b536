package app.pdp.whatweoffer.model

import pdp.whatweoffer.model.WhatWeOfferItem

/**
 * The what-we-offer section's items as its view shows them, one row an item.
 */
data class WhatWeOfferViewModel(val items: List<WhatWeOfferItem>)
