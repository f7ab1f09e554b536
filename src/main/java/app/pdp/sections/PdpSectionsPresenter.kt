package app.pdp.sections

import app.basicinfo.BasicInfoContract
import app.pdp.promo.PromoSectionInteractor
import concierge.contract.ConciergeContract
import d.a.z.pb.productoverview.ProductOverviewInteractor
import d.a.z.addtocart.PDPAddToCartSection
import app.dravabex.api.DravaBexContract
import app.di.factory.PdpRouters
import app.inventory.WellarexInventoryStore
import app.inventory.WellarexInventoryStore.InventoryState
import app.kits.PDPKitsSection
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.pdp.state.mutable.MutablePdpState
import app.ui.layout.OptionsSectionContract
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionPresenter
import pdp.contract.ObservableValue
import app.pdp.Converter2
import app.pdp.model.PDPDisplayInfo
import com.eldaza.models.responses.WFDisplayInfo
import com.eldaza.models.responses.WFProduct
import io.reactivex.subjects.Subject
import pdp.contract.PdpPresenter as PdpInteractor
import pdp.contract.PdpSectionDataSource
import pdp.contract.PdpSectionPresenter
import pdp.contract.PdpTitleView
import pdp.contract.RequestResponseChannel
import pdp.contract.SectionList
import pdp.promo.PromoSectionComponent
import pdp.imagecarousel.ImageCarouselSection
import pdp.productinfo.PdpProductInfoSection
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection
import app.ids3.PDPConciergeSection
import app.ui.resources2.Section
import pdp.highlights.HighlightsSectionContract
import app.ui.layouts.PdpContract
import app.daltevel.save.SaveContract
import app.product.details.ProductDetailsContract

/**
 * The product page's interactor: each section's work goes to its own interactor (the sections
 * component's, as the page presenter's goes to the sections' presenters), the page's loads to the
 * page repository ([PdpSectionDataSource]).
 */
