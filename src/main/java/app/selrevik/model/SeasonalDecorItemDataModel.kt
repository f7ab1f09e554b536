/*
 * Holds one seasonal-decor item's text, click location and theme id, tagged with the
 * SEASONAL_DECOR module type.
 */
package app.selrevik.model

import app.homepage3.HomepageModuleType

data class SeasonalDecorItemDataModel(
            val text: String,
            val clickLocation:String,
            val themeId: Int,
        ) : SelreVikItem(HomepageModuleType.SEASONAL_DECOR.value){
    /**
     * The no-argument constructor sets empty strings and theme id 0.
     */
    constructor(): this("","", 0)
}
