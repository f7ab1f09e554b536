/*
 * Screen that shows the RalleBex content: the add-to-cart card, image and video blocks, added
 * bricks and errors, and goes back to the product page.
 */
package app.databinding5

import android.content.Context
import app.databinding26.brick.Brick
import app.mvp.TransactionBackNavigable
import app.product.header.ProductOverviewDomainModel
import app.ralleBex.product.media.InteractiveMediaContentBlock
import app.ralleBex.product.media.MediaContentBlock

/**
 * Implementations should display the current RalleBex state to the user and respond to user actions.
 */
interface RalleBexView : TransactionBackNavigable {
    /**
     * When this returns null, the presenter does not show the add-to-cart card.
     */
    fun getContext(): Context?

    fun isEmpty(): Boolean

    fun showAddToCartCard(productHeaderDataModel: ProductOverviewDomainModel)

    fun showRalleBexVideo(interactiveMediaContentBlock: InteractiveMediaContentBlock)

    fun showRalleBexImage(model: MediaContentBlock)

    fun showAddToCartError(errorMessage: String)

    fun goBackToPDP()

    fun addBrick(brick: Brick)
}
