/*
 * Builds a LimitedTimeSalesViewModelFactory from an interactor, a tracker, a brick padding
 * factory, device identity and an HTML text formatter. The constructor stores one provider per
 * dependency, and get() resolves all five on each call and passes them to newInstance, so every
 * call yields a new factory object.
 */
package app.limitedtime;

import app.databinding26.padding.BrickPaddingFactory;
import app.text.HtmlTextFormatter;
import device.identity.DeviceIdentity;

import javax.inject.Provider;

public final class LimitedTimeSalesPresenter_Factory implements Provider {
  private Provider<LimitedTimeSalesInteractor> interactorProvider;

  private Provider<LimitedTimeSalesTracker> trackerProvider;

  private Provider<BrickPaddingFactory> brickPaddingFactoryProvider;

  private Provider<DeviceIdentity> deviceInfoUtilProvider;

  private Provider<HtmlTextFormatter> stringUtilProvider;

  /**
   * The five providers are kept as given and not resolved until get(), so creating this factory
   * builds none of the dependencies.
   */
  public LimitedTimeSalesPresenter_Factory(Provider<LimitedTimeSalesInteractor> interactorProvider,
      Provider<LimitedTimeSalesTracker> trackerProvider,
      Provider<BrickPaddingFactory> brickPaddingFactoryProvider,
      Provider<DeviceIdentity> deviceInfoUtilProvider,
      Provider<HtmlTextFormatter> stringUtilProvider) {
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
    this.brickPaddingFactoryProvider = brickPaddingFactoryProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.stringUtilProvider = stringUtilProvider;
  }

  public static LimitedTimeSalesViewModelFactory newInstance(LimitedTimeSalesInteractor interactor,
      LimitedTimeSalesTracker tracker, BrickPaddingFactory brickPaddingFactory,
      DeviceIdentity deviceInfoUtil, HtmlTextFormatter stringUtil) {
    // Argument order mirrors the LimitedTimeSalesViewModelFactory constructor, with the formatter
    // last.
    return new LimitedTimeSalesViewModelFactory(interactor, tracker, brickPaddingFactory, deviceInfoUtil, stringUtil);
  }

  @Override
  public Object get() {
    return newInstance(interactorProvider.get(),trackerProvider.get(),brickPaddingFactoryProvider.get(),deviceInfoUtilProvider.get(),stringUtilProvider.get());
  }
}
