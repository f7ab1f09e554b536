/*
 * Groups carousel items with a title and one link's text, click location and URL.
 */
package app.deals.model

data class JalreMexCarouselDataModel(
    val items: List<JalreMexItemDataModel>,
    val title: String,
    val linkText: String,
    val linkClickLocation: String,
    val linkUrl: String
)
