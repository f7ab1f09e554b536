/*
 * Implements ListsActionsView by turning screen actions into fragment transactions on the host
 * BrareFenMainFragment's fragment manager, plus sign-in and sharing. Registry screens are added
 * only when that manager is non-null, while the create, rename and products screens are pushed or
 * added on it directly. Opening products also reports the list id to the tracker.
 */
package app.lists.brarefen2

import android.content.res.Resources
import app.favorites.ListHeartIcons
import app.favorites.ListsShim
import app.navigation.InteractorAdapter
import app.navigation.InteractorCallback
import app.navigation.ListNameCallback
import com.eldaza.lists.ideaboardcreate.CreateBrareFenFragment
import com.eldaza.lists.ideaboardmain.BrareFenMainFragment
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import com.eldaza.lists.ideaboardrename.RenameBrareFenFragment
import com.eldaza.registry.find.RegistryFindFragment
import com.eldaza.registry.landing.RegistryLandingFragment
import com.eldaza.registry.manage.RegistryManageFragment
import listservice.model.CustomerListsResponse

class BrareFenNavigator(private val tracker: ListsPresenterActions,
                         private val listsShim: ListsShim,
                         private val resources: Resources,
                         private val fragment: BrareFenMainFragment) : ListsActionsView {
    override fun openRegistryFind() {
        // Registry screens are skipped when the fragment has no fragment manager.
        fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
            eldazaFragmentManager.addFragment(RegistryFindFragment())
        }
    }

    override fun openRegistryLanding() {
        fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
            eldazaFragmentManager.addFragment(RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.DEFAULT))
        }
    }

    override fun openRegistryManage(registryId: Int) {
        fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
            eldazaFragmentManager.addFragment(RegistryManageFragment.newInstance(registryId))
        }
    }

    override fun openCreateList(listener: BrareFenCreateListener) {
        fragment.eldazaFragmentManager.pushContent(CreateBrareFenFragment.create(listener, null))
    }

    override fun bindInteractor(interactor: BrareFenInteractor) {
        // Sign-in is delegated to the shim with the host fragment, the tracker and the interactor.
        listsShim.showSignIn(fragment, tracker, interactor)
    }

    override fun showListOptions(interactor: ListsPresenter, brareFen: CustomerListsResponse?) {
        // A null response does nothing. Otherwise the list id is reported to the tracker before
        // the products screen is added, with the interactor wrapped in three callback adapters.
        brareFen?.let {
            tracker.onListSelected(brareFen.listId)
            fragment.eldazaFragmentManager.addFragment(BrareFenProductsFragment.create(brareFen, ListNameCallback(interactor),
                InteractorCallback(interactor), InteractorAdapter(interactor)))
        }
    }

    override fun showRenameListDialog(brareFenRenameListener: BrareFenRenameListener, listId: Long, listName: String) {
        // The listener, id and current name are set on the fragment before it is pushed, so it has
        // them when it is shown.
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val renameFragment = RenameBrareFenFragment()
        renameFragment.brareFenListener = brareFenRenameListener
        renameFragment.listId = listId
        renameFragment.listName = listName
        eldazaFragmentManager.pushContent(renameFragment)
    }

    override fun showListActions(listId: Long, name: String, url: String) {
        // A fragment with no context, as when it is detached, shares nothing; the shim supplies
        // the app name for the share.
        fragment.context?.let {
            ListHeartIcons.shareList(it, name, url, listsShim.getAppName())
        }
    }
}
