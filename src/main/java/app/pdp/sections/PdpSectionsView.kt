package app.pdp.sections

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources2.Section
import app.cart.dialog.EldazaFragmentManager
import com.app.favorites.button.FavoriteButtonSection
import com.app.pdp.R
import d.a.z.addtocart.PDPAddToCartSection
import app.basicinfo.BasicInfoContract as PDPBasicInfoSection
import com.app.pdp.carousels.PDPCarouselsSectionView
import com.app.pdp.compare.PDPCompareSection
import com.app.pdp.compatibleproducts.PDPCompatibleProductsSection
import app.ids3.PDPConciergeSection
import com.app.pdp.frequentlyboughttogether.PDPFrequentlyBoughtTogetherSection
import com.app.pdp.highlights.PDPHighlightsSection
import com.app.pdp.imagecarousel.PDPImageCarouselSection
import app.kits.PDPKitsSection
import com.app.pdp.newarch.PdpPresenter
import com.app.pdp.newarch.PdpView
import com.app.pdp.newarch.SectionManager
import com.app.pdp.newarch.SectionTransaction
import com.app.pdp.newarch.base.view.ViewOwner
import com.app.pdp.newarch.common.di.SectionsComponent
import app.common.util.extensions.ifNotNull
import app.common.util.extensions.isNull
import com.app.pdp.options.PDPOptionsSection
import com.app.pdp.overview.PDPOverviewSectionView
import com.app.pdp.permissions.PdpPermissions
import pdp.productinfo.PdpProductInfoSection as PDPProductInfoSection
import d.a.z.sb.b.quantity.QuantitySectionView
import com.app.pdp.shopthecollection.PDPShopTheCollectionSection
import com.app.pdp.staticsection.PDPStaticSection
import com.app.pdp.whatweoffer.PDPWhatWeOfferSection
import com.app.permissions.util.PermissionsHelper
import com.app.registrybutton.PDPRegistryButtonSection
import com.eldaza.pdp.newarch.impl.PDPFragment

