package app.di.factory;

import android.content.Context;
import android.content.res.Resources;
import app.pdp.DataState;
import app.pdp.selection.PdpZipCodeState;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Locale;
import javax.inject.Provider;
import pdp.di.PdpDataModelFacade;
import pdp.di.PdpDataModelHolder;

/**
 * The product page's sections component: the host's services come from its three modules (the
 * page's state, the sections' router shims and the general provisions), and each section's role
 * is made once per component, so the page's presenter, view, router and repository and the
 * section that hands the role on share one instance.
 */
public final class DaggerPDPSectionsComponent implements PdpRouters {
  private final PdpDataModelHolder state;

  private final PdpRouterShims shims;

  private final PdpDataModelFacade general;

  private final Provider<app.basicinfo.impl.BasicInfoPresenterImpl> basicInfoPresenter = scoped(app.basicinfo.impl.BasicInfoPresenterImpl::new);
  private final Provider<app.basicinfo.impl.BasicInfoSection2> basicInfoView = scoped(app.basicinfo.impl.BasicInfoSection2::new);
  private final Provider<app.basicinfo.impl.BasicInfoRouterImpl> basicInfoRouter = scoped(app.basicinfo.impl.BasicInfoRouterImpl::new);
  private final Provider<app.basicinfo.impl.BasicInfoInteractorImpl> basicInfoInteractor = scoped(app.basicinfo.impl.BasicInfoInteractorImpl::new);
  private final Provider<app.dravabex.impl.CompatibleProductsPresenter> dravaBexPresenter = scoped(app.dravabex.impl.CompatibleProductsPresenter::new);
  private final Provider<app.dravabex.impl.DravaBexCarouselController> dravaBexView;
  private final Provider<app.dravabex.impl.DravaBexShimDelegate> dravaBexRouter;
  private final Provider<app.dravabex.impl.DravaBexRepository> dravaBexRepository = scoped(app.dravabex.impl.DravaBexRepository::new);
  private final Provider<app.dravabex.impl.DravaBexTracker> dravaBexTracking;
  private final Provider<pdp.frequentlyboughttogether.di.factories.PresenterImpl> frequentlyBoughtPresenter;
  private final Provider<pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionView> frequentlyBoughtView;
  private final Provider<pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherNavigator> frequentlyBoughtRouter;
  private final Provider<pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionRepository> frequentlyBoughtRepository;
  private final Provider<app.pdp.imagecarousel.CarouselPresenter> imageCarouselPresenter = scoped(app.pdp.imagecarousel.CarouselPresenter::new);
  private final Provider<app.pdp.imagecarousel.PdpImageCarouselPresenter> imageCarouselView = scoped(app.pdp.imagecarousel.PdpImageCarouselPresenter::new);
  private final Provider<app.pdp.imagecarousel.PdpImageSelector> imageCarouselRouter = scoped(app.pdp.imagecarousel.PdpImageSelector::new);
  private final Provider<app.pdp.imagecarousel.GalleryDataLoader> imageCarouselInteractor = scoped(app.pdp.imagecarousel.GalleryDataLoader::new);
  private final Provider<app.cache.savetoideaboard.view.SaveToBrareFenPresenter> savePresenter = scoped(app.cache.savetoideaboard.view.SaveToBrareFenPresenter::new);
  private final Provider<app.cache.savetoideaboard.view.SaveToBrareFenSectionView> saveView = scoped(app.cache.savetoideaboard.view.SaveToBrareFenSectionView::new);
  private final Provider<app.cache.savetoideaboard.view.SaveToBrareFenRouter> saveRouter = scoped(app.cache.savetoideaboard.view.SaveToBrareFenRouter::new);
  private final Provider<app.cache.savetoideaboard.view.SaveToBrareFenInteractor> saveInteractor = scoped(app.cache.savetoideaboard.view.SaveToBrareFenInteractor::new);
  private final Provider<app.pdp.quantity.view.QuantityPresenterImpl> quantityPresenter = scoped(app.pdp.quantity.view.QuantityPresenterImpl::new);
  private final Provider<app.pdp.quantity.view.QuantitySectionViewImpl> quantityView = scoped(app.pdp.quantity.view.QuantitySectionViewImpl::new);
  private final Provider<app.pdp.cart.AddToCartPresenter> addToCartPresenter = scoped(app.pdp.cart.AddToCartPresenter::new);
  private final Provider<app.pdp.cart.AddToCartView> addToCartView = scoped(app.pdp.cart.AddToCartView::new);
  private final Provider<app.pdp.cart.AddToCartRouterImpl> addToCartRouter = scoped(app.pdp.cart.AddToCartRouterImpl::new);
  private final Provider<app.pdp.cart.FeatureToggleObserver> addToCartRepository = scoped(app.pdp.cart.FeatureToggleObserver::new);
  private final Provider<app.favorites.rx.PdpFenveRaPresenter> fenveRaPresenter = scoped(app.favorites.rx.PdpFenveRaPresenter::new);
  private final Provider<app.fenvera.presenter.FenveRaPresenter> fenveRaView = scoped(app.fenvera.presenter.FenveRaPresenter::new);
  private final Provider<app.favorites.rx.RegistryActionDelegate> fenveRaRouter = scoped(app.favorites.rx.RegistryActionDelegate::new);
  private final Provider<app.favorites.rx.RegistryRepository> fenveRaRepository = scoped(app.favorites.rx.RegistryRepository::new);
  private final Provider<app.provider.OptionsPresenter> optionsPresenter = scoped(app.provider.OptionsPresenter::new);
  private final Provider<app.provider.OptionsView> optionsView = scoped(app.provider.OptionsView::new);
  private final Provider<app.provider.OptionsRouter> optionsRouter = scoped(app.provider.OptionsRouter::new);
  private final Provider<app.provider.OptionsInteractor> optionsInteractor = scoped(app.provider.OptionsInteractor::new);
  private final Provider<app.pdp.productoverview.ProductOverviewPresenterImpl> overviewPresenter = scoped(app.pdp.productoverview.ProductOverviewPresenterImpl::new);
  private final Provider<app.pdp.productoverview.ProductOverviewScreen> overviewView = scoped(app.pdp.productoverview.ProductOverviewScreen::new);
  private final Provider<app.pdp.productoverview.ProductOverviewNavigationDelegate> overviewRouter = scoped(app.pdp.productoverview.ProductOverviewNavigationDelegate::new);
  private final Provider<app.pdp.productoverview.UgcAvailabilityChecker> overviewRepository;
  private final Provider<app.pdp.productinfo.ui.ZipCodePresenter> productInfoPresenter = scoped(app.pdp.productinfo.ui.ZipCodePresenter::new);
  private final Provider<app.pdp.productinfo.ui.ProductInfoPresenter2> productInfoView = scoped(app.pdp.productinfo.ui.ProductInfoPresenter2::new);
  private final Provider<app.pdp.productinfo.ui.ProductOptionsDelegate> productInfoRouter = scoped(app.pdp.productinfo.ui.ProductOptionsDelegate::new);
  private final Provider<app.pdp.productinfo.ui.ProductInfoPresenter> productInfoRepository = scoped(app.pdp.productinfo.ui.ProductInfoPresenter::new);
  private final Provider<app.pdp.productinfo.ui.ProductInfoPresenterImpl> zipCodeInteractor = scoped(app.pdp.productinfo.ui.ProductInfoPresenterImpl::new);
  private final Provider<d.a.z.tb.ui.PresenterImpl> collectionPresenter = scoped(d.a.z.tb.ui.PresenterImpl::new);
  private final Provider<d.a.z.tb.ui.ShopTheCollectionSection> collectionView = scoped(d.a.z.tb.ui.ShopTheCollectionSection::new);
  private final Provider<d.a.z.tb.ui.CollectionTypeRouter> collectionRouter = scoped(d.a.z.tb.ui.CollectionTypeRouter::new);
  private final Provider<d.a.z.tb.ui.RepositoryImpl> collectionRepository = scoped(d.a.z.tb.ui.RepositoryImpl::new);
  private final Provider<concierge.impl.ConciergePresenter> conciergePresenter = scoped(concierge.impl.ConciergePresenter::new);
  private final Provider<concierge.impl.ConciergeSectionPresenter> conciergeView = scoped(concierge.impl.ConciergeSectionPresenter::new);
  private final Provider<concierge.impl.PhoneDialer> conciergeRouter = scoped(concierge.impl.PhoneDialer::new);
  private final Provider<concierge.impl.DynamicPhoneNumberPresenter> conciergeRepository = scoped(concierge.impl.DynamicPhoneNumberPresenter::new);
  private final Provider<app.pdp.providers.HighlightsPresenter> highlightsPresenter = scoped(app.pdp.providers.HighlightsPresenter::new);
  private final Provider<app.pdp.providers.HighlightsView> highlightsView = scoped(app.pdp.providers.HighlightsView::new);
  private final Provider<app.pdp.providers.HighlightsActions> highlightsRouter = scoped(app.pdp.providers.HighlightsActions::new);
  private final Provider<d.a.z.va.compare.ComparePresenter> comparePresenter = scoped(d.a.z.va.compare.ComparePresenter::new);
  private final Provider<d.a.z.va.compare.PdpCompareSectionView> compareView = scoped(d.a.z.va.compare.PdpCompareSectionView::new);
  private final Provider<d.a.z.va.compare.CompareNavigator> compareRouter = scoped(d.a.z.va.compare.CompareNavigator::new);
  private final Provider<d.a.z.va.compare.CompareSimilarItemsInteractor> compareRepository = scoped(d.a.z.va.compare.CompareSimilarItemsInteractor::new);
  private final Provider<d.a.z.va.compare.CompareInteractor> compareInteractor = scoped(d.a.z.va.compare.CompareInteractor::new);
  private final Provider<app.di.helpers.TryTheseInsteadPresenterImpl> tryTheseInsteadPresenter = scoped(app.di.helpers.TryTheseInsteadPresenterImpl::new);
  private final Provider<app.di.helpers.TryTheseInsteadViewImpl> tryTheseInsteadView = scoped(app.di.helpers.TryTheseInsteadViewImpl::new);
  private final Provider<app.di.helpers.TryTheseInsteadRouterImpl> tryTheseInsteadRouter = scoped(app.di.helpers.TryTheseInsteadRouterImpl::new);
  private final Provider<app.di.helpers.TryTheseInsteadRepositoryImpl> tryTheseInsteadRepository = scoped(app.di.helpers.TryTheseInsteadRepositoryImpl::new);
  private final Provider<app.di.helpers.TryTheseInsteadInteractorImpl> tryTheseInsteadInteractor = scoped(app.di.helpers.TryTheseInsteadInteractorImpl::new);
  // The promo section's roles, one each, made by the cross-sell carousel's instance factories
  private final app.crosssell.carousel.factory.PromoSectionComponentStub promoStub = new app.crosssell.carousel.factory.PromoSectionComponentStub();
  @SuppressWarnings("unchecked") private final Provider<pdp.promo.PromoSectionPresenterImpl> promoPresenter = scoped(new app.crosssell.carousel.factory.CarouselPresenterInstanceFactory(promoStub));
  @SuppressWarnings("unchecked") private final Provider<pdp.promo.PromoCarouselPresenter> promoInteractor = scoped(new app.crosssell.carousel.factory.CarouselInteractorInstanceFactory(promoStub));
  @SuppressWarnings("unchecked") private final Provider<pdp.promo.PromoSectionViewImpl> promoView = scoped(new app.crosssell.carousel.factory.ViewFactory(promoStub, new app.crosssell.carousel.factory.NewViewFactory(promoStub)));
  @SuppressWarnings("unchecked") private final Provider<pdp.promo.CarouselItemsPresenter> promoRouter = scoped(new app.crosssell.carousel.factory.CarouselRouterInstanceFactory(promoStub));
  @SuppressWarnings("unchecked") private final Provider<pdp.promo.CarouselSectionRepository> promoRepository = scoped(new app.crosssell.carousel.factory.CarouselRepositoryInstanceFactory(promoStub));
  private final Provider<app.kit.section.KitsDelegate> kitsPresenter = scoped(app.kit.section.KitsDelegate::new);
  private final Provider<app.kit.section.KitsSectionView> kitsView = scoped(app.kit.section.KitsSectionView::new);
  private final Provider<app.kit.section.KitsActionsDelegate> kitsRouter = scoped(app.kit.section.KitsActionsDelegate::new);
  private final Provider<app.state.transform.WhatWeOfferPresenter> whatWeOfferPresenter = scoped(app.state.transform.WhatWeOfferPresenter::new);
  private final Provider<app.state.transform.WhatWeOfferSectionView> whatWeOfferView = scoped(app.state.transform.WhatWeOfferSectionView::new);
  private final Provider<app.state.transform.WhatWeOfferRouter> whatWeOfferRouter = scoped(app.state.transform.WhatWeOfferRouter::new);
  private final Provider<app.state.transform.WhatWeOfferRepository> whatWeOfferRepository = scoped(app.state.transform.WhatWeOfferRepository::new);

