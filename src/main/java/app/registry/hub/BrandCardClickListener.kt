/*
 * Forwards a tap on a brand card to the onClickListener of the card's current view model.
 */
package app.registry.hub

import android.view.View
import com.eldaza.registryuicomponents.brandcard.BrandCardComponent

internal class BrandCardClickListener(private val brandCardComponent: BrandCardComponent) : (View) -> Unit {
    /**
     * Requires a BrandCardViewModel with a non-null listener at tap time, or the cast and !!
     * throw.
     */
    override fun invoke(view: View) {
        (brandCardComponent.componentViewModel as BrandCardComponent.BrandCardViewModel).onClickListener!!.onClick(view)
    }
}
