package app.payment;

import android.content.Context;
import android.content.res.Resources;

import app.core.paykit.di.ContextHolder;
import app.core.paykit.di.LabelFormatter;
import app.core.paykit.di.MessageFormatter;
import d.a.calmetia.di.NetworkingConfig;
import app.core.paykit.di.PayKitComponents;
import app.core.paykit.di.PayKitHelpers;
import app.core.paykit.di.PayKitSession;
import app.core.paykit.di.PayKitState;
import app.core.paykit.di.PaymentRepository;
import app.core.paykit.di.RequestExecutor;
import app.core.paykit.di.StringResources;
import app.core.paykit.ui.flow.FlowCoordinator;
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

  private Provider<NetworkingConfig> networkingProvider;

  private Provider<FeatureToggleHelper> featureToggleHelperForCalmeTiaProvider;

  private Provider<PriceFormatterAdapter> priceFormatterProvider;

  private Provider<LocaleAvailabilityChecker> storeHelperProvider;

  @Override
  public CalmeTiaDependencies get() {
    return createDependencies(contextProvider.get(), networkThreadProvider.get(), mainThreadProvider.get(), networkingProvider.get(), featureToggleHelperForCalmeTiaProvider.get(), priceFormatterProvider.get(), storeHelperProvider.get());
  }

  // Builds a new graph on every call and caches nothing, so two calls give independent sessions,
  // states and repositories.
  public static CalmeTiaDependencies createDependencies(Context context, Scheduler networkThread,
      Scheduler mainThread, NetworkingConfig networking, FeatureToggleHelper featureToggleHelperForCalmeTia,
      PriceFormatterAdapter priceFormatter, LocaleAvailabilityChecker storeHelper) {
    // One requestExecutor is shared by session, flowCoordinator, paymentRepository and components,
    // so all of them use the same networking config and schedulers.
    RequestExecutor requestExecutor = new RequestExecutor(networking, mainThread, networkThread);
    // contextHolder is shared the same way by session, flowCoordinator and components.
    ContextHolder contextHolder = new ContextHolder(context);
    PayKitSession session = new PayKitSession(contextHolder, requestExecutor);
    // helpers must exist before both formatters, because each of them takes it.
    PayKitHelpers helpers = new PayKitHelpers(featureToggleHelperForCalmeTia, storeHelper, priceFormatter);
    // Resources are read from context separately for stringResources, messageFormatter and
    // labelFormatter.
    Resources resources = context.getResources();
    StringResources stringResources = new StringResources(resources);
    Resources messageResources = context.getResources();
    MessageFormatter messageFormatter = new MessageFormatter(messageResources, helpers);
    Resources labelResources = context.getResources();
    LabelFormatter labelFormatter = new LabelFormatter(helpers, labelResources);
    FlowCoordinator flowCoordinator = new FlowCoordinator(requestExecutor, contextHolder);
    PayKitState state = new PayKitState();
    // paymentRepository depends on labelFormatter, so it has to be built after it.
    PaymentRepository paymentRepository = new PaymentRepository(requestExecutor, labelFormatter);
    PayKitComponents components = new PayKitComponents(session, contextHolder, requestExecutor,
        stringResources, messageFormatter, labelFormatter, flowCoordinator, state, paymentRepository);
    return new CalmeTiaDependencies(components);
  }
}
