/*
 * Implements RegistryManageRouter without holding any mutable state. Each call reads
 * fragment.eldazaFragmentManager at that moment, then either hands it a newly built fragment or
 * dialog or passes it to shim with the arguments. shareRegistry is the only call that never
 * touches the fragment manager: it builds an Android share intent and starts it from the fragment.
 * Sheet text is looked up from resources on every call. trackingInfo.transactionId is passed into
 * the bottom sheets and the filter host, so they carry the screen's transaction id.
 */
package app.registry.manage

import android.content.Intent
import android.content.res.Resources
import app.tracking.TransactionToken
import app.browse.filter.repository.DisposableHolder
import app.browse.filter.repository.RefineFilterManager
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.deeplink.StoreUrls as UniversalLinkGenerator
import app.pdp.AddToCartArgs
import app.perf.metric.PerformanceScreen
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import app.core.resources.R
import app.bottomsheet.BottomSheetDialog as BottomSheetDialogFactory
import app.modal.sheet.ModalSheetFragment
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.browse.sort.SortFragment
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.registry.browse.collections.RegistryBrowseCollectionsFragment
import com.eldaza.registry.browse.landing.RegistryBrowseLandingFragment
import com.eldaza.registry.checklist.RegistryChecklistFragment
import com.eldaza.registry.cyrotro.CyroTroLegacyFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.profile.RegistryEditProfileFragment
import com.eldaza.registry.quickview.RegistryQuickViewFragment
import com.eldaza.registry.settings.RegistrySettingsFragment
import com.eldaza.registry.settings.weddingdetails.WeddingDetailsFragment
import app.registry.manage.RegistryManageTarget as DialogShim

/**
 * Maps each RegistryManageRouter call to a screen or sheet on the fragment's
 * eldazaFragmentManager. Product, event and cart screens are opened through shim instead.
 */
