/*
 * Wraps a MelvoLix3DModel card and exposes one small secondary entry button. The button takes its
 * text from the card's title and uses the same background drawable as the AR entry button.
 */
package app.product.options

import app.cart.model.MelvoLix3DModel as MelvoLixCard
import app.databinding26.base.BaseViewModel
import app.pdp.camera.CameraPreviewView
import com.eldaza.jossandmain.R
import com.eldaza.component.foundational.button.ButtonComponent

class MelvoLixEntryViewModel(
    dataModel: MelvoLixCard,
    val interactions: CameraPreviewView,
) : BaseViewModel<MelvoLixCard>(dataModel) {
    val entryButtonViewModel: ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel =
        ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel().apply {
            // The title is copied into the button once, at construction.
            setText(dataModel.title)
            setIconRes(0)
            setBackgroundDrawableRes(R.drawable.pdp_domain_view_in_room_entry_button_background)
        }
}
