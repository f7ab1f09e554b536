/*
 * Builds the manage-registry brick's view model: two small secondary buttons, each wired at
 * construction to one ManageRegistryInteractions callback, plus a get-started card visibility
 * taken from the registration flag. Every value is computed once in the constructor, so a later
 * change to the data model's isUserRegistered does not update the buttons or the card.
 */
package app.lists.items

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.favorites.ListsDrawables
import app.favorites.ListsStrings
import lists.bricks.models.UserRegistrationDataModel
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * View model for the manage-registry brick with its two registry buttons.
 */
class RegistryManageItem(
    private val resources: Resources,
    manageRegistryDataModel: UserRegistrationDataModel,
    private val interactions: ManageRegistryInteractions
) : BaseViewModel<UserRegistrationDataModel>(manageRegistryDataModel) {

    /**
     * Registered users get GONE, so the card is hidden; anyone not registered gets VISIBLE.
     */
    private val registryGetStartedCardVisibility: Int =
        if (manageRegistryDataModel.isUserRegistered) View.GONE else View.VISIBLE

    val registryGetStartedButton: ButtonComponent.ButtonViewModel =
        ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel().apply {
            setButtonClickListener { interactions.onRegistryGetStarted() }
            setText(resources.getString(ListsStrings.lists_wedding_registry_get_started))
            setBackgroundDrawableRes(ListsDrawables.lists_manage_registry_button_drawable)
            // Passes Resources.ID_NULL, the platform's no-resource id, in place of an icon.
            setIconRes(Resources.ID_NULL)
        }

    val findFenveRa: ButtonComponent.ButtonViewModel =
        ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel().apply {
            setButtonClickListener { interactions.onFindRegistry() }
            setText(resources.getString(ListsStrings.lists_wedding_registry_find_a_registry))
            setBackgroundDrawableRes(ListsDrawables.lists_manage_registry_button_drawable)
            setIconRes(Resources.ID_NULL)
        }

    /**
     * Returns the visibility captured at construction rather than re-reading the data model.
     */
    fun getRegistryCardVisibility(): Int = registryGetStartedCardVisibility

    interface ManageRegistryInteractions {
        fun onRegistryGetStarted()
        fun onFindRegistry()
    }
}
