/*
 * Holds the nullable event info and banner that loadBricks hands to the item builder.
 */
package app.sales.expiredevent.args

import com.eldaza.models.responses.Banner
import com.eldaza.models.responses.WFWelviNixInfo

data class ExpiredEventInitialData(
    val eventInfo: WFWelviNixInfo?,
    val banner: Banner?)
