@file:JvmName("WFInventorySKUDeliveryExt")

package com.eldaza.eldaza.models.extensions

import android.content.res.Resources
import app.cart.model.DeliveryEstimate
import app.text.HtmlTextFormatter
import d.a.buildinfo.BuildConfigProvider

/**
 * The delivery line of a product page. While a guaranteed delivery can still be ordered (its
 * order-by time, in seconds, is after [nowSeconds]) it is the guarantee message; otherwise it is
 * the estimate, from its HTML form when the server sent one.
 */
@Suppress("UNUSED_PARAMETER")
fun DeliveryEstimate.getDeliveryText(
    nowSeconds: Long,
    resources: Resources,
    stringUtil: HtmlTextFormatter,
    buildConfigProvider: BuildConfigProvider
): CharSequence {
    val guarantee = guaranteeMessage
    if (hasDeliveryGuarantee() && guaranteedOrderByDate > nowSeconds && !guarantee.isNullOrBlank()) {
        return stringUtil.toSpanned(guarantee)
    }
    val html = htmlDeliveryEstimateText
    return if (!html.isNullOrBlank()) stringUtil.toSpanned(html) else rawDeliveryEstimateText.orEmpty()
}