  private final Provider<app.dravabex.impl.DravaBexInteractor> dravaBexInteractor = scoped(app.dravabex.impl.DravaBexInteractor::new);
  private final Provider<app.pdp.cart.AddToCartInteractor> addToCartSectionInteractor;
  private final Provider<app.pdp.productoverview.ProductOverviewInteractorImpl> productOverviewInteractor = scoped(app.pdp.productoverview.ProductOverviewInteractorImpl::new);
  private final Provider<pdp.frequentlyboughttogether.di.factories.InteractorImpl> frequentlyBoughtInteractor = scoped(pdp.frequentlyboughttogether.di.factories.InteractorImpl::new);
  private final Provider<concierge.impl.ConciergeInteractor> conciergeInteractor = scoped(concierge.impl.ConciergeInteractor::new);
  private final Provider<d.a.z.tb.ui.InteractorImpl> shopTheCollectionInteractor = scoped(d.a.z.tb.ui.InteractorImpl::new);
  private final Provider<app.pdp.providers.HighlightsInteractor> highlightsInteractor = scoped(app.pdp.providers.HighlightsInteractor::new);
  private final Provider<app.state.transform.WhatWeOfferInteractor> whatWeOfferInteractor = scoped(app.state.transform.WhatWeOfferInteractor::new);

