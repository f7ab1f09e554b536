/*
 * Wraps a component view model in a brick factory and chooses the brick layout from the view
 * model's runtime type. build asks the factory for a brick. Flash-deal and product-card horizontal
 * view models get their own wrapper layouts, and any other view model gets the factory's own brick
 * type. setValue and setSecondaryValue pass padding and span size to the same factory instance
 * that build uses.
 */
package app.browse.brick

import app.databinding26.brick.Brick2
import app.bricks.size.BrickEvent
import app.databinding26.padding.BrickValue
import app.productcard.adapters.ComponentViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseFlashDealCardComponent
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseProductCardComponent

/**
 * Browse Brick Wrapper. Wraps the
 * [com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseFlashDealCardComponent]
 * and [com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseProductCardComponent]
 * view models and builds a brick with the matching layout.
 */
class BrowseBrickWrapper(private val viewModel: ComponentViewModel) {

    /**
     * Built once from the same view model, so padding and span size set later reach the factory
     * that build calls.
     */
    private val brickBuilder = BrickFactory(viewModel)

    /**
     * Build component into a brick
     *
     * @return A valid brick component
     */
    fun build(): Brick2 {
        // The two view model types are checked by runtime type, so a ProductCardViewModel gets the
        // product-card layout. Anything unmatched gets getBrickType() from the factory.
        return brickBuilder.createBrickOfType(
            brickType = when (viewModel) {
                is HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel ->
                    R.layout.browse_uicomponents_wrapper_flash_deal_horizontal_browse
                is HorizontalBrowseProductCardComponent.ProductCardViewModel ->
                    R.layout.browse_uicomponents_wrapper_product_card_horizontal_browse
                else -> brickBuilder.getBrickType()
            }
        )
    }

    fun setValue(value: BrickValue) {
        // Hands the padding value to the shared factory unchanged.
        brickBuilder.setPadding(value)
    }

    fun setSecondaryValue(value: BrickEvent) {
        // The BrickEvent is passed to the factory as its span size.
        brickBuilder.setSpanSize(value)
    }
}
