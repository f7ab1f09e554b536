/*
 * Looks up TabbedMainRequests in a ServiceLocator on each get() and refuses to return null.
 */
package app.basket.injection;

import com.eldaza.main.TabbedMainRequests;

import app.di.ServiceLocator;

import javax.inject.Provider;

public final class TabbedMainRequestsFactory
  implements Provider<TabbedMainRequests>
{
  private Provider<ServiceLocator> requestsFactoryProvider;
  
  public TabbedMainRequestsFactory(Provider<ServiceLocator> paramProvider)
  {
    requestsFactoryProvider = paramProvider;
  }
  
  public static TabbedMainRequests provideTabbedMainRequests(ServiceLocator paramServiceLocator)
  {
    // The locator is resolved again on every get(), so the lookup reflects whatever the locator
    // holds at that moment.
    TabbedMainRequests localTabbedMainRequests = paramServiceLocator.getService(TabbedMainRequests.class);
    if (localTabbedMainRequests != null) {
      return localTabbedMainRequests;
    }
    // Fails at injection time rather than at first use, with the same message that Dagger uses for
    // a null @Provides result.
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final TabbedMainRequests get()
  {
    return provideTabbedMainRequests(requestsFactoryProvider.get());
  }
}
