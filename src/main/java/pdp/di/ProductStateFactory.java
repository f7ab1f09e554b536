/*
 * Builds an AssemblyWarrantyViewModel from eight injected parts: warranty and assembly streams,
 * and converters from WFWarranty to PdpWarranty and from WFAssembly to PdpAssembly. It also takes
 * warranty and assembly data sources, an Observable of PDPProductDataModel, a PdpSubjects instance
 * and a scheduler. get() pulls each part from its provider. newInstance null-checks them, packs
 * them into an AssemblyWarrantyViewModel.DataModel and passes that single object to the view
 * model's constructor.
 */
package pdp.di;

import app.pdp.Converter2;
import app.pdp.assembly.AssemblyRepository;
import app.pdp.assembly2.AssemblyWarrantyViewModel;
import app.pdp.addtocart.WarrantyAndAssemblyStreams;
import app.pdp.state.mutable.PdpSubjects;
import app.pdp.model.PdpAssembly;
import app.pdp.model.PdpWarranty;
import app.pdp.model.PDPProductDataModel;
import d.a.warranty.api2.WarrantyDataSource;
import com.eldaza.models.responses.WFAssembly;
import com.eldaza.models.responses.WFWarranty;

import javax.inject.Provider;
import java.util.Objects;

public final class ProductStateFactory implements Provider<AssemblyWarrantyViewModel> {
  private final Provider<WarrantyAndAssemblyStreams> stateProductProvider;

  private final Provider<Converter2<WFWarranty, PdpWarranty>> responseToWarrantyTransformerProvider;

  private final Provider<WarrantyDataSource> warrantyRepositoryProvider;

  private final Provider<Converter2<WFAssembly, PdpAssembly>> responseToAssemblyTransformerProvider;

  private final Provider<AssemblyRepository> assemblyRepositoryProvider;

  /**
   * The RxJava Observable of product data models is asked for again on each get(). Whether two
   * view models share one stream depends on what this provider returns.
   */
  private final Provider<io.reactivex.Observable<PDPProductDataModel>> productProvider;

  private final Provider<PdpSubjects> stateProvider;

  /**
   * This scheduler reaches the view model as the subscribeOn value inside the DataModel.
   */
  private final Provider<io.reactivex.Scheduler> subscribeOnProvider;

  /**
   * The providers are only stored here and not called, so nothing is created until get() runs.
   */
  public ProductStateFactory(Provider<WarrantyAndAssemblyStreams> stateProductProvider,
      Provider<Converter2<WFWarranty, PdpWarranty>> responseToWarrantyTransformerProvider,
      Provider<WarrantyDataSource> warrantyRepositoryProvider,
      Provider<Converter2<WFAssembly, PdpAssembly>> responseToAssemblyTransformerProvider,
      Provider<AssemblyRepository> assemblyRepositoryProvider,
      Provider<io.reactivex.Observable<PDPProductDataModel>> productProvider, Provider<PdpSubjects> stateProvider,
      Provider<io.reactivex.Scheduler> subscribeOnProvider) {
    this.stateProductProvider = stateProductProvider;
    this.responseToWarrantyTransformerProvider = responseToWarrantyTransformerProvider;
    this.warrantyRepositoryProvider = warrantyRepositoryProvider;
    this.responseToAssemblyTransformerProvider = responseToAssemblyTransformerProvider;
    this.assemblyRepositoryProvider = assemblyRepositoryProvider;
    this.productProvider = productProvider;
    this.stateProvider = stateProvider;
    this.subscribeOnProvider = subscribeOnProvider;
  }

  @Override
  public AssemblyWarrantyViewModel get() {
    // All eight providers are queried on every call, in field order, and a new view model is built
    // each time.
    return newInstance(stateProductProvider.get(), responseToWarrantyTransformerProvider.get(), warrantyRepositoryProvider.get(), responseToAssemblyTransformerProvider.get(), assemblyRepositoryProvider.get(), productProvider.get(), stateProvider.get(), subscribeOnProvider.get());
  }

  public static AssemblyWarrantyViewModel newInstance(WarrantyAndAssemblyStreams stateProduct,
      Converter2<WFWarranty, PdpWarranty> responseToWarrantyTransformer,
      WarrantyDataSource warrantyRepository,
      Converter2<WFAssembly, PdpAssembly> responseToAssemblyTransformer,
      AssemblyRepository assemblyRepository, io.reactivex.Observable<PDPProductDataModel> product,
      PdpSubjects state, io.reactivex.Scheduler subscribeOn) {
    // Reading the Companion field initializes PdpRouteKeys; a null field throws
    // NullPointerException before any parameter is checked.
    Objects.requireNonNull(PdpRouteKeys.Companion);
    // Checks run in parameter order, so only the first null argument is named and nothing is
    // constructed.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateProduct, "stateProduct");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseToWarrantyTransformer, "responseToWarrantyTransformer");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(warrantyRepository, "warrantyRepository");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseToAssemblyTransformer, "responseToAssemblyTransformer");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assemblyRepository, "assemblyRepository");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "product");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
    // The dependencies reach the view model only through the nested DataModel, which takes them in
    // the same order as newInstance. Keep the two in step when adding or moving a parameter.
    return new AssemblyWarrantyViewModel(new AssemblyWarrantyViewModel.DataModel(stateProduct, responseToWarrantyTransformer, warrantyRepository, responseToAssemblyTransformer, assemblyRepository, product, state, subscribeOn));
  }
}
