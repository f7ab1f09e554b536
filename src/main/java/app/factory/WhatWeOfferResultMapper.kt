/*
 * Wraps the items of a non-null result in a view model and maps a null result to null.
 */
package app.factory

import app.pdp.Converter2 as Converter
import app.pdp.whatweoffer.model.WhatWeOfferViewModel as WhatWeOfferItems
import pdp.whatweoffer.model.WhatWeOfferResult

class WhatWeOfferResultMapper : Converter<WhatWeOfferResult?, WhatWeOfferItems?> {
    override fun map(data: WhatWeOfferResult?): WhatWeOfferItems? {
        return data?.let {
            WhatWeOfferItems(it.items)
        }
    }
}