  private DaggerPDPSectionsComponent(PdpDataModelHolder state, PdpRouterShims shims, PdpDataModelFacade general) {
    this.state = state;
    this.shims = shims;
    this.general = general;
    this.dravaBexView = scoped(() -> new app.dravabex.impl.DravaBexCarouselController(dravaBexPresenter(), getMainScheduler()));
    this.dravaBexRouter = scoped(() -> new app.dravabex.impl.DravaBexShimDelegate(shims.getDravaBexRouterShim()));
    this.dravaBexTracking = scoped(() -> new app.dravabex.impl.DravaBexTracker(general.getPageTracker()));
    this.frequentlyBoughtPresenter = scoped(() -> new pdp.frequentlyboughttogether.di.factories.PresenterImpl(general.getErrorHandler()));
    this.frequentlyBoughtView = scoped(() -> new pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionView(frequentlyBoughtPresenter()));
    this.frequentlyBoughtRouter = scoped(() -> new pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherNavigator(shims.getFrequentlyBoughtTogetherRouterShim()));
    this.frequentlyBoughtRepository = scoped(() -> new pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionRepository(
        new app.data.loader.result.CachedRepository<>(
            new pdp.network.PdpBestInClassCollectionGetter(general.getGraphQLRequests(), general.getTrackingInfo(), general.getPerformanceManager()),
            general.getArrayCache(), general.getNetworkThread(), app.network.cache.CacheDurations.INSTANCE.getDefaultDuration()),
        new pdp.fbt.parser.PDPFrequentlyBoughtTogetherParser(), general.getErrorHandler()));
    this.addToCartSectionInteractor = scoped(() -> new app.pdp.cart.AddToCartInteractor(general.getPriceCalculator()));
    this.overviewRepository = scoped(() -> new app.pdp.productoverview.UgcAvailabilityChecker(new app.resources2.BrandCapabilities(general.getLocaleManager())));
  }

  private static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The page's sections' roles.

