/*
 * Shows the button brick only while notify-me is enabled, rechecking at creation and on each
 * change.
 */
package pdp.domainbutton

import app.product.options.NotifyMeItemModel

open class DomainButtonBrick(viewModel: NotifyMeItemModel) : ButtonBrick<NotifyMeItemModel>(viewModel) {
    init {
        isHidden = viewModel.isNotifyMeEnabled.not()
    }

    override fun onChange() {
        isHidden = viewModel.isNotifyMeEnabled.not()
    }
}
