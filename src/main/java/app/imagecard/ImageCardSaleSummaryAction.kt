/*
 * Styles the sale summary view when the card view model has isShowCardShadow set.
 */
package app.imagecard

import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.applyStyleToView
import com.eldaza.component.common.imagecard.ImageCardComponentSaleSummary

class ImageCardSaleSummaryAction(private val summary: ImageCardComponentSaleSummary) :
    (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        // Casts with as, so a view model of any other type throws ClassCastException.
        with(viewModel as ImageCardComponent2){
            if (this.isShowCardShadow) {
                summary.applyStyleToView()
            }
        }
    }
}
