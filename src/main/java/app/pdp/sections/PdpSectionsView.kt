/*
 * Acts as the one view for the product page's sections. On construction it registers itself with
 * the view owner, and Kotlin delegation forwards most section-view calls to views taken from the
 * sections component. Sections live in the fragment's RecyclerView: add installs the list and
 * adapter on first use and hands each section on, while the update methods find a section in the
 * section list and queue it for rebinding after the next global layout. Calls written out in the
 * body pick by hand which section views receive them, using the list's reach and isMaking checks.
 * A pending permission request is kept between requestPermissions and the result callback.
 */
package app.pdp.sections

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources2.Section
import app.cart.dialog.EldazaFragmentManager
import app.daltevel.save.SaveContract as FavoriteButtonSection
import com.eldaza.jossandmain.R
import d.a.z.addtocart.PDPAddToCartSection
import app.basicinfo.BasicInfoContract as PDPBasicInfoSection
import app.pdp.promo.PromoSectionView as PDPCarouselsSectionView
import app.product.details.ProductDetailsContract as PDPCompareSection
import app.dravabex.api.DravaBexContract as PDPCompatibleProductsSection
import app.ids3.PDPConciergeSection
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection as PDPFrequentlyBoughtTogetherSection
import pdp.highlights.HighlightsSectionContract as PDPHighlightsSection
import pdp.imagecarousel.ImageCarouselSection as PDPImageCarouselSection
import app.kits.PDPKitsSection
import pdp.contract.PdpLayoutView as PdpView
import pdp.contract.SectionList as SectionManager
import pdp.contract.reach
import app.pdp.sections.SectionRecyclerAdapter as PdpSectionsAdapter
import pdp.contract.PdpListItem as SectionTransaction
import app.pdp.state.base.ValueSetter as ViewOwner
import app.di.factory.PdpRouters as SectionsComponent
import app.common.util.extensions.ifNotNull
import app.common.util.extensions.isNull
import app.ui.layout.OptionsSectionContract as PDPOptionsSection
import d.a.z.pb.productoverview.ProductOverviewView as PDPOverviewSectionView
import app.permissions.Permissions as PdpPermissions
import pdp.contract.Section as PdpSection
import app.section.SectionContract
import pdp.productinfo.PdpProductInfoSection as PDPProductInfoSection
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView
import app.ui.resources2.Section as PDPShopTheCollectionSection
import concierge.contract.ConciergeContract as PDPStaticSection
import app.ui.layouts.PdpContract as PDPWhatWeOfferSection
import d.a.permission.request.PermissionHelper as PermissionsHelper
import app.fenvera.FenveRaSection as PDPRegistryButtonSection
import com.eldaza.pdp.newarch.impl.PDPFragment

/**
 * Each `by` clause binds its interface to the object the component returns while the constructor
 * runs. A member written out in the class body takes precedence over every delegate that also
 * supplies it.
 */
