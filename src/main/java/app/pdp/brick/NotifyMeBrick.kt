/*
 * Reuses DomainButtonBrick for product options, overriding only the layout with the notify-me kit
 * layout.
 */
package app.pdp.brick

import com.eldaza.jossandmain.R.layout as LayoutRes
import app.pdp.carousel.ProductOptionsViewModel
import pdp.domainbutton.DomainButtonBrick

class NotifyMeBrick(viewModel: ProductOptionsViewModel) : DomainButtonBrick(viewModel) {
    private val layout = LayoutRes.pdp_kit_notify_me_brick

    override fun getLayoutId(): Int {
        return layout
    }
}
