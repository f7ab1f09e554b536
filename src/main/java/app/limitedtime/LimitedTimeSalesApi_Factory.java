/*
 * Supplies the LimitedTimeSalesAPI to dependency injection by looking it up by class in a
 * ServiceLocator; get() takes the locator from its provider and passes it to the static method.
 */
package app.limitedtime;

import com.eldaza.sales.limitedtime.network.LimitedTimeSalesAPI;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class LimitedTimeSalesApi_Factory implements Provider {
  private Provider<ServiceLocator> requestsFactoryProvider;

  public static LimitedTimeSalesAPI provideLimitedTimeSalesApi(ServiceLocator requestsFactory) {
    LimitedTimeSalesAPI api = requestsFactory.getService(LimitedTimeSalesAPI.class);
    // A null lookup fails here with NullPointerException rather than reaching the code that
    // receives the API.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  @Override
  public Object get() {
    return provideLimitedTimeSalesApi(requestsFactoryProvider.get());
  }
}