  @Override public app.basicinfo.BasicInfoContract.BasicInfoPresenter basicInfoPresenter() { return basicInfoPresenter.get(); }
  @Override public app.dravabex.api.DravaBexContract.Presenter dravaBexPresenter() { return dravaBexPresenter.get(); }
  @Override public pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Presenter frequentlyBoughtPresenter() { return frequentlyBoughtPresenter.get(); }
  @Override public pdp.imagecarousel.ImageCarouselSection.Presenter imageCarouselPresenter() { return imageCarouselPresenter.get(); }
  @Override public app.daltevel.save.SaveContract.SaveView saveToBrareFenPresenter() { return savePresenter.get(); }
  @Override public d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks quantityCallbacks() { return quantityPresenter.get(); }
  @Override public d.a.z.addtocart.PDPAddToCartSection.Presenter addToCartPresenter() { return addToCartPresenter.get(); }
  @Override public app.fenvera.FenveRaSection.FenveRaPresenter fenveRaPresenter() { return fenveRaPresenter.get(); }
  @Override public app.ui.layout.OptionsSectionContract.Presenter optionsPresenter() { return optionsPresenter.get(); }
  @Override public d.a.z.pb.productoverview.ProductOverviewPresenter productOverviewPresenter() { return overviewPresenter.get(); }
  @Override public pdp.productinfo.PdpProductInfoSection.Presenter productInfoPresenter() { return productInfoPresenter.get(); }
  @Override public app.ui.resources2.Section.Presenter sectionPresenter() { return collectionPresenter.get(); }
  @Override public app.ids3.PDPConciergeSection.Presenter conciergePresenter() { return conciergePresenter.get(); }
  @Override public pdp.highlights.HighlightsSectionContract.Presenter highlightsPresenter() { return highlightsPresenter.get(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsViewActions productDetailsActions() { return comparePresenter.get(); }
  @Override public concierge.contract.ConciergeContract.ConciergeInput conciergeInput() { return tryTheseInsteadPresenter.get(); }
  @Override public app.resources.layout3.CarouselPresenter carouselPresenter() { return tryTheseInsteadPresenter.get(); }
  @Override public app.kits.PDPKitsSection.Presenter kitsPresenter() { return kitsPresenter.get(); }
  @Override public app.ui.layouts.PdpContract.ContractView contractView() { return whatWeOfferPresenter.get(); }

  @Override public app.basicinfo.BasicInfoContract.BasicInfoView basicInfoView() { return basicInfoView.get(); }
  @Override public d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView quantityView() { return quantityView.get(); }
  @Override public pdp.imagecarousel.ImageCarouselSection.View imageCarouselView() { return imageCarouselView.get(); }
  @Override public app.dravabex.api.DravaBexContract.View dravaBexView() { return dravaBexView.get(); }
  @Override public pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.View frequentlyBoughtTogetherView() { return frequentlyBoughtView.get(); }
  @Override public app.daltevel.save.SaveContract.SaveActions favoriteView() { return saveView.get(); }
  @Override public d.a.z.addtocart.PDPAddToCartSection.View addToCartView() { return addToCartView.get(); }
  @Override public app.ui.layout.OptionsSectionContract.View2 optionsView() { return optionsView.get(); }
  @Override public d.a.z.pb.productoverview.ProductOverviewView overviewView() { return overviewView.get(); }
  @Override public pdp.productinfo.PdpProductInfoSection.View productInfoView() { return productInfoView.get(); }
  @Override public app.fenvera.FenveRaSection.FenveRaView fenveRaView() { return fenveRaView.get(); }
  @Override public app.ui.resources2.Section.View shopTheCollectionView() { return collectionView.get(); }
  @Override public app.ids3.PDPConciergeSection.View conciergeView() { return conciergeView.get(); }
  @Override public pdp.highlights.HighlightsSectionContract.View highlightsView() { return highlightsView.get(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsPresenterActions compareView() { return compareView.get(); }
  @Override public concierge.contract.ConciergeContract.ConciergeView staticSectionView() { return tryTheseInsteadView.get(); }
  @Override public app.pdp.promo.PromoSectionView carouselsView() { return promoView.get(); }
  @Override public app.kits.PDPKitsSection.View kitsView() { return kitsView.get(); }
  @Override public app.ui.layouts.PdpContract.ContractPresenter whatWeOfferView() { return whatWeOfferView.get(); }

  @Override public app.basicinfo.BasicInfoContract.BasicInfoRouter basicInfoRouter() { return basicInfoRouter.get(); }
  @Override public app.basicinfo.BasicInfoContract.BasicInfoInteractor basicInfoInteractor() { return basicInfoInteractor.get(); }
  @Override public pdp.imagecarousel.ImageCarouselSection.Interactor imageCarouselInteractor() { return imageCarouselInteractor.get(); }
  @Override public app.dravabex.api.DravaBexContract.Interactor dravaBexInteractor() { return dravaBexInteractor.get(); }
  @Override public d.a.z.addtocart.PDPAddToCartSection.Interactor addToCartSectionInteractor() { return addToCartSectionInteractor.get(); }
  @Override public d.a.z.pb.productoverview.ProductOverviewInteractor productOverviewInteractor() { return productOverviewInteractor.get(); }
  @Override public concierge.contract.ConciergeContract.ConciergeOutput tryTheseInsteadInteractor() { return tryTheseInsteadInteractor.get(); }
  @Override public app.pdp.promo.PromoSectionInteractor promoInteractor() { return promoInteractor.get(); }
  @Override public pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Interactor frequentlyBoughtInteractor() { return frequentlyBoughtInteractor.get(); }
  @Override public app.ids3.PDPConciergeSection.Interactor conciergeInteractor() { return conciergeInteractor.get(); }
  @Override public app.ui.resources2.Section.Interactor shopTheCollectionInteractor() { return shopTheCollectionInteractor.get(); }
  @Override public pdp.highlights.HighlightsSectionContract.Interactor highlightsInteractor() { return highlightsInteractor.get(); }
  @Override public app.ui.layouts.PdpContract.ContractRouter whatWeOfferInteractor() { return whatWeOfferInteractor.get(); }
  @Override public pdp.imagecarousel.ImageCarouselSection.Router imageCarouselRouter() { return imageCarouselRouter.get(); }
  @Override public app.dravabex.api.DravaBexContract.Router dravaBexRouter() { return dravaBexRouter.get(); }
  @Override public pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Router frequentlyBoughtRouter() { return frequentlyBoughtRouter.get(); }
  @Override public app.daltevel.save.SaveContract.SaveDataView saveDataView() { return saveRouter.get(); }
  @Override public d.a.z.addtocart.PDPAddToCartSection.Router addToCartRouter() { return addToCartRouter.get(); }
  @Override public app.ui.layout.OptionsSectionContract.Router optionsRouter() { return optionsRouter.get(); }
  @Override public app.fenvera.FenveRaSection.FenveRaRouter fenveRaRouter() { return fenveRaRouter.get(); }
  @Override public d.a.z.pb.productoverview.ProductOverviewRouter productOverviewRouter() { return overviewRouter.get(); }
  @Override public pdp.productinfo.PdpProductInfoSection.Router productInfoRouter() { return productInfoRouter.get(); }
  @Override public app.ui.resources2.Section.Router sectionRouter() { return collectionRouter.get(); }
  @Override public app.ids3.PDPConciergeSection.Router conciergeRouter() { return conciergeRouter.get(); }
  @Override public pdp.highlights.HighlightsSectionContract.Router highlightsRouter() { return highlightsRouter.get(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsDisplay productDetailsDisplay() { return compareRouter.get(); }
  @Override public concierge.contract.ConciergeContract.ConciergeEvent conciergeEvents() { return tryTheseInsteadRouter.get(); }
  @Override public app.pdp.promo.PromoSectionRouter promoRouter() { return promoRouter.get(); }
  @Override public app.kits.PDPKitsSection.Router kitsRouter() { return kitsRouter.get(); }
  @Override public app.ui.layouts.PdpContract.ContractEvents contractEvents() { return whatWeOfferRouter.get(); }

  @Override public app.dravabex.api.DravaBexContract.Repository provideDravaBexRepository() { return dravaBexRepository.get(); }
  @Override public pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Repository provideFrequentlyBoughtTogetherRepository() { return frequentlyBoughtRepository.get(); }
  @Override public app.fenvera.FenveRaSection.FenveRaRepository provideFenveRaRepository() { return fenveRaRepository.get(); }
  @Override public d.a.z.pb.productoverview.ProductOverviewRepository provideProductOverviewRepository() { return overviewRepository.get(); }
  @Override public pdp.productinfo.PdpProductInfoSection.Repository provideProductInfoRepository() { return productInfoRepository.get(); }
  @Override public pdp.productinfo.PdpProductInfoSection.Interactor zipCodeInteractor() { return zipCodeInteractor.get(); }
  @Override public app.ui.resources2.Section.Repository provideSectionRepository() { return collectionRepository.get(); }
  @Override public app.ids3.PDPConciergeSection.Repository provideConciergeRepository() { return conciergeRepository.get(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsErrorHandler provideProductDetailsErrorHandler() { return compareRepository.get(); }
  @Override public concierge.contract.ConciergeContract.ConciergeSideEffects provideConciergeSideEffects() { return tryTheseInsteadRepository.get(); }
  @Override public d.a.z.addtocart.PDPAddToCartSection.Repository provideAddToCartRepository() { return addToCartRepository.get(); }
  @Override public app.pdp.promo.PromoSectionRepository providePromoSectionRepository() { return promoRepository.get(); }
  @Override public app.ui.layouts.PdpContract.ContractSearch provideContractSearch() { return whatWeOfferRepository.get(); }

  // The roles the sections' own components read from their shims under other names.

  @Override public app.ui.layout.OptionsSectionContract.Presenter getPresenter9() { return optionsPresenter(); }
  @Override public app.ui.layout.OptionsSectionContract.Interactor getInteractor9() { return optionsInteractor.get(); }
  @Override public app.ui.layout.OptionsSectionContract.Router getRouter9() { return optionsRouter(); }
  @Override public app.ui.layout.OptionsSectionContract.View2 getView9() { return optionsView(); }
  @Override public app.ids3.PDPConciergeSection.Presenter getPresenterModule() { return conciergePresenter(); }
  @Override public app.ids3.PDPConciergeSection.Repository getRepositoryModule() { return provideConciergeRepository(); }
  @Override public app.daltevel.save.SaveContract.SavePresenterView getSavePresenterView() { return saveInteractor.get(); }
  @Override public app.daltevel.save.SaveContract.SaveView getSaveView() { return saveToBrareFenPresenter(); }
  @Override public app.daltevel.save.SaveContract.SaveDataView getSaveDataView() { return saveDataView(); }
  @Override public app.daltevel.save.SaveContract.SaveActions getSaveActions() { return favoriteView(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsErrorHandler dataView() { return provideProductDetailsErrorHandler(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsViewActions contract() { return productDetailsActions(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsPresenterActions presenterActions() { return compareView(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsDataView dataViewActions() { return compareInteractor.get(); }
  @Override public app.product.details.ProductDetailsContract.ProductDetailsDisplay display() { return productDetailsDisplay(); }
  @Override public pdp.highlights.HighlightsSectionContract.View getSectionView() { return highlightsView(); }
  @Override public app.ui.layouts.PdpContract.ContractEvents getEventsListener() { return contractEvents(); }
  @Override public app.ui.layouts.PdpContract.ContractSearch getSearchFeature() { return provideContractSearch(); }
  @Override public app.dravabex.api.DravaBexContract.Tracking getTracking() { return dravaBexTracking.get(); }
  @Override public app.pdp.promo.PromoSectionView getPromoSectionView() { return carouselsView(); }
  @Override public app.resources.layout3.CarouselPresenter getRecommendationsTracker() { return promoPresenter.get(); }
  @Override public app.resources.layout3.CarouselInteractor getEventBus() { return promoInteractor.get(); }
  @Override public app.resources.layout3.CarouselView getLifecycleProvider() { return promoView.get(); }
  @Override public app.resources.layout3.CarouselAnalyticsTracker getLoginHelper() { return promoRouter.get(); }
  @Override public app.resources.layout3.ShopCollectionLoader getShopCollectionLoader() { return promoRepository.get(); }
  @Override public app.resources.layout3.CarouselInteractor carouselInteractor() { return tryTheseInsteadInteractor.get(); }
  @Override public app.resources.layout3.ShopCollectionLoader carouselRepository() { return tryTheseInsteadRepository.get(); }
  @Override public app.resources.layout3.CarouselAnalyticsTracker carouselRouter() { return tryTheseInsteadRouter.get(); }
  @Override public app.resources.layout3.CarouselView carouselView() { return tryTheseInsteadView.get(); }
  @Override public concierge.contract.ConciergeContract.ConciergeView view() { return staticSectionView(); }

  // The page's state.

  @Override public BehaviorSubject<DataState<app.pdp.selection.PdpOptionsSelection>> getDataRelay() { return state.getDataModel().getObservableState().getOptions(); }
  @Override public BehaviorSubject<DataState<PdpZipCodeState>> getProductInfoState() { return state.getDataModel().getObservableState().getZipCode(); }
  @Override public BehaviorSubject<DataState<app.pdp.servicestate.PDPAssemblyServiceState>> getDataStream() { return state.getDataModel().getObservableState().getAssembly(); }
  @Override public BehaviorSubject<DataState<app.pdp.servicestate.PDPWarrantyState>> getStatusStream() { return state.getDataModel().getObservableState().getWarranty(); }
  @Override public app.pdp.model.PdpDataStreams getPricingStreams() { return state.getDataModel().getStateProduct(); }
  @Override public app.pdp.variants.VariantsStore getVariantsStore() { return state.getDataModel().getStateProduct(); }

  /** The zip code the page holds, or the customer's own while the page holds none. */
  @Override public PdpZipCodeState getZipCodeState() {
    DataState<PdpZipCodeState> zipCode = getProductInfoState().getValue();
    if (zipCode instanceof DataState.Data) {
      return ((DataState.Data<PdpZipCodeState>) zipCode).getData();
    }
    String defaultZip = general.getCustomerProvider().getCustomer().getDefaultZip();
    return new PdpZipCodeState(defaultZip == null ? "" : defaultZip);
  }

  // The sections' router shims, from the host.

  @Override public app.basicinfo.ManufacturerListener getListener() { return shims.getBasicInfoRouterShim(); }
  @Override public pdp.imagecarousel.Listener getCarouselListener() { return shims.getImageCarouselRouterShim(); }
  @Override public app.dravabex.api.DravaBexNavigation getNavigation() { return shims.getDravaBexRouterShim(); }
  @Override public pdp.frequentlyboughttogether.SkuListener getSkuListener() { return shims.getFrequentlyBoughtTogetherRouterShim(); }
  @Override public app.daltevel.save.ProductSaveListener getProductSaveListener() { return shims.getSaveToBrareFenRouterShim(); }
  @Override public d.a.z.addtocart.AddToCartNavigator getNavigator() { return shims.getAddToCartRouterShim(); }
  @Override public app.ui.layout.OptionSelectionListener getOptionSelectionListener() { return shims.getOptionsRouterShim(); }
  @Override public app.fenvera.FenveRaCallbacks getCallbacks() { return shims.getRegistryRouterShim(); }
  @Override public d.a.z.pb.productoverview.ProductOverviewRouterActions getRouterActions() { return shims.getProductOverviewRouterShim(); }
  @Override public pdp.productinfo.PdpRouterApi getRouterApi() { return shims.getProductInfoRouterShim(); }
  @Override public app.ui.resources2.SelectionListener getSelectionListener() { return shims.getShopTheCollectionRouterShim(); }
  @Override public app.ids3.PhoneNumberCallback getPhoneNumberCallback() { return shims.getConciergeRouterShim(); }
  @Override public pdp.highlights.HighlightsNavigator getHighlightsNavigator() { return shims.getHighlightsRouterShim(); }
  @Override public app.product.details.ProductDetailsCallbacks callbacks() { return shims.getCompareRouterShim(); }
  @Override public app.resources.layout3.CarouselAnalyticsListener getAnalyticsWrapper() { return shims.getCarouselRouterShim(); }
  @Override public app.resources.layout3.CarouselAnalyticsListener routerShim() { return shims.getCarouselRouterShim(); }
  @Override public app.kits.KitsCallbacks getErrorType() { return shims.getKitsRouterShim(); }
  @Override public app.ui.layouts.PdpListener getPdpListener() { return shims.getWhatWeOfferRouterShim(); }

  // The host's general provisions.

  @Override public Scheduler getIoScheduler() { return general.getNetworkThread(); }
  @Override public Scheduler ioScheduler() { return general.getNetworkThread(); }
  @Override public Scheduler getNetworkScheduler() { return general.getNetworkThread(); }
  @Override public Scheduler networkThreadScheduler() { return general.getNetworkThread(); }
  @Override public Scheduler getMainScheduler() { return general.getUiThread(); }
  @Override public Scheduler mainScheduler() { return general.getUiThread(); }
  @Override public Scheduler getMainThreadScheduler() { return general.getUiThread(); }
  @Override public Scheduler mainThreadScheduler() { return general.getUiThread(); }
  @Override public Scheduler getUiScheduler() { return general.getUiThread(); }
  @Override public Scheduler getComputationScheduler() { return general.getComputeThread(); }
  @Override public Scheduler computationScheduler() { return general.getComputeThread(); }
  @Override public Scheduler getComputeScheduler() { return general.getComputeThread(); }
  @Override public Scheduler computeThreadScheduler() { return general.getComputeThread(); }
  @Override public app.tracking.TransactionToken getApiClient() { return general.getTrackingInfo(); }
  @Override public app.tracking.TransactionToken getAppNavigator() { return general.getTrackingInfo(); }
  @Override public app.tracking.TransactionToken getExperimentManager() { return general.getTrackingInfo(); }
  @Override public app.tracking.TransactionToken getTrackingClient() { return general.getTrackingInfo(); }
  @Override public app.tracking.TransactionToken getTrackingInfo() { return general.getTrackingInfo(); }
  @Override public app.tracking.TransactionToken trackingInfo() { return general.getTrackingInfo(); }
  @Override public app.tracking.TransactionToken getTransactionToken() { return general.getTrackingInfo(); }
  @Override public app.tracking.TransactionToken networkState() { return general.getTrackingInfo(); }
  @Override public app.tracking.WfTrackingManager getTrackingManager() { return general.getTrackingManager(); }
  @Override public app.tracking.WfTrackingManager getCoordinator() { return general.getTrackingManager(); }
  @Override public app.tracking.WfTrackingManager getImageSizer() { return general.getTrackingManager(); }
  @Override public app.tracking.WfTrackingManager getSessionManager() { return general.getTrackingManager(); }
  @Override public app.tracking.WfTrackingManager getWfTrackingManager() { return general.getTrackingManager(); }
  @Override public app.tracking.WfTrackingManager wfTrackingManager() { return general.getTrackingManager(); }
  @Override public scribe.page.TrackablePage getAnalytics() { return general.getPageTracker(); }
  @Override public scribe.page.TrackablePage getBottomSheetProvider() { return general.getPageTracker(); }
  @Override public scribe.page.TrackablePage getPageTracker() { return general.getPageTracker(); }
  @Override public scribe.page.TrackablePage pageTracker() { return general.getPageTracker(); }
  @Override public scribe.page.TrackablePage getProductTracker() { return general.getPageTracker(); }
  @Override public scribe.page.TrackablePage getSectionTracker() { return general.getPageTracker(); }
  @Override public scribe.page.TrackablePage getTracker() { return general.getPageTracker(); }
  @Override public scribe.page.TrackablePage tracker() { return general.getPageTracker(); }
  @Override public app.resources6.StoreConfig getBundleProvider() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig getConfig() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig getConfigProvider() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig getDeviceInfo() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig getSchedulers() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig getStoreConfig() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig getStoreFeatureProvider() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig getStringProvider() { return general.getStoreFeatureProvider(); }
  @Override public app.resources6.StoreConfig preferences() { return general.getStoreFeatureProvider(); }
  @Override public app.price.PriceFormatter analytics() { return general.getPriceFormatter(); }
  @Override public app.price.PriceFormatter getCurrencyProvider() { return general.getPriceFormatter(); }
  @Override public app.price.PriceFormatter getPriceFormatter() { return general.getPriceFormatter(); }
  @Override public app.price.PriceFormatter priceFormatter() { return general.getPriceFormatter(); }
  @Override public app.price.PriceFormatter getSessionInfo() { return general.getPriceFormatter(); }
  @Override public app.price.PriceFormatter getUserState() { return general.getPriceFormatter(); }
  @Override public app.cache.ttl.TimedCache basketProvider() { return general.getArrayCache(); }
  @Override public app.cache.ttl.TimedCache getEventLogger() { return general.getArrayCache(); }
  @Override public app.cache.ttl.TimedCache getTimedCache() { return general.getArrayCache(); }
  @Override public app.cache.ttl.TimedCache repositoryCache() { return general.getArrayCache(); }
  @Override public app.inventory.WellarexInventoryStore cacheProvider() { return general.getInventoryManager(); }
  @Override public app.inventory.WellarexInventoryStore getCarouselStore() { return general.getInventoryManager(); }
  @Override public app.inventory.WellarexInventoryStore getDomainRepository() { return general.getInventoryManager(); }
  @Override public app.inventory.WellarexInventoryStore getFavoritesRepository() { return general.getInventoryManager(); }
  @Override public app.inventory.WellarexInventoryStore getInventoryManager() { return general.getInventoryManager(); }
  @Override public app.inventory.WellarexInventoryStore inventoryManager() { return general.getInventoryManager(); }
  @Override public app.inventory.WellarexInventoryStore getInventoryStore() { return general.getInventoryManager(); }
  @Override public app.inventory.WellarexInventoryStore getWellarexInventory() { return general.getInventoryManager(); }
  @Override public app.featuretoggles.FeatureTogglesHelper config() { return general.getFeatureTogglesHelper(); }
  @Override public app.featuretoggles.FeatureTogglesHelper getFeatureTogglesHelper() { return general.getFeatureTogglesHelper(); }
  @Override public app.featuretoggles.FeatureTogglesHelper featureTogglesHelper() { return general.getFeatureTogglesHelper(); }
  @Override public app.featuretoggles.FeatureTogglesHelper getPreferences() { return general.getFeatureTogglesHelper(); }
  @Override public app.featuretoggles.FeatureTogglesHelper getSettings() { return general.getFeatureTogglesHelper(); }
  @Override public app.errorhandler.ErrorHandler getErrorHandler() { return general.getErrorHandler(); }
  @Override public app.errorhandler.ErrorHandler errorHandler() { return general.getErrorHandler(); }
  @Override public app.errorhandler.ErrorHandler getErrorProcessor() { return general.getErrorHandler(); }
  @Override public app.errorhandler.ErrorHandler remoteConfig() { return general.getErrorHandler(); }
  @Override public app.perf.metric.PerformanceManager getCollectionStore() { return general.getPerformanceManager(); }
  @Override public app.perf.metric.PerformanceManager getImageLoader() { return general.getPerformanceManager(); }
  @Override public app.perf.metric.PerformanceManager getPerformanceManager() { return general.getPerformanceManager(); }
  @Override public app.perf.metric.PerformanceManager getPerformanceTracker() { return general.getPerformanceManager(); }
  @Override public app.perf.metric.PerformanceManager navigator() { return general.getPerformanceManager(); }
  @Override public app.perf.metric.PerformanceManager wfPerformanceManager() { return general.getPerformanceManager(); }
  @Override public app.ar.ArFeatureChecker getArFeatureChecker() { return general.getXRHelper(); }
  @Override public app.ar.ArFeatureChecker getNetworkConfig() { return general.getXRHelper(); }
  @Override public app.ar.ArFeatureChecker getResourceProvider() { return general.getXRHelper(); }
  @Override public app.ar.ArFeatureChecker imageLoader() { return general.getXRHelper(); }
  @Override public app.ar.ArFeatureChecker xrHelper() { return general.getXRHelper(); }
  @Override public d.a.buildinfo.BuildConfigProvider getBuildConfigProvider() { return general.getBuildInfoProvider(); }
  @Override public d.a.buildinfo.BuildConfigProvider getFeatureFlags() { return general.getBuildInfoProvider(); }
  @Override public com.eldaza.models.retrofit.networkcalls.GraphQLRequests getGraphQLRequests() { return general.getGraphQLRequests(); }
  @Override public com.eldaza.models.retrofit.networkcalls.GraphQLRequests getGraphQLRequests6() { return general.getGraphQLRequests(); }
  @Override public com.eldaza.models.retrofit.networkcalls.GraphQLRequests getGraphQl() { return general.getGraphQLRequests(); }
  @Override public com.eldaza.models.retrofit.networkcalls.GraphQLRequests graphQLRequests() { return general.getGraphQLRequests(); }
  @Override public com.eldaza.models.retrofit.networkcalls.GraphQLRequests graphQlRequests() { return general.getGraphQLRequests(); }
  @Override public BehaviorSubject<Boolean> getEnabledStream() { return general.getConnectionBehaviorSubject(); }
  @Override public BehaviorSubject<Boolean> getEnabledSubject() { return general.getConnectionBehaviorSubject(); }
  @Override public BehaviorSubject<Boolean> getLoadingState() { return general.getConnectionBehaviorSubject(); }
  @Override public BehaviorSubject<Boolean> getLoggedInStatus() { return general.getConnectionBehaviorSubject(); }
  @Override public BehaviorSubject<Boolean> getSelectionSubject() { return general.getConnectionBehaviorSubject(); }
  @Override public BehaviorSubject<Boolean> loginStatus() { return general.getConnectionBehaviorSubject(); }
  @Override public BehaviorSubject<Boolean> connectionMonitoringSubject() { return general.getConnectionBehaviorSubject(); }
  @Override public Resources getResources() { return general.getResources(); }
  @Override public Resources getResources7() { return general.getResources(); }
  @Override public Resources resources() { return general.getResources(); }
  @Override public app.lists.service.SFListsService getSfListsService() { return general.getSharedPreferences(); }
  @Override public app.lists.service.SFListsService sfListsService() { return general.getSharedPreferences(); }
  @Override public app.lists.service.SFListsService getSkuProvider() { return general.getSharedPreferences(); }
  @Override public app.lists.service.SFListsService sessionManager() { return general.getSharedPreferences(); }
  @Override public app.auth.LoginStateProvider getAppSettings() { return general.getLoginStateProvider(); }
  @Override public app.auth.LoginStateProvider getLoginStateProvider() { return general.getLoginStateProvider(); }
  @Override public app.auth.CustomerStore getCustomerStore() { return general.getCustomerProvider(); }
  @Override public app.auth.CustomerStore getSession() { return general.getCustomerProvider(); }
  @Override public app.locale.LocaleManager getDispatcher() { return general.getLocaleManager(); }
  @Override public app.locale.LocaleManager getLocaleManager() { return general.getLocaleManager(); }
  @Override public Locale getLocale() { return general.getLocale(); }
  @Override public Locale locale() { return general.getLocale(); }
  @Override public Context getContext() { return general.getContext(); }
  @Override public Context context() { return general.getContext(); }
  @Override public app.libra.LibraRepositoryImpl getCacheManager() { return general.getLibraRepository(); }
  @Override public outofstock.recommendations.OutOfStockRecommendationsFetcher getSectionMetrics() { return general.getOutOfStockRepository(); }
  @Override public app.inventory.ProductInventoryQuery getCartRepository() { return general.getPdpRepository(); }
  @Override public app.inventory.ProductInventoryQuery getInventoryQueries() { return general.getPdpRepository(); }
  @Override public app.inventory.InventoryLookup getInventoryLookup() { return general.getDeliveryInventoryManager(); }
  @Override public pdp.price.PriceCalculator getPriceCalculator() { return general.getPriceCalculator(); }
  @Override public pdp.price.PriceCalculator getPriceProvider() { return general.getPriceCalculator(); }
  @Override public com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests getPdpRequests() { return general.getProductRepository(); }
  @Override public com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests getProductAndPdpRequests() { return general.getProductRepository(); }
  @Override public app.text.HtmlTextFormatter getDataFormatter() { return general.getStringUtil(); }
  @Override public app.locale.TelephonyChecker getConfigManager() { return general.getSystemFeatureHelper(); }
  @Override public app.favorites.BrareFenSource getBrareFenSource() { return general.getBrareFenChangeProvider(); }
  @Override public app.databinding26.padding.BrickPaddingFactory getBrickPaddingFactory() { return general.getBrickPaddingFactory(); }
  @Override public addtocart.ZipCodeView getCartController() { return general.getAddToCartInteractor(); }
  @Override public addtocart.ZipCodeDialogView getSessionState() { return general.getAddToCartRouter(); }
  @Override public d.a.z.addtocart.AddToCartDataSource getDataSource() { return general.getAddToCartDataModelFactory(); }
  @Override public d.a.z.surface.SurfaceListener getUserSession() { return general.getCameraPreviewManager(); }
  @Override public app.di.ServiceLocator getServiceLocator() { return general.getImageHelper(); }
  @Override public pdp.config.ProductRequestBundle.Registry getPersistence() { return general.getRegistryConfig(); }
  @Override public app.optionchange.OptionStreams getAnalytics6() { return general.getOptionChangeProvider(); }

  public static final class Builder {
    private PdpDataModelHolder pDPSectionsStateModule;

    private PdpRouterShims pDPSectionsRouterShimsModule;

    private PdpDataModelFacade pDPParentGeneralProvisionsModule;

    private Builder() {
    }

    public Builder pDPSectionsStateModule(PdpDataModelHolder module) {
      this.pDPSectionsStateModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder pDPSectionsRouterShimsModule(PdpRouterShims module) {
      this.pDPSectionsRouterShimsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder pDPParentGeneralProvisionsModule(PdpDataModelFacade module) {
      this.pDPParentGeneralProvisionsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public PdpRouters build() {
      Preconditions.checkBuilderRequirement(pDPSectionsStateModule, PdpDataModelHolder.class);
      Preconditions.checkBuilderRequirement(pDPSectionsRouterShimsModule, PdpRouterShims.class);
      Preconditions.checkBuilderRequirement(pDPParentGeneralProvisionsModule, PdpDataModelFacade.class);
      return new DaggerPDPSectionsComponent(pDPSectionsStateModule, pDPSectionsRouterShimsModule, pDPParentGeneralProvisionsModule);
    }
  }
}