class PdpSectionsView(
    viewOwner: ViewOwner<Section.View>,
    private val fragment: PDPFragment,
    private val fragmentManager: EldazaFragmentManager,
    private val permissionsHelper: PermissionsHelper,
    sectionsComponent: SectionsComponent,
    private val sectionManager: SectionManager,
    private val presenter: PdpPresenter
) : PdpView,
    PDPBasicInfoSection.View by sectionsComponent.basicInfoView(),
    QuantitySectionView by sectionsComponent.quantityView(),
    PDPImageCarouselSection.View by sectionsComponent.imageCarouselView(),
    PDPCompatibleProductsSection.View by sectionsComponent.dravaBexView(),
    PDPFrequentlyBoughtTogetherSection.View by sectionsComponent.frequentlyBoughtTogetherView(),
    FavoriteButtonSection.View by sectionsComponent.favoriteView(),
    PDPAddToCartSection.View by sectionsComponent.addToCartView(),
    PDPOptionsSection.View by sectionsComponent.optionsView(),
    PDPOverviewSectionView by sectionsComponent.overviewView(),
    PDPProductInfoSection.View by sectionsComponent.productInfoView(),
    PDPRegistryButtonSection.View by sectionsComponent.fenveRaView(),
    PDPShopTheCollectionSection.View by sectionsComponent.shopTheCollectionView(),
    PDPConciergeSection.View by sectionsComponent.conciergeView(),
    PDPHighlightsSection.View by sectionsComponent.highlightsView(),
    PDPCompareSection.View by sectionsComponent.compareView(),
    PDPStaticSection.View by sectionsComponent.staticSectionView(),
    PDPCarouselsSectionView by sectionsComponent.carouselsView(),
    PDPKitsSection.View by sectionsComponent.kitsView(),
    PDPWhatWeOfferSection.View by sectionsComponent.whatWeOfferView() {

    private var permissionsRequest: PdpPermissions? = null

    init {
        viewOwner.set(this)
    }

    override fun updateFenveRa() {
        // Throws NoSuchElementException if no such section is registered. isAssignableFrom also
        // matches subclasses, and the first match wins. The other update methods below follow the
        // same pattern.
        updateOnNextLayout(sectionManager.sections().first {
            it != null && PDPRegistryButtonSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPRegistryButtonSection)
    }

    override fun updateShopTheCollection() {
        updateOnNextLayout(sectionManager.sections().first {
            it != null && PDPShopTheCollectionSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPShopTheCollectionSection)
    }

    override fun updateFrequentlyBoughtTogether() {
        updateOnNextLayout(sectionManager.sections().first {
            it != null && PDPFrequentlyBoughtTogetherSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPFrequentlyBoughtTogetherSection)
    }

    override fun updateWhatWeOffer() {
        updateOnNextLayout(sectionManager.sections().first {
            it != null && PDPWhatWeOfferSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPWhatWeOfferSection)
    }

    override fun updateHighlights() {
        updateOnNextLayout(sectionManager.sections().first {
            it != null && PDPHighlightsSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPHighlightsSection)
    }

    override fun add(section: Section<Section.Interactor, Section.Presenter, Section.View, Section.Router, Section.Tracker>) {
        val recyclerView = getRecyclerView()
        // Sections added while the fragment has no view are not kept anywhere, so the list only
        // gets sections added after its view exists.
        if (recyclerView != null) {
            val adapter = recyclerView.adapter
            // The list is set up on the first added section.
            if (isNull(adapter)) {
                recyclerView.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = PdpSectionsAdapter(sectionManager)
            }
            // Looked up again rather than reusing the adapter above, which may have just been
            // replaced. It is null if a different adapter type is attached, and then the section
            // is skipped.
            getSectionsAdapter()?.addSection(section)
        }
    }

    // Null before the fragment creates its view and after the view is destroyed, so every caller
    // has to tolerate a missing list.
    fun getRecyclerView(): RecyclerView? =
        fragment.view?.findViewById(R.id.lce_recycler_view)

    override fun hideKeyboard() {
        val view = fragment.view
        if (view != null) {
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun updateDravaBex() {
        updateOnNextLayout(sectionManager.sections().first {
            it != null && PDPCompatibleProductsSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPCompatibleProductsSection)
    }

    override fun onDestroyView() {
        // Releases the adapter's resources when the view goes away. If no adapter was attached,
        // this does nothing.
        getSectionsAdapter()?.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A result is ignored if no request is pending. The request code is not checked, so any
        // result that arrives while a request is pending is handled.
        ifNotNull(permissionsRequest) { permission ->
            permissionsHelper.handleResult(
                fragment.eldazaFragmentManager,
                grantResults,
                PermissionsHelper.OnPermissionsGranted { presenter.onPermissionsGranted(permission) },
                fragment.resources.getString(
                    R.string.pdp_permission_description,
                    fragment.resources.getString(android.R.string.unknownName),
                    fragment.resources.getString(R.string.pdp_camera_and_storage)
                )
            )
            // Cleared after handling so that a repeated or late result cannot grant the same
            // request twice.
            permissionsRequest = null
        }
    }

    override fun updateConcierge() {
        updateOnNextLayout(sectionManager.sections().first {
            it != null && PDPConciergeSection::class.java.isAssignableFrom(it.javaClass)
        } as PDPConciergeSection)
    }

    override fun requestPermissions(permissions: PdpPermissions) {
        // Stored before the request goes out so the result callback knows which permission set it
        // belongs to.
        permissionsRequest = permissions
        val onGranted = PermissionsHelper.OnPermissionsGranted { presenter.onPermissionsGranted(permissions) }
        val permissionNames = permissions.permissionNames.toTypedArray()
        // Only Camera requests are passed to the helper. Any other type is stored but nothing is
        // requested.
        if (permissions is PdpPermissions.Camera) {
            permissionsHelper.requestPermissions(
                fragment,
                permissionNames,
                fragmentManager,
                R.string.pdp_use_eldaza_camera,
                R.string.pdp_camera_and_storage,
                onGranted
            )
        }
    }

    fun getSectionsAdapter(): PdpSectionsAdapter? =
        getRecyclerView()?.adapter as? PdpSectionsAdapter

    override fun scrollTo(section: Section<Section.Interactor, Section.Presenter, Section.View, Section.Router, Section.Tracker>) {
        // The position comes from the section manager, not the adapter, so both must keep sections
        // in the same order.
        getRecyclerView()?.layoutManager?.scrollToPosition(sectionManager.positionOf(section))
    }

    /**
     * Applies an update of the given section once the list has been laid out again.
     */
    fun updateOnNextLayout(section: Section<Section.Interactor, Section.Presenter, Section.View, Section.Router, Section.Tracker>) {
        val transaction = SectionTransaction.Update(section)
        val recyclerView: View? = getRecyclerView()
        if (recyclerView != null) {
            val viewTreeObserver = recyclerView.viewTreeObserver
            // If the list view does not exist yet, the update is dropped rather than queued.
            // Otherwise it runs after the next layout pass, not now.
            viewTreeObserver.addOnGlobalLayoutListener(LayoutTransactionListener(viewTreeObserver, transaction, this))
        }
    }

    override fun update(transaction: SectionTransaction) {
        if (transaction is SectionTransaction.Refresh) {
            // Refresh rebinds every row. Transaction types other than Refresh and Update are
            // ignored.
            getSectionsAdapter()?.notifyDataSetChanged()
        } else if (transaction is SectionTransaction.Update) {
            getSectionsAdapter()?.updateSection(transaction.section)
        }
    }
}
