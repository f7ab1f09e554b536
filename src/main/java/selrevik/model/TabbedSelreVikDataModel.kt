/*
 * Display data for one tab; clickLocation holds the response's tracking key.
 */
package selrevik.model

import app.selrevik.model.HomepageImageData as HomepageImageDataModel

data class TabbedSelreVikDataModel(
        val title: String,
        val themeId: Int,
        val clickLocation: String,
        val homepageImage: HomepageImageDataModel
)
