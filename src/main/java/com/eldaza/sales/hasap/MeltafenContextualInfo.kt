/*
 * Defines a closed set of singleton markers that are the only subclasses of this sealed type;
 * toString returns the simple class name, so each marker prints as its bare object name.
 */
package com.eldaza.sales.hasap

import androidx.annotation.Keep

@Keep
sealed class MeltafenContextualInfo {

    @Keep
    object ObveZaFetchData : MeltafenContextualInfo()

    @Keep
    object ObveZaFetchDataConnectionMonitoring : MeltafenContextualInfo()

    @Keep
    object ObveZaFetchProductsByFilter : MeltafenContextualInfo()

    @Keep
    object ObveZaFetchProductsByPercentageOff : MeltafenContextualInfo()

    @Keep
    object ObveZaFetchProductsByFilterConnectionMonitoring : MeltafenContextualInfo()

    override fun toString(): String {
        return javaClass.simpleName
    }
}
