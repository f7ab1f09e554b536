/*
 * When invoked, sends the carousel display model's click location and link URL to the model's
 * onCarouselClick.
 */
package app.home.widgets

class HomepageCarouselClickAction(
    private val model: HomepageProductCarouselModel
) : () -> Unit {
    override fun invoke() {
        model.interactions.onCarouselClick(
            model.homepageProductCarouselDataModel.displayModel.clickLocation, model.homepageProductCarouselDataModel.displayModel.linkUrl
        )
    }
}
