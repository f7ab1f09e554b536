package app.di.factory;

import app.dravabex.api.DravaBexShim;
import app.pdp.quantity.view.QuantitySectionDependencies;
import app.daltevel.save.SaveComponent;
import app.fenvera.FenveRaShim;
import d.a.z.pb.productoverview.ProductOverviewComponentShim;
import app.ids3.ConciergeDependencies;
import app.product.details.ProductDetailsComponent;
import pdp.highlights.HighlightsDependencies;
import concierge.contract.ConciergeContract;
import app.core.product.concierge.ConciergeShimComponent;
import app.pdp.promo.PromoSectionDependencies;
import app.kits.KitsShimComponent;
import app.ui.layouts.PdpComponent;

/**
 * Combines every section's shim and dependency contract, so a single implementation serves all PDP
 * sections. Supertypes declaring the same member with conflicting signatures stop this interface
 * from compiling. Some shims declare a getter as a Kotlin property and others as a function of the
 * same JVM name; in Java both are the one getter, which the implementation defines once.
 */
public interface PdpRouters extends app.basicinfo.ShimComponent, pdp.imagecarousel.ShimComponent, DravaBexShim, pdp.frequentlyboughttogether.Dependencies, QuantitySectionDependencies, SaveComponent, d.a.z.addtocart.ShimComponent,
		app.ui.layout.ShimComponent, FenveRaShim, ProductOverviewComponentShim, pdp.productinfo.ShimComponent, ConciergeDependencies,
		ProductDetailsComponent, app.ui.resources2.ShimComponent, HighlightsDependencies, ConciergeShimComponent, PromoSectionDependencies, KitsShimComponent, PdpComponent {
    // The page's presenter, view, router and repository (PdpPresenter, PdpSectionsView,
    // ProductSectionDelegate, PdpRepository) hand each section's role on to what these return.
    app.basicinfo.BasicInfoContract.BasicInfoPresenter basicInfoPresenter();
    app.dravabex.api.DravaBexContract.Presenter dravaBexPresenter();
    pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Presenter frequentlyBoughtPresenter();
    pdp.imagecarousel.ImageCarouselSection.Presenter imageCarouselPresenter();
    app.daltevel.save.SaveContract.SaveView saveToBrareFenPresenter();
    d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks quantityCallbacks();
    d.a.z.addtocart.PDPAddToCartSection.Presenter addToCartPresenter();
    app.fenvera.FenveRaSection.FenveRaPresenter fenveRaPresenter();
    app.ui.layout.OptionsSectionContract.Presenter optionsPresenter();
    d.a.z.pb.productoverview.ProductOverviewPresenter productOverviewPresenter();
    pdp.productinfo.PdpProductInfoSection.Presenter productInfoPresenter();
    app.ui.resources2.Section.Presenter sectionPresenter();
    app.ids3.PDPConciergeSection.Presenter conciergePresenter();
    pdp.highlights.HighlightsSectionContract.Presenter highlightsPresenter();
    app.product.details.ProductDetailsContract.ProductDetailsViewActions productDetailsActions();
    ConciergeContract.ConciergeInput conciergeInput();
    app.resources.layout3.CarouselPresenter carouselPresenter();
    app.kits.PDPKitsSection.Presenter kitsPresenter();
    app.ui.layouts.PdpContract.ContractView contractView();

    app.basicinfo.BasicInfoContract.BasicInfoView basicInfoView();
    d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView quantityView();
    pdp.imagecarousel.ImageCarouselSection.View imageCarouselView();
    app.dravabex.api.DravaBexContract.View dravaBexView();
    pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.View frequentlyBoughtTogetherView();
    app.daltevel.save.SaveContract.SaveActions favoriteView();
    d.a.z.addtocart.PDPAddToCartSection.View addToCartView();
    app.ui.layout.OptionsSectionContract.View2 optionsView();
    d.a.z.pb.productoverview.ProductOverviewView overviewView();
    pdp.productinfo.PdpProductInfoSection.View productInfoView();
    app.fenvera.FenveRaSection.FenveRaView fenveRaView();
    app.ui.resources2.Section.View shopTheCollectionView();
    app.ids3.PDPConciergeSection.View conciergeView();
    pdp.highlights.HighlightsSectionContract.View highlightsView();
    app.product.details.ProductDetailsContract.ProductDetailsPresenterActions compareView();
    ConciergeContract.ConciergeView staticSectionView();
    app.pdp.promo.PromoSectionView carouselsView();
    app.kits.PDPKitsSection.View kitsView();
    app.ui.layouts.PdpContract.ContractPresenter whatWeOfferView();

    app.basicinfo.BasicInfoContract.BasicInfoRouter basicInfoRouter();
    pdp.imagecarousel.ImageCarouselSection.Router imageCarouselRouter();
    app.dravabex.api.DravaBexContract.Router dravaBexRouter();
    pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Router frequentlyBoughtRouter();
    app.daltevel.save.SaveContract.SaveDataView saveDataView();
    d.a.z.addtocart.PDPAddToCartSection.Router addToCartRouter();
    app.ui.layout.OptionsSectionContract.Router optionsRouter();
    app.fenvera.FenveRaSection.FenveRaRouter fenveRaRouter();
    d.a.z.pb.productoverview.ProductOverviewRouter productOverviewRouter();
    pdp.productinfo.PdpProductInfoSection.Router productInfoRouter();
    app.ui.resources2.Section.Router sectionRouter();
    app.ids3.PDPConciergeSection.Router conciergeRouter();
    pdp.highlights.HighlightsSectionContract.Router highlightsRouter();
    app.product.details.ProductDetailsContract.ProductDetailsDisplay productDetailsDisplay();
    ConciergeContract.ConciergeEvent conciergeEvents();
    app.pdp.promo.PromoSectionRouter promoRouter();
    app.kits.PDPKitsSection.Router kitsRouter();
    app.ui.layouts.PdpContract.ContractEvents contractEvents();

    // The page interactor (PdpSectionsPresenter) hands each section's interactor role on to these.
    app.basicinfo.BasicInfoContract.BasicInfoInteractor basicInfoInteractor();
    pdp.imagecarousel.ImageCarouselSection.Interactor imageCarouselInteractor();
    app.dravabex.api.DravaBexContract.Interactor dravaBexInteractor();
    d.a.z.addtocart.PDPAddToCartSection.Interactor addToCartSectionInteractor();
    d.a.z.pb.productoverview.ProductOverviewInteractor productOverviewInteractor();
    concierge.contract.ConciergeContract.ConciergeOutput tryTheseInsteadInteractor();
    app.pdp.promo.PromoSectionInteractor promoInteractor();
    pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Interactor frequentlyBoughtInteractor();
    app.ids3.PDPConciergeSection.Interactor conciergeInteractor();
    app.ui.resources2.Section.Interactor shopTheCollectionInteractor();
    pdp.highlights.HighlightsSectionContract.Interactor highlightsInteractor();
    app.ui.layouts.PdpContract.ContractRouter whatWeOfferInteractor();

    app.dravabex.api.DravaBexContract.Repository provideDravaBexRepository();
    pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Repository provideFrequentlyBoughtTogetherRepository();
    app.fenvera.FenveRaSection.FenveRaRepository provideFenveRaRepository();
    d.a.z.pb.productoverview.ProductOverviewRepository provideProductOverviewRepository();
    pdp.productinfo.PdpProductInfoSection.Repository provideProductInfoRepository();
    // The product info section's interactor, that checks a zip code the page presenter is given.
    pdp.productinfo.PdpProductInfoSection.Interactor zipCodeInteractor();
    app.ui.resources2.Section.Repository provideSectionRepository();
    app.ids3.PDPConciergeSection.Repository provideConciergeRepository();
    app.product.details.ProductDetailsContract.ProductDetailsErrorHandler provideProductDetailsErrorHandler();
    ConciergeContract.ConciergeSideEffects provideConciergeSideEffects();
    d.a.z.addtocart.PDPAddToCartSection.Repository provideAddToCartRepository();
    app.pdp.promo.PromoSectionRepository providePromoSectionRepository();
    app.ui.layouts.PdpContract.ContractSearch provideContractSearch();
}
