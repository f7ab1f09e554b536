/*
 * Supplies a NetworkingConfig on demand by drawing one value from each of four injected providers
 * in get() and passing them to createNetworking, which builds a RetrofitServiceFactory. The static
 * method can also be called directly when the dependencies are already resolved.
 */
package app.payment;

import app.network.NetworkConfig2;
import d.a.calmetia.di.NetworkingConfig;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingFactory implements Provider<NetworkingConfig> {
  private Provider<NetworkConfig2> networkConfigProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CallAdapter.Factory> factoryProvider;

  public NetworkingFactory(Provider<NetworkConfig2> networkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<CallAdapter.Factory> factoryProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NetworkingConfig get() {
    // Every call resolves all four providers again and builds a new RetrofitServiceFactory.
    return createNetworking(networkConfigProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), factoryProvider.get());
  }

  public static NetworkingConfig createNetworking(NetworkConfig2 networkConfig,
      OkHttpClient okHttpClient, Gson gson, CallAdapter.Factory factory) {
    // RetrofitServiceFactory takes the call adapter factory before the Gson instance, the reverse
    // of this method's parameter order.
    return new RetrofitServiceFactory(networkConfig, okHttpClient, factory, gson);
  }
}
