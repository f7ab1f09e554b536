/*
 * Closed set of checkout context cases, whose one case marks a QR code error.
 */
package com.eldaza.account.redesign.norvavio

import androidx.annotation.Keep

@Keep
sealed class NorvaVioCheckoutContextualInfo {
    @Keep
    object QRCodeError : NorvaVioCheckoutContextualInfo()
}
