package app.factory

import app.pdp.Converter2 as Converter
import app.core.pdp.whatweoffer.model.WhatWeOfferItems
import pdp.whatweoffer.model.WhatWeOfferResult

class WhatWeOfferResultMapper : Converter {
    /**
     * A null input yields null. Otherwise the items are wrapped as they are.
     */
    override fun map(data: Any?): WhatWeOfferItems? {
        data as WhatWeOfferResult?

        return data?.let {
            WhatWeOfferItems(it.items)
        }
    }
}