class PdpSectionsView(
    viewOwner: ViewOwner<Section.View>,
    private val fragment: PDPFragment,
    private val fragmentManager: EldazaFragmentManager,
    private val permissionsHelper: PermissionsHelper,
    private val sectionsComponent: SectionsComponent,
    private val sectionManager: SectionManager,
    private val presenter: PdpPresenter
) : PdpView,
    PDPBasicInfoSection.BasicInfoView by sectionsComponent.basicInfoView(),
    QuantitySectionView by sectionsComponent.quantityView(),
    PDPImageCarouselSection.View by sectionsComponent.imageCarouselView(),
    PDPCompatibleProductsSection.View by sectionsComponent.dravaBexView(),
    PDPFrequentlyBoughtTogetherSection.View by sectionsComponent.frequentlyBoughtTogetherView(),
    FavoriteButtonSection.SaveActions by sectionsComponent.favoriteView(),
    PDPAddToCartSection.View by sectionsComponent.addToCartView(),
    PDPOptionsSection.View2 by sectionsComponent.optionsView(),
    PDPOverviewSectionView by sectionsComponent.overviewView(),
    PDPProductInfoSection.View by sectionsComponent.productInfoView(),
    PDPRegistryButtonSection.FenveRaView by sectionsComponent.fenveRaView(),
    PDPShopTheCollectionSection.View by sectionsComponent.shopTheCollectionView(),
    PDPConciergeSection.View by sectionsComponent.conciergeView(),
    PDPHighlightsSection.View by sectionsComponent.highlightsView(),
    PDPCompareSection.ProductDetailsPresenterActions by sectionsComponent.compareView(),
    PDPStaticSection.ConciergeView by sectionsComponent.staticSectionView(),
    PDPCarouselsSectionView by sectionsComponent.carouselsView(),
    PDPKitsSection.View by sectionsComponent.kitsView(),
    PDPWhatWeOfferSection.ContractPresenter by sectionsComponent.whatWeOfferView() {

    // Set by requestPermissions and cleared once its result is handled; while it is null,
    // onRequestPermissionsResult does nothing.
    private var permissionsRequest: PdpPermissions? = null

    // Runs after the delegate expressions and the property above are initialised, so the owner
    // receives a fully built instance.
    init {
        viewOwner.set(this)
    }

    // Takes the first non-null section whose class is the registry button section type or a
    // subtype of it. `first` throws NoSuchElementException when no such section is in the list, so
    // it must have been added before this is called; the other update methods share this lookup
    // and precondition.
    override fun updateFenveRa() {
        updateOnNextLayout(sectionManager.sections.first {
            it != null && PDPRegistryButtonSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPRegistryButtonSection)
    }

    // Same lookup as above, for the shop-the-collection section.
    override fun updateShopTheCollection() {
        updateOnNextLayout(sectionManager.sections.first {
            it != null && PDPShopTheCollectionSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPShopTheCollectionSection)
    }

    // Same lookup, for the frequently-bought-together section.
    override fun updateFrequentlyBoughtTogether() {
        updateOnNextLayout(sectionManager.sections.first {
            it != null && PDPFrequentlyBoughtTogetherSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPFrequentlyBoughtTogetherSection)
    }

    // Same lookup, for the what-we-offer section.
    override fun updateWhatWeOffer() {
        updateOnNextLayout(sectionManager.sections.first {
            it != null && PDPWhatWeOfferSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPWhatWeOfferSection)
    }

    // Same lookup, for the highlights section.
    override fun updateHighlights() {
        updateOnNextLayout(sectionManager.sections.first {
            it != null && PDPHighlightsSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPHighlightsSection)
    }

    // With no fragment view there is no list, so the section is dropped without being stored.
    override fun add(section: PdpSection) {
        val recyclerView = getRecyclerView()
        if (recyclerView != null) {
            val adapter = recyclerView.adapter
            // The list is set up on the first added section.
            if (isNull(adapter)) {
                // A vertical, non-reversed linear layout stacks the sections top to bottom, and
                // the adapter is built over the shared section list.
                recyclerView.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = PdpSectionsAdapter(sectionManager)
            }
            // Read back through getSectionsAdapter, so the adapter just installed is found; this
            // is null only when the list holds an adapter of another type.
            getSectionsAdapter()?.addSection(section)
        }
    }

    // Null before the fragment's view exists or after it is gone; each list operation below then
    // turns into a no-op.
    fun getRecyclerView(): RecyclerView? =
        fragment.view?.findViewById(R.id.lce_recycler_view)

    override fun hideKeyboard() {
        val view = fragment.view
        if (view != null) {
            // The window token comes from the fragment's view, so nothing is hidden while there is
            // no view; flag 0 hides the keyboard without conditions.
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // Same lookup as updateFenveRa, for the compatible products section.
    override fun updateDravaBex() {
        updateOnNextLayout(sectionManager.sections.first {
            it != null && PDPCompatibleProductsSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPCompatibleProductsSection)
    }

    override fun onDestroyView() {
        // Lets the adapter tear down the sections it holds; nothing happens if the view or adapter
        // is already gone.
        getSectionsAdapter()?.destroySections()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // requestCode and permissions are not read; the stored request alone decides the handling.
        // The helper gets the grant results, a callback that opens the section dialog for the
        // stored permissions, and an explanation string whose two arguments are the app name and
        // the camera-and-storage text.
        ifNotNull(permissionsRequest) { permission ->
            permissionsHelper.onRequestPermissionsResult(
                fragment.eldazaFragmentManager,
                grantResults,
                PermissionsHelper.PermissionCallback { presenter.showSectionDialog(permission) },
                fragment.resources.getString(
                    R.string.pdp_permission_description,
                    fragment.resources.getString(R.string.app_name),
                    fragment.resources.getString(R.string.pdp_camera_and_storage)
                )
            )
            // Cleared after handling, so a result arriving without a new request is ignored.
            permissionsRequest = null
        }
    }

    // Same lookup, for the concierge section.
    override fun updateConcierge() {
        updateOnNextLayout(sectionManager.sections.first {
            it != null && PDPConciergeSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPConciergeSection)
    }

    override fun requestPermissions(permissions: PdpPermissions) {
        // Stored before asking, so that the result callback can link the grants back to these
        // permissions.
        permissionsRequest = permissions
        val onGranted = PermissionsHelper.PermissionCallback { presenter.showSectionDialog(permissions) }
        val permissionNames = permissions.permissionsInfo.toTypedArray()
        // Only the Camera kind is passed on to the helper here, along with the camera prompt and
        // camera-and-storage resource ids.
        if (permissions is PdpPermissions.Camera) {
            permissionsHelper.requestPermissionsFromFragment(
                fragment,
                permissionNames,
                fragmentManager,
                R.string.pdp_use_eldaza_camera,
                R.string.pdp_camera_and_storage,
                onGranted
            )
        }
    }

    // The safe cast yields null when there is no view, no adapter yet, or an adapter of another
    // type.
    fun getSectionsAdapter(): PdpSectionsAdapter? =
        getRecyclerView()?.adapter as? PdpSectionsAdapter

    override fun scrollTo(section: SectionContract<*, *, *, *, *>) {
        // The position is the section's index in the section list. The cast throws
        // ClassCastException if the contract is not a page section.
        getRecyclerView()?.layoutManager?.scrollToPosition(sectionManager.indexOf(section as PdpSection))
    }

    /**
     * Applies an update of the given section once the list has been laid out again.
     */
    fun updateOnNextLayout(section: SectionContract<*, *, *, *, *>) {
        // Wraps the section as a SectionItem, the kind that update hands to the adapter's
        // updateSection.
        @Suppress("UNCHECKED_CAST")
        val transaction = SectionTransaction.SectionItem(section as PdpSection)
        val recyclerView: View? = getRecyclerView()
        if (recyclerView != null) {
            val viewTreeObserver = recyclerView.viewTreeObserver
            // Adds a new global layout listener on every call and gives it the observer, the
            // transaction and this view. With no list, the update is dropped.
            viewTreeObserver.addOnGlobalLayoutListener(LayoutTransactionListener(viewTreeObserver, transaction, this))
        }
    }

    // The page's transaction is its fragment's; back presses are left to the fragment.
    override fun getArgTransactionId(): String? = fragment.argTransactionId

    override fun handleBackPress(): Boolean = false

    override fun isNavigatingBack(): Boolean = false

    // Members that several section views declare reach each of them whose section the list has made
    // (the others have no item to show on yet).
    override fun clearViews() {
        // The two reach calls run independently, so each view is cleared even when the other
        // section is absent.
        sectionManager.reach<PDPBasicInfoSection> { sectionsComponent.basicInfoView().clearViews() }
        sectionManager.reach<PDPStaticSection> { sectionsComponent.staticSectionView().clearViews() }
    }

    // The image carousel's own: the compatible products' presenter calls its controller, not this view.
    override fun showEmptyState() {
        sectionManager.reach<PDPImageCarouselSection> { sectionsComponent.imageCarouselView().showEmptyState() }
    }

    override fun showEmpty() {
        // Shop-the-collection and highlights take the empty state; the image carousel uses its own
        // showEmptyState above.
        sectionManager.reach<PDPShopTheCollectionSection> { sectionsComponent.shopTheCollectionView().showEmpty() }
        sectionManager.reach<PDPHighlightsSection> { sectionsComponent.highlightsView().showEmpty() }
    }

    override fun showLoading() {
        // Only the image carousel and highlights show loading here.
        sectionManager.reach<PDPImageCarouselSection> { sectionsComponent.imageCarouselView().showLoading() }
        sectionManager.reach<PDPHighlightsSection> { sectionsComponent.highlightsView().showLoading() }
    }

    override fun hideLoading() {
        // Hiding the loading state reaches four views: shop-the-collection and concierge as well
        // as the two that showLoading reaches.
        sectionManager.reach<PDPImageCarouselSection> { sectionsComponent.imageCarouselView().hideLoading() }
        sectionManager.reach<PDPShopTheCollectionSection> { sectionsComponent.shopTheCollectionView().hideLoading() }
        sectionManager.reach<PDPConciergeSection> { sectionsComponent.conciergeView().hideLoading() }
        sectionManager.reach<PDPHighlightsSection> { sectionsComponent.highlightsView().hideLoading() }
    }

    override fun showContent() {
        // Content is shown on the image carousel, add-to-cart and highlights views, the same three
        // that hideContent reaches below.
        sectionManager.reach<PDPImageCarouselSection> { sectionsComponent.imageCarouselView().showContent() }
        sectionManager.reach<PDPAddToCartSection> { sectionsComponent.addToCartView().showContent() }
        sectionManager.reach<PDPHighlightsSection> { sectionsComponent.highlightsView().showContent() }
    }

    override fun hideContent() {
        sectionManager.reach<PDPImageCarouselSection> { sectionsComponent.imageCarouselView().hideContent() }
        sectionManager.reach<PDPAddToCartSection> { sectionsComponent.addToCartView().hideContent() }
        sectionManager.reach<PDPHighlightsSection> { sectionsComponent.highlightsView().hideContent() }
    }

    // The section the list is making or binding asks for, or is handed, its own child.
    private inline fun <reified S> making() = sectionManager.sections.any { it is S && sectionManager.isMaking(it) }

    // The add-to-cart view builds the router only while its section is being made; in every other
    // case the compatible products view builds it, so that view is the fallback.
    override fun createChildRouter(parent: SectionContract.SectionParent): SectionContract.SectionFlow =
        if (making<PDPAddToCartSection>()) sectionsComponent.addToCartView().createChildRouter(parent)
        else sectionsComponent.dravaBexView().createChildRouter(parent)

    // Same either-or choice: shop-the-collection while it is being made, otherwise
    // frequently-bought-together.
    override fun createChild(parent: SectionContract.SectionParent): SectionContract.SectionFlow =
        if (making<PDPShopTheCollectionSection>()) sectionsComponent.shopTheCollectionView().createChild(parent)
        else sectionsComponent.frequentlyBoughtTogetherView().createChild(parent)

    override fun addChildView(child: SectionContract.SectionFlow) {
        // Both checks run, unlike the either-or above. If neither section is being made the child
        // goes nowhere, and if both are, both views receive it.
        if (making<PDPFrequentlyBoughtTogetherSection>()) sectionsComponent.frequentlyBoughtTogetherView().addChildView(child)
        if (making<PDPShopTheCollectionSection>()) sectionsComponent.shopTheCollectionView().addChildView(child)
    }

    override fun attachChild(flow: SectionContract.SectionFlow) {
        // Independent checks as in addChildView: add-to-cart and concierge each attach the flow
        // only while their own section is being made.
        if (making<PDPAddToCartSection>()) sectionsComponent.addToCartView().attachChild(flow)
        if (making<PDPConciergeSection>()) sectionsComponent.conciergeView().attachChild(flow)
    }

    override fun onStart() {
        // Only the compare and what-we-offer views receive onStart.
        sectionManager.reach<PDPCompareSection> { sectionsComponent.compareView().onStart() }
        sectionManager.reach<PDPWhatWeOfferSection> { sectionsComponent.whatWeOfferView().onStart() }
    }

    override fun onStop() {
        // onStop also reaches the registry button view, which gets no onStart here.
        sectionManager.reach<PDPRegistryButtonSection> { sectionsComponent.fenveRaView().onStop() }
        sectionManager.reach<PDPCompareSection> { sectionsComponent.compareView().onStop() }
        sectionManager.reach<PDPWhatWeOfferSection> { sectionsComponent.whatWeOfferView().onStop() }
    }

    override fun update(transaction: SectionTransaction) {
        // An EmptyItem redraws every item through notifyDataSetChanged, while a SectionItem such
        // as one built by updateOnNextLayout rebinds only its own section. Any other item kind is
        // ignored, as is every item when there is no adapter.
        if (transaction is SectionTransaction.EmptyItem) {
            getSectionsAdapter()?.notifyDataSetChanged()
        } else if (transaction is SectionTransaction.SectionItem) {
            getSectionsAdapter()?.updateSection(transaction.section)
        }
    }
}
