/*
 * Builds a PdpSubjects holder from four BehaviorSubjects, each holding DataState values, for
 * assembly service, warranty, option selection and zip code state. get() reads the four providers
 * on every call and passes them to newInstance in that fixed order. Whether several holders share
 * the same subjects depends on how those providers are scoped. A BehaviorSubject replays its
 * latest value to new subscribers, so a holder built on shared subjects immediately sees state set
 * earlier.
 */
package pdp.di;

import app.pdp.DataState;
import app.pdp.state.mutable.PdpSubjects;
import app.pdp.selection.PdpOptionsSelection;
import app.pdp.selection.PdpZipCodeState;
import app.pdp.servicestate.PDPAssemblyServiceState;
import app.pdp.servicestate.PDPWarrantyState;

import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;

public final class AssemblyOptionsProvider implements Provider {
  private Provider<BehaviorSubject<DataState<PDPAssemblyServiceState>>> assemblyProvider;

  private Provider<BehaviorSubject<DataState<PDPWarrantyState>>> warrantyProvider;

  private Provider<BehaviorSubject<DataState<PdpOptionsSelection>>> optionsProvider;

  private Provider<BehaviorSubject<DataState<PdpZipCodeState>>> zipCodeProvider;

  public AssemblyOptionsProvider(
      Provider<BehaviorSubject<DataState<PDPAssemblyServiceState>>> assemblyProvider,
      Provider<BehaviorSubject<DataState<PDPWarrantyState>>> warrantyProvider,
      Provider<BehaviorSubject<DataState<PdpOptionsSelection>>> optionsProvider,
      Provider<BehaviorSubject<DataState<PdpZipCodeState>>> zipCodeProvider) {
    this.assemblyProvider = assemblyProvider;
    this.warrantyProvider = warrantyProvider;
    this.optionsProvider = optionsProvider;
    this.zipCodeProvider = zipCodeProvider;
  }

  @Override
  public Object get() {
    // The four subjects have distinct generic types, so putting them in the wrong argument
    // position fails to compile instead of silently mixing up state.
    return newInstance(assemblyProvider.get(), warrantyProvider.get(), optionsProvider.get(), zipCodeProvider.get());
  }

  public static PdpSubjects newInstance(BehaviorSubject<DataState<PDPAssemblyServiceState>> assembly,
      BehaviorSubject<DataState<PDPWarrantyState>> warranty,
      BehaviorSubject<DataState<PdpOptionsSelection>> options,
      BehaviorSubject<DataState<PdpZipCodeState>> zipCode) {
    return new PdpSubjects(assembly, warranty, options, zipCode);
  }
}
