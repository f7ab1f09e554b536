/*
 * Assembles the ProductAdapterDependencies bundle from eleven injected parts, among them Android
 * Resources and three ObservableValue holders for WFProduct, PdpProduct and
 * GraphQLProductResponse. get() pulls each part from its provider and hands them to newInstance.
 * newInstance null-checks every one and passes them to the constructor in the same order. The
 * class holds only providers and does no other work, so every value in the bundle comes straight
 * from its provider at the moment get() runs.
 */
package pdp.di;

import android.content.res.Resources;

import d.a.buildinfo.BuildConfigProvider;
import app.text.HtmlTextFormatter;
import device.identity.DeviceIdentity;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import pdp.contract.ObservableValue;
import app.pdp.sections.PdpPackageMarker;
import product.pdp.adapter.ProductAdapterDependencies;
import app.product.model.PdpProduct;
import app.price.PriceFormatter;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import javax.inject.Provider;
import java.util.Objects;

public final class ProductDataModelFactory implements Provider<ProductAdapterDependencies> {
  private final Provider<HtmlTextFormatter> stringsUtilProvider;

  private final Provider<FeatureTogglesHelper> featuresTogglesHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<PdpPackageMarker> wfProductGraqphQLCompatProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * The three ObservableValue providers are passed in the order WFProduct, PdpProduct,
   * GraphQLProductResponse, which matches the constructor's parameter order.
   */
  private final Provider<ObservableValue<WFProduct>> wfProductCacheProvider;

  private final Provider<ObservableValue<PdpProduct>> productResponseCacheProvider;

  private final Provider<ObservableValue<GraphQLProductResponse>> graphQLProductResponseCacheProvider;

  private final Provider<DeviceIdentity> deviceInfoUtilProvider;

  /**
   * The providers are only stored here and not called, so no dependency is created until get()
   * runs.
   */
  public ProductDataModelFactory(Provider<HtmlTextFormatter> stringsUtilProvider,
      Provider<FeatureTogglesHelper> featuresTogglesHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Resources> resourcesProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<PdpPackageMarker> wfProductGraqphQLCompatProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ObservableValue<WFProduct>> wfProductCacheProvider,
      Provider<ObservableValue<PdpProduct>> productResponseCacheProvider,
      Provider<ObservableValue<GraphQLProductResponse>> graphQLProductResponseCacheProvider,
      Provider<DeviceIdentity> deviceInfoUtilProvider) {
    this.stringsUtilProvider = stringsUtilProvider;
    this.featuresTogglesHelperProvider = featuresTogglesHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.wfProductGraqphQLCompatProvider = wfProductGraqphQLCompatProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.wfProductCacheProvider = wfProductCacheProvider;
    this.productResponseCacheProvider = productResponseCacheProvider;
    this.graphQLProductResponseCacheProvider = graphQLProductResponseCacheProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public ProductAdapterDependencies get() {
    // All eleven providers are queried on every call, in field order, and a new bundle is built
    // each time. An exception from one provider stops the call before the later providers are
    // asked.
    return newInstance(stringsUtilProvider.get(), featuresTogglesHelperProvider.get(), localeManagerProvider.get(), resourcesProvider.get(), priceFormatterProvider.get(), wfProductGraqphQLCompatProvider.get(), buildConfigProvider.get(), wfProductCacheProvider.get(), productResponseCacheProvider.get(), graphQLProductResponseCacheProvider.get(), deviceInfoUtilProvider.get());
  }

  public static ProductAdapterDependencies newInstance(HtmlTextFormatter stringsUtil,
      FeatureTogglesHelper featuresTogglesHelper, LocaleManager localeManager, Resources resources,
      PriceFormatter priceFormatter, PdpPackageMarker wfProductGraqphQLCompat,
      BuildConfigProvider buildConfigProvider,
      ObservableValue<WFProduct> wfProductCache,
      ObservableValue<PdpProduct> productResponseCache,
      ObservableValue<GraphQLProductResponse> graphQLProductResponseCache,
      DeviceIdentity deviceInfoUtil) {
    // Initializes PdpTrackingKeys through its Companion field before any parameter check; a null
    // field throws NullPointerException.
    Objects.requireNonNull(PdpTrackingKeys.Companion);
    // Checks run in parameter order, so when several arguments are null only the first is named in
    // the failure.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringsUtil, "stringsUtil");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuresTogglesHelper, "featuresTogglesHelper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeManager, "localeManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceFormatter, "priceFormatter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wfProductGraqphQLCompat, "wfProductGraqphQLCompat");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildConfigProvider, "buildConfigProvider");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wfProductCache, "wfProductCache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productResponseCache, "productResponseCache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphQLProductResponseCache, "graphQLProductResponseCache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfoUtil, "deviceInfoUtil");
    // The constructor receives the arguments in exactly the order they arrive. Reordering
    // newInstance's parameters needs the same change in get().
    return new ProductAdapterDependencies(stringsUtil, featuresTogglesHelper, localeManager, resources, priceFormatter, wfProductGraqphQLCompat, buildConfigProvider, wfProductCache, productResponseCache, graphQLProductResponseCache, deviceInfoUtil);
  }
}
