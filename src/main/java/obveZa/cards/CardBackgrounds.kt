/*
 * Gson model that pairs the mobile and desktop background image references of a card; either may
 * be null.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

open class CardBackgrounds(
    @field:SerializedName("mobileBackground") open val mobileBackground: IreReference?,
    @field:SerializedName("desktopBackground") open val desktopBackground: IreReference?
)
