/*
 * Shows the registry's guest message as a read-more component and routes edit actions to
 * GuestNoteInteractions, either from a built button or from bound click handlers.
 */
package app.registry.manage.view

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.registry.product.RegistryModel
import app.resources.R
import app.ui.readmore.ReadMoreFactory
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.readmore.ReadMoreComponent

class GuestNoteItem(
    registryDataModel: RegistryModel,
    val interactions: GuestNoteInteractions,
    private val resources: Resources
) : BaseViewModel<RegistryModel>(registryDataModel) {
    /**
     * The guest message is read once at construction, so later changes to the model's message do
     * not reach this component.
     */
    val readMoreViewModel: ReadMoreComponent.ViewModel =
        ReadMoreFactory.createReadMore(dataModel.guestMessage, resources)

    /**
     * Builds a new full-width secondary button each call; despite the edit-profile label, its
     * click goes to onEditGuestNote, the same callback as onGuestNoteEditClicked.
     */
    fun buildEditButton(): ButtonComponent.ButtonViewModel {

        return ButtonComponent.ButtonViewModel.SecondaryButtonViewModel()
            .apply {
                setIconRes(R.drawable.homebase_ic_edit_2000)
                setText(resources.getString(R.string.registry_common_edit_profile))
                fillParent()
                setButtonClickListener {
                    interactions.onEditGuestNote()
                }
            }
    }

    /**
     * Routes to onEditProfile; guest-note editing goes through onGuestNoteEditClicked or the built
     * button.
     */
    fun onEditNoteClicked(view: View) {
        interactions.onEditProfile()
    }

    fun onGuestNoteEditClicked(view: View) {
        interactions.onEditGuestNote()
    }

    interface GuestNoteInteractions {
        fun onEditProfile()
        fun onEditGuestNote()
    }

    companion object {
        private const val LEGACY_DEFAULT_IMAGE_ID = "49862286"
    }
}