open class PdpSectionsPresenter(
    private val dataSource: PdpSectionDataSource,
    private val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>,
    private val productCache: ObservableValue<ProductDataModel?>,
    private val inventoryStore: WellarexInventoryStore,
    quantityInteractor: QuantitySectionPresenter,
    private val kitsInteractor: PDPKitsSection.Interactor,
    private val optionsInteractor: OptionsSectionContract.Interactor,
    private val sectionsComponent: PdpRouters,
    private val sectionList: SectionList,
    private val displayInfoMapper: Converter2<WFDisplayInfo?, PDPDisplayInfo?>,
    private val productDataSubject: Subject<ProductDataModel>,
    private val productReference: ObservableValue<WFProduct?>
) : PdpInteractor,
    QuantitySectionPresenter by quantityInteractor,
    PDPKitsSection.Interactor by kitsInteractor,
    OptionsSectionContract.Interactor by optionsInteractor,
    BasicInfoContract.BasicInfoInteractor by sectionsComponent.basicInfoInteractor(),
    ImageCarouselSection.Interactor by sectionsComponent.imageCarouselInteractor(),
    PdpProductInfoSection.Interactor by sectionsComponent.zipCodeInteractor(),
    DravaBexContract.Interactor by sectionsComponent.dravaBexInteractor(),
    PDPAddToCartSection.Interactor by sectionsComponent.addToCartSectionInteractor(),
    ProductOverviewInteractor by sectionsComponent.productOverviewInteractor(),
    ConciergeContract.ConciergeOutput by sectionsComponent.tryTheseInsteadInteractor(),
    PromoSectionInteractor by sectionsComponent.promoInteractor(),
    FrequentlyBoughtTogetherSection.Interactor by sectionsComponent.frequentlyBoughtInteractor(),
    PDPConciergeSection.Interactor by sectionsComponent.conciergeInteractor(),
    Section.Interactor by sectionsComponent.shopTheCollectionInteractor(),
    HighlightsSectionContract.Interactor by sectionsComponent.highlightsInteractor(),
    PdpContract.ContractRouter by sectionsComponent.whatWeOfferInteractor(),
    SaveContract.SavePresenterView by sectionsComponent.getSavePresenterView(),
    ProductDetailsContract.ProductDetailsDataView by sectionsComponent.dataViewActions() {

    private var presenter: PdpSectionPresenter? = null
    private var router: PdpTitleView? = null

    override fun setPresenter(p: PdpSectionPresenter) {
        presenter = p
    }

    override fun setRouter(r: PdpTitleView) {
        router = r
    }

    override fun attachView(view: PdpTitleView?) {
        router = view
        dataSource.bindView(this)
    }

    override fun setActionListener(listener: (InventoryState?) -> Unit) {
        inventoryStore.subscribe(listener)
    }

    override fun onStart2() {
        optionsInteractor.onStart12()
    }

    override fun onViewStopped() {
        optionsInteractor.onStop6()
    }

    override fun onViewDestroyed() {
        optionsInteractor.onDestroy6()
        presenter = null
        router = null
    }

    override fun clear() {
        dataSource.clear()
    }

    /** A saved option refetches the product's display info for the options the next state holds. */
    override fun onOptionSaved() {
        stateManager.setResponseCallback { state ->
            productCache.get()?.let(ProductStateAction(this, state))
        }
    }

    override fun onOptionSelectionComplete() {
        onOptionSaved()
    }

    override fun loadSelectedOptions(
        sku: String,
        optionIds: List<Int>,
        reload: Boolean,
        showLoading: (ProductDataModel) -> Unit
    ) {
        dataSource.loadSelectedOptions(sku, optionIds, reload) { model ->
            productCache.setValue(model)
            showLoading(model)
        }
    }

    // Members that several section interactors declare reach each of them whose section the list has
    // made (the others have no item to show on yet).
    private inline fun <reified S> reach(crossinline call: () -> Unit) {
        sectionList.sections.firstOrNull { it is S && sectionList.isMade(it) }?.let { sectionList.within(it) { call() } }
    }

    override fun refresh() {
        reach<PDPKitsSection> { kitsInteractor.refresh() }
        reach<PDPConciergeSection> { sectionsComponent.conciergeInteractor().refresh() }
    }

    override fun stop() {
        reach<PdpProductInfoSection> { sectionsComponent.zipCodeInteractor().stop() }
        reach<FrequentlyBoughtTogetherSection> { sectionsComponent.frequentlyBoughtInteractor().stop() }
    }

    override fun close() {
        reach<PdpProductInfoSection> { sectionsComponent.zipCodeInteractor().close() }
        reach<PdpContract> { sectionsComponent.whatWeOfferInteractor().close() }
    }

    override fun onStart() {
        reach<PDPConciergeSection> { sectionsComponent.conciergeInteractor().onStart() }
        reach<PromoSectionComponent> { sectionsComponent.promoInteractor().onStart() }
    }

    override fun onStop() {
        reach<HighlightsSectionContract> { sectionsComponent.highlightsInteractor().onStop() }
        reach<PromoSectionComponent> { sectionsComponent.promoInteractor().onStop() }
    }

    override fun onDestroy() {
        reach<Section> { sectionsComponent.shopTheCollectionInteractor().onDestroy() }
        reach<HighlightsSectionContract> { sectionsComponent.highlightsInteractor().onDestroy() }
    }

    /** The section the page's refreshed display info reaches (the kits, through their interactor). */
    fun getRouter(): PDPKitsSection.Interactor = this

    companion object {
        fun getInteractor(presenter: PdpSectionsPresenter): PdpSectionDataSource = presenter.dataSource

        fun displayInfoMapper(presenter: PdpSectionsPresenter) = presenter.displayInfoMapper

        fun productDataSubject(presenter: PdpSectionsPresenter) = presenter.productDataSubject

        fun dataModel(presenter: PdpSectionsPresenter) = presenter

        fun productReference(presenter: PdpSectionsPresenter) = presenter.productReference
    }
}
