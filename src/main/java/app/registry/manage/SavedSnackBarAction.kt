/*
 * A view command that shows a success snack bar whose text is the changes-saved string, read
 * through the presenter's resources.
 */
package app.registry.manage

import app.resources.R

internal class SavedSnackBarAction(
    private val presenter: RegistryManagePresenter
) : (RegistryManageViewContract) -> Unit {

    override fun invoke(view: RegistryManageViewContract) {
        view.showSuccessSnackBar(
            presenter.resources.getString(
                R.string.registry_manage_changes_saved
            )
        )
    }
}
