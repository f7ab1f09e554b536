package com.eldaza.pdp.interstitial.impl

/** Where an error of the product interstitial comes from */
sealed class PDPInterstitialContextualInfo {
    /** Use the simple class name as the identifier for the type */
    override fun toString(): String = javaClass.simpleName

    /** The product data fetch */
    object PDPInterstitialFetchDataContextualInfo : PDPInterstitialContextualInfo()

    /** The connection monitor the fetch runs on */
    object PDPInterstitialConnectionMonitoringContextualInfo : PDPInterstitialContextualInfo()
}