class RegistryManageNavigator(
        private val fragment: RegistryManageFragment,
        private val resources: Resources,
        private val trackingInfo: TransactionToken,
        private val universalLinkGenerator: UniversalLinkGenerator,
        private val shim: DialogShim
) : RegistryManageRouter {

    override fun showSortSheet(sortOptions: MutableList<SortOption>, listener: SortSelectionListener) {
        // When eldazaFragmentManager is null, no sheet is shown and no error is raised.
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager?.let {
            // Inside this let block the local name shadows the fragment property, so fragment here
            // is the new SortFragment, not the host RegistryManageFragment.
            val fragment = SortFragment.newInstance(sortOptions, listener)
            it.pushContent(fragment)
        }
    }

    override fun showActionSheet(actions: List<ActionTextComponent.ActionTextViewModel>) {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager?.let {
            // The factory receives the actions, true and the screen's transaction id.
            // showActionTextSheet builds an identical dialog from the same arguments, so the two
            // behave alike only while both lines match.
            val bottomSheetDialogFragment = BottomSheetDialogFactory.newInstance(actions, true, transactionId = trackingInfo.transactionId)
            it.showDialogCallback(bottomSheetDialogFragment)
        }
    }

    override fun showQuickView(registryProductDataModel: RegistryProductDataModel, registryDataModel: RegistryModel) {
        // Quick view is placed with attachContent rather than pushContent or addFragment, and it
        // receives both the product model and its registry model.
        fragment.eldazaFragmentManager.attachContent(RegistryQuickViewFragment.newInstance(registryProductDataModel, registryDataModel))
    }

    override fun showFilter(filterModel: RefineFilterManager, filterInteractions: DisposableHolder) {
        // The filter host is tagged with PerformanceScreen.REGISTRY_MANAGE and the transaction id.
        // The safe call skips it silently when eldazaFragmentManager is null.
        fragment.eldazaFragmentManager?.setHost(FilterParentFragment.newInstance(filterModel, filterInteractions, trackingInfo.transactionId, PerformanceScreen.REGISTRY_MANAGE))
    }

    override fun showShopByStyle(registryId: Int) {
        // The collection slug and tracking code are fixed strings. showCuratedCollections opens
        // the same fragment type with a different pair.
        fragment.eldazaFragmentManager.addFragment(RegistryBrowseCollectionsFragment.newInstance("shop-by-style", registryId, "RG_MANAGE_SHOPBYSTYLEALL"))
    }

    override fun shareRegistry(registryId: String?) {
        // ACTION_SEND with the plain-text MIME type from TEXT carries the wedding registry URL as
        // EXTRA_TEXT.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = TEXT
            // A null registryId is replaced by an empty string, so getWeddingRegistryUrl always
            // receives a non-null String.
            putExtra(Intent.EXTRA_TEXT, universalLinkGenerator.getWeddingRegistryUrl(registryId ?: ""))
        }
        val chooserText = resources.getString(R.string.registry_common_share_via)
        // Wrapping the intent in a chooser shows the app picker on every share, titled with the
        // localized share-via string.
        val chooserIntent = Intent.createChooser(sendIntent, chooserText)
        fragment.startActivity(chooserIntent)
    }

    override fun showChecklist(registryId: Int, checklistId: Long?) {
        // checklistId is nullable here but forced with !!, so a null id throws
        // NullPointerException before any fragment is added. showChecklistDetail takes a non-null
        // id instead.
        fragment.eldazaFragmentManager.addFragment(RegistryChecklistFragment.newInstance(checklistId!!, registryId))
    }

    override fun showActionTextSheet(actions: List<ActionTextComponent.ActionTextViewModel>) {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager?.let {
            val bottomSheetDialogFragment = BottomSheetDialogFactory.newInstance(actions, true, transactionId = trackingInfo.transactionId)
            it.showDialogCallback(bottomSheetDialogFragment)
        }
    }

    override fun showAddItemToRegistry(registryId: Int, sku: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        // The builder is seeded with the SKU. Unlike in showAddItemBySku, it also receives the
        // registry id before being handed to shim.
        val addToCartArgs = AddToCartArgs.AddToCartArgsBuilder(sku)
        addToCartArgs.setRegistryId(registryId)
        shim.openProductPage(fragmentManager, addToCartArgs)
    }

    override fun showDiscontinuedSheet(productDataModel: RegistryProductDataModel ) {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager?.let {
            // Title, body and button text are fetched from resources each time, and
            // showSecondaryAction is passed by name as true.
            val modalSheetFragment = ModalSheetFragment.newInstance(
                resources.getString(R.string.registry_manage_discontinued_product),
                resources.getString(R.string.registry_manage_discontinued_product_group_gift_text),
                resources.getString(R.string.registry_manage_go_to_gift_tracker),
                showSecondaryAction = true
            )

            it.showDialogCallback(modalSheetFragment)
        }
    }

    override fun showCyroTro(registryDataModel: RegistryModel, aggregatedRegistry: Boolean) {
        fragment.eldazaFragmentManager.addFragment(CyroTroLegacyFragment.newInstance(registryDataModel, aggregatedRegistry));
    }

    override fun showModalSheet(modalSheetFragment: ModalSheetFragment) {
        // Shows a sheet the caller has already built; this method creates nothing itself.
        fragment.eldazaFragmentManager?.showDialogCallback(modalSheetFragment)
    }

    override fun showSettings(registryId: Int) {
        fragment.eldazaFragmentManager.addFragment(RegistrySettingsFragment.newInstance(registryId))
    }

    override fun showCuratedCollections(registryId: Int) {
        fragment.eldazaFragmentManager.addFragment(RegistryBrowseCollectionsFragment.newInstance("curated-collections", registryId, "RG_BROWSE_COLLECTIONALL"))
    }

    override fun openSpecialists() {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager?.let {
            // A fixed string is passed to setSubtitle. Nothing happens when eldazaFragmentManager
            // is null.
            it.setSubtitle("https://www.retailer.example/registry/specialists#contact")
        }
    }

    override fun showChecklistDetail(registryId: Int, checklistId: Long) {
        fragment.eldazaFragmentManager.addFragment(RegistryChecklistFragment.newInstance(checklistId, registryId))
    }

    override fun showEditProfile(registryDataModel: RegistryModel, listener: ProfileUpdateListener?) {
        // The optional listener is forwarded as is, null included, together with a fixed tracking
        // code.
        fragment.eldazaFragmentManager.attachContent(RegistryEditProfileFragment.newInstance(registryDataModel, "RG_MANAGE_EDITPROFILE", listener))
    }


    override fun showRegistryDetails(registryId: Long) {
        // Registry details go through shim.openEventSelvenor with a Long id, while most other
        // methods here take Int registry ids.
        shim.openEventSelvenor(fragment.eldazaFragmentManager, registryId)
    }


    override fun showAddItemBySku(pdpSku:String) {
        val fragmentManager = fragment.eldazaFragmentManager
        val addToCartArgs = AddToCartArgs.AddToCartArgsBuilder(pdpSku)
        // No registry id is set, so only the SKU reaches shim.
        shim.openProductPage(fragmentManager, addToCartArgs)
    }

    override fun showRegistryHome() {
        // Despite the method's name, this routes to shim.openCart with the current fragment
        // manager.
        shim.openCart(fragment.eldazaFragmentManager)
    }

    override fun showWeddingDetails(registryId: Int) {
        // The fragment is built with its no-argument constructor, and registryId is set as a
        // property before attaching instead of going through a newInstance factory.
        val weddingDetailsFragment = WeddingDetailsFragment()
        weddingDetailsFragment.registryId = registryId
        fragment.eldazaFragmentManager.attachContent(weddingDetailsFragment)
    }

    override fun showTemporarilyUnavailable() {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager?.let {
            // Combines the temporarily-unavailable title and copy with the got-it button, and
            // passes false as the fourth argument.
            val modalSheetFragment = ModalSheetFragment.newInstance(resources.getString(R.string.registry_common_temporarily_unavailable),
                    resources.getString(R.string.registry_manage_temporarily_unavailable_copy),
                    resources.getString(R.string.registry_manage_got_it),
                    false)
            it.showDialogCallback(modalSheetFragment)
        }
    }

    override fun showBrowseLanding(registryId: Int, sync: Long?) {
        // A null sync becomes 0L, so create always gets a Long. For example, showBrowseLanding(7,
        // null) creates the landing with registryId 7 and sync 0.
        fragment.eldazaFragmentManager.addFragment(RegistryBrowseLandingFragment.create(registryId, sync ?: 0L))
    }

    override fun showGroupGiftInProgress(productDataModel: RegistryProductDataModel) {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager?.let {
            // Follows the same shape as showTemporarilyUnavailable, but uses the group-gift
            // strings and true as the fourth argument.
            val modalSheetFragment = ModalSheetFragment.newInstance(
                    resources.getString(R.string.registry_common_group_gift_in_progress),
                    resources.getString(R.string.registry_manage_group_gift_text),
                    resources.getString(R.string.registry_manage_got_it),
                    true)
            it.showDialogCallback(modalSheetFragment)
        }
    }

    companion object {
        private val TAG = RegistryManageNavigator::class.java.simpleName
        /**
         * MIME type used for the share intent in shareRegistry.
         */
        private const val TEXT = "text/plain"
        private const val FEATURE_TOGGLE_ERROR_MSG = "Failed to fetch feature toggles"
        private val PACKAGE_NAME = RegistryManageNavigator::class.java.`package`?.name
    }

}
