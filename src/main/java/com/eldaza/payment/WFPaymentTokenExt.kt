/*
 * An empty companion object gives the WFPaymentToken subclass a target for companion extension
 * functions.
 */
package com.eldaza.payment

import com.eldaza.models.responses.WFPaymentToken

class WFPaymentTokenExt : WFPaymentToken() {
    companion object
}
