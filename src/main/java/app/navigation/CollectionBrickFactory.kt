/*
 * Wraps the product model in a CollectionViewModel whose callback relays each action to the
 * caller's listener, binds that view model to a brick built from the collection layout, and hands
 * the new brick together with the base brick to the data manager.
 */
package app.navigation

import app.cart.model.PdpProductModel
import app.databinding26.bricks.Brick
import app.databinding26.bricks.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.ui.bindings.brick.BrickBinder
import app.ui.bindings.brick.collection.CollectionViewModel
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.jossandmain.R

class CollectionBrickFactory : BrickBinder {

    override fun bindCollectionBrick(
        brickDataManager: BrickDataManager, brickPaddingFactory: BrickPaddingFactory,
        productDataModel: PdpProductModel, listener: BrickBinder.ListenerTarget,
        baseBrick: Brick
    ) {
        // The anonymous callback only forwards onAction, so the view model itself holds no action
        // handling.
        val collectionViewModel = CollectionViewModel(productDataModel, object : CollectionViewModel.ListenerCallback {
            override fun onAction() {
                listener.onAction()
            }
        })
        val builder = Brick2.BrickBuilder(R.layout.bic_brick_view_collection)
        // data binding variable id
        builder.addDataModel(1011, collectionViewModel)
        brickDataManager.a(baseBrick, builder.build())
    }
}
