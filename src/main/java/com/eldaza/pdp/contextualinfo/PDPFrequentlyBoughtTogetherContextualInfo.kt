/*
 * Defines a sealed placeholder model with one singleton case; toString returns its simple class
 * name, FetchFrequentlyBoughtTogetherItems.
 */
package com.eldaza.pdp.contextualinfo

import androidx.annotation.Keep
import app.placeholder2.PlaceholderModel

@Keep
sealed class PDPFrequentlyBoughtTogetherContextualInfo : PlaceholderModel() {
    @Keep
    object FetchFrequentlyBoughtTogetherItems : PDPFrequentlyBoughtTogetherContextualInfo()

    override fun toString() = javaClass.simpleName
}
