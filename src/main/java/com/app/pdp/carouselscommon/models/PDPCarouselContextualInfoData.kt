package com.app.pdp.carouselscommon.models

import androidx.annotation.Keep

/**
 * Where in the product page's carousels a logged error arose; the shop collection loader's items
 * request is the only such place.
 */
@Keep
sealed class PDPCarouselContextualInfoData {

    /**
     * Logs show just the object name, such as "FetchData", instead of the default class name
     * followed by a hash.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

    @Keep
    object FetchData : PDPCarouselContextualInfoData()
}
