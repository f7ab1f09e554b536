/*
 * Assembles CalmeTiaDependencies by wiring a graph of module objects from seven injected values.
 * get() resolves every provider on each call and hands the values to createDependencies. That
 * method builds the modules in dependency order and passes them all into one CalmetiaComponent,
 * which becomes the result. The NetworkModule, StripeModule and HelperModule instances are each
 * created once and shared by every module that needs them, so all of them see the same objects.
 */
package app.payment;

import android.content.Context;
import android.content.res.Resources;

import app.paymentsession.di.PaymentSessionModule;
import d.a.calmetia.di.AfterpayModule;
import d.a.calmetia.di.CalmetiaComponent;
import d.a.calmetia.di.CalmetiaCoreModule;
import d.a.calmetia.di.CreditCardModule;
import d.a.calmetia.di.HelperModule;
import d.a.calmetia.di.NetworkModule;
import d.a.calmetia.di.NetworkingConfig;
import d.a.calmetia.di.PayPalModule;
import d.a.calmetia.di.PaymentMethodsModule;
import d.a.calmetia.di.StripeModule;
import d.a.calmetia.di.ThreeDSModule;
import app.payment.onboarding.model.FeatureToggleHelper;
import app.payment.onboarding.model.LocaleAvailabilityChecker;
import app.payment.onboarding.model.PriceFormatterAdapter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsDependenciesFactory implements Provider<CalmeTiaDependencies> {
  private Provider<Context> contextProvider;

  private Provider<Scheduler> networkThreadProvider;

  private Provider<Scheduler> mainThreadProvider;

  // The source of the network configuration that NetworkModule is built on.
  private Provider<NetworkingConfig> networkingProvider;

  private Provider<FeatureToggleHelper> featureToggleHelperForCalmeTiaProvider;

  private Provider<PriceFormatterAdapter> priceFormatterProvider;

  private Provider<LocaleAvailabilityChecker> storeHelperProvider;

  public PaymentsDependenciesFactory(Provider<Context> contextProvider,
      Provider<Scheduler> networkThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<NetworkingConfig> networkingProvider,
      Provider<FeatureToggleHelper> featureToggleHelperForCalmeTiaProvider,
      Provider<PriceFormatterAdapter> priceFormatterProvider,
      Provider<LocaleAvailabilityChecker> storeHelperProvider) {
    this.contextProvider = contextProvider;
    this.networkThreadProvider = networkThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkingProvider = networkingProvider;
    this.featureToggleHelperForCalmeTiaProvider = featureToggleHelperForCalmeTiaProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  @Override
  public CalmeTiaDependencies get() {
    return createDependencies(contextProvider.get(), networkThreadProvider.get(), mainThreadProvider.get(), networkingProvider.get(), featureToggleHelperForCalmeTiaProvider.get(), priceFormatterProvider.get(), storeHelperProvider.get());
  }

  public static CalmeTiaDependencies createDependencies(Context context, Scheduler networkThread,
      Scheduler mainThread, NetworkingConfig networking, FeatureToggleHelper featureToggleHelperForCalmeTia,
      PriceFormatterAdapter priceFormatter, LocaleAvailabilityChecker storeHelper) {
    // NetworkModule takes the main-thread scheduler before the network one, the reverse of this
    // method's parameter order, so swapping them would move work onto the wrong thread.
    NetworkModule requestExecutor = new NetworkModule(networking, mainThread, networkThread);
    StripeModule contextHolder = new StripeModule(context);
    // ThreeDSModule receives the same StripeModule and NetworkModule instances that are later
    // given to PaymentSessionModule and CalmetiaComponent.
    ThreeDSModule session = new ThreeDSModule(contextHolder, requestExecutor);
    HelperModule helpers = new HelperModule(featureToggleHelperForCalmeTia, storeHelper, priceFormatter);
    // getResources() is called separately for each module that takes Resources, and each module
    // receives the result of its own call.
    Resources resources = context.getResources();
    PayPalModule stringResources = new PayPalModule(resources);
    Resources messageResources = context.getResources();
    // AfterpayModule takes Resources before helpers, while CreditCardModule below takes them in
    // the opposite order.
    AfterpayModule messageFormatter = new AfterpayModule(messageResources, helpers);
    Resources labelResources = context.getResources();
    CreditCardModule labelFormatter = new CreditCardModule(helpers, labelResources);
    PaymentSessionModule flowCoordinator = new PaymentSessionModule(requestExecutor, contextHolder);
    // The only module built without arguments.
    PaymentMethodsModule state = new PaymentMethodsModule();
    // Must come after CreditCardModule because it takes that instance as its second argument.
    CalmetiaCoreModule paymentRepository = new CalmetiaCoreModule(requestExecutor, labelFormatter);
    // The constructor takes nine modules positionally, so adding or reordering a module means
    // matching this argument list exactly.
    CalmetiaComponent components = new CalmetiaComponent(session, contextHolder, requestExecutor,
        stringResources, messageFormatter, labelFormatter, flowCoordinator, state, paymentRepository);
    return new CalmeTiaDependencies(components);
  }
}
