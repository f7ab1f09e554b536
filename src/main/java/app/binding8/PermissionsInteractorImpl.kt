/*
 * Hands the injected data model to the presenter on load and forwards settings navigation to the
 * router. The router is set to null when the view is destroyed, so later settings clicks do
 * nothing.
 */
package app.binding8

import app.permissions.model.PermissionsDataModel

class PermissionsInteractorImpl(private val permissionsDataModel: PermissionsDataModel) :
    PermissionsInteractor {

    private var router: PermissionsRouter? = null
    private lateinit var presenter: PermissionsPresenter

    override fun setPresenter(presenter: PermissionsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: PermissionsRouter?) {
        this.router = router
    }

    override fun navigateToAppSettings() {
        router?.navigateToAppSettings()
    }

    override fun loadPermissions() {
        // setPresenter must run first, since a lateinit presenter throws when it is read unset.
        presenter.presentPermissions(permissionsDataModel)
    }

    override fun onViewDestroyed() {
        router = null
    }
}
