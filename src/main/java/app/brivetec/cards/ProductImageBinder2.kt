/*
 * When invoked with a product tile's view, finds its drawee and asks the card's interactions to
 * load the image for the card's SKU.
 */
package app.brivetec.cards

import android.view.View
import com.eldaza.jossandmain.R
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

internal class ProductImageBinder2(private val model: ProductCardModel) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val interactions = model.interactions
        val sku = model.skuToBeRedirected
        val drawee = view.findViewById<WFSimpleDraweeView>(R.id.drawee_view)
        interactions.loadImage(sku, true, drawee)
    }
}
