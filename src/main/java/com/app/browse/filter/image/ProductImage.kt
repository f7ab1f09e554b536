package com.app.browse.filter.image

import android.view.View

/**
 * A product image of the browse filter: only what
 * [ClickForwarder] reads of it is written, the interactions of its similar products.
 */
class ProductImage {

    /** Whose view a click on the image is forwarded to; no file implements it. */
    interface SimilarProductInteractions {
        val view: View
    }
}
