/*
 * When invoked, forwards the view model's link click location and link URL to onLinkClick.
 */
package app.home.widgets

class CategoryLinkAction(
    private val viewModel: TarotCategoryViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.interactions.onLinkClick(viewModel.linkClickLocation, viewModel.linkUrl)
    }
}
