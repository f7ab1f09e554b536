/*
 * Defines five singleton cases of a sealed placeholder model, each annotated @Keep so code
 * shrinking keeps it.
 */
package com.eldaza.pdp.contextualinfo

import androidx.annotation.Keep
import app.placeholder2.PlaceholderModel

@Keep
sealed class PDPRepositoryContextualInfo : PlaceholderModel() {
    @Keep
    object FetchProductData : PDPRepositoryContextualInfo()

    @Keep
    object FetchOpenBoxData : PDPRepositoryContextualInfo()

    @Keep
    object FetchProductDisplayInfo : PDPRepositoryContextualInfo()

    @Keep
    object FetchProductImages : PDPRepositoryContextualInfo()

    @Keep
    object FetchRelatedItems : PDPRepositoryContextualInfo()

    /**
     * Returns just the object's simple class name, for example "FetchProductImages", instead of
     * the default name with hash.
     */
    override fun toString() = javaClass.simpleName
}
