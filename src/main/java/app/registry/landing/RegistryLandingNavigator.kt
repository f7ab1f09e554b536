/*
 * Routes registry landing actions to screens. Some methods push a new fragment straight onto the
 * landing fragment's eldazaFragmentManager. Others cast the shim to AccountNavigation and delegate
 * to it, passing that same manager as the page opener. The manager is read from the fragment on
 * every call rather than stored, so each action uses whatever manager the fragment holds at that
 * moment. The URL generator is used only when the router reports readiness, to set a subtitle.
 */
package app.registry.landing

import app.deeplink.StoreUrls as EldazaUrls
import app.login.email.EmailChangeListener
import app.modal.sheet.ModalSheetFragment
import app.navigation.AccountNavigation
import app.pdp.AddToCartArgs
import app.callback.Callback
import app.registry.product.RegistryModel
import com.eldaza.registry.checklist.RegistryChecklistFragment
import com.eldaza.registry.find.RegistryFindFragment
import com.eldaza.registry.cyrotro.CyroTroLegacyFragment
import com.eldaza.registry.landing.RegistryLandingFragment
import com.eldaza.registry.manage.RegistryManageFragment

/**
 * The [RegistryLandingNavigator] provides an implementation of
 * the [RegistryLandingRouter] interface.
 */
open class RegistryLandingNavigator(private val fragment: RegistryLandingFragment,
                                    private val universalLinkGenerator: EldazaUrls,
                                    private val shim: RegistryNavigationShim) : RegistryLandingRouter {

    /**
     * Creates a fresh RegistryManageFragment on each call and sets pdpSku before adding it, so the
     * fragment already has the SKU when it is pushed.
     */
    override fun openProductPage(pdpSku: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val registryManageFragment = RegistryManageFragment()
        registryManageFragment.pdpSku = pdpSku
        eldazaFragmentManager.addFragment(registryManageFragment)
    }

    /**
     * The shim must also implement AccountNavigation, or this cast throws ClassCastException, as
     * do the same casts elsewhere in the class.
     */
    override fun openRegistryItem(registryId: Long, brandName: String) {
        (shim as AccountNavigation).openBrandSelvenor(fragment.eldazaFragmentManager, registryId, brandName)
    }

    /**
     * The listener is passed on to the registry creation flow rather than invoked here.
     */
    override fun runWhenAvailable(listener: Callback) {
        (shim as AccountNavigation).openRegistryCreation(fragment.eldazaFragmentManager, listener)
    }

    override fun openRegistryPage(id: Long, typeAvl: Int) {
        (shim as AccountNavigation).openCategorySelvenor(fragment.eldazaFragmentManager, id, typeAvl)
    }

    override fun openRegistry(registryId: Int) {
        fragment.eldazaFragmentManager.addFragment(RegistryManageFragment.newInstance(registryId))
    }

    override fun showRegistryBrands(registryDataModel: RegistryModel, topOfFunnelRegistry: Boolean) {
        fragment.eldazaFragmentManager.addFragment(
            CyroTroLegacyFragment.newInstance(registryDataModel, topOfFunnelRegistry)
        )
    }

    /**
     * The safe call skips the subtitle update when the fragment manager is null.
     */
    override fun openUrl(url: String) {
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    override fun openPdpForUrl(pdpSku: String) {
        val builder = AddToCartArgs.AddToCartArgsBuilder(pdpSku)
        (shim as AccountNavigation).openProductPage(fragment.eldazaFragmentManager, builder)
    }

    /**
     * As in openUrl, nothing happens if the fragment manager is null, and the subtitle comes from
     * the shipping order URL the generator returns.
     */
    override fun notifyRouterReady() {
        fragment.eldazaFragmentManager?.setSubtitle(universalLinkGenerator.getShippingOrderUrl())
    }

    override fun openChecklist() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val checklistFragment = RegistryChecklistFragment()
        checklistFragment.registryId = 0
        eldazaFragmentManager.addFragment(checklistFragment)
    }

    override fun promptLogin(dialog: Boolean, listener: EmailChangeListener) {
        (shim as AccountNavigation).openEmailSignIn(fragment.eldazaFragmentManager, dialog, listener)
    }

    override fun showDialog(modalSheetFragment: ModalSheetFragment) {
        fragment.eldazaFragmentManager?.showDialogCallback(modalSheetFragment)
    }

    override fun showEmptyState() {
        fragment.eldazaFragmentManager.addFragment(RegistryFindFragment())
    }
}
