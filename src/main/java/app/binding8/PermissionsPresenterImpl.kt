/*
 * Registers itself with the interactor when constructed. On attach it stores the view and router,
 * and requests data only when the view reports empty, so a view that already holds content is not
 * loaded again. The data comes back through presentPermissions, which wraps it in a component
 * whose settings click returns to the interactor.
 */
package app.binding8

import android.content.res.Resources
import app.permissions.model.PermissionsDataModel
import app.permissions.ui.PermissionsComponent

class PermissionsPresenterImpl(
    private val interactor: PermissionsInteractor,
    private val resources: Resources
) :
    PermissionsPresenter {
    private var view: PermissionsView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: PermissionsView, router: PermissionsRouter?) {
        this.view = view
        interactor.setRouter(router)

        if (view.isEmpty) {
            interactor.loadPermissions()
        }
    }

    /** Nothing is held beyond the view, which detachView already dropped. */
    override fun destroy() {}

    override fun detachView() {
        view = null
        // Lets the interactor drop its router together with the view.
        interactor.onViewDestroyed()
    }

    override fun presentPermissions(permissionsDataModel: PermissionsDataModel) {
        // Once the view is detached, this call is a no-op and the built component is discarded.
        view?.onDataLoaded(
            PermissionsComponent(
                permissionsDataModel,
                resources,
                object : PermissionsComponent.SettingsClickListener {
                    override fun onSettingsClick() {
                        interactor.navigateToAppSettings()
                    }
                })
        )
    }
}
