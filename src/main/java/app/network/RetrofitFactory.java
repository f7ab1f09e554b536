/*
 * Provider that assembles the Retrofit instance. get pulls the OkHttp client, the network config,
 * Gson and a call adapter factory from their providers and hands them to provideRetrofit.
 * provideRetrofit null-checks all four, then builds Retrofit with the config's getKey value as
 * base URL, a Gson converter made from the given Gson, the given call adapter factory and the
 * given client. Every get call builds a fresh Retrofit rather than caching one.
 */
package app.network;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Provider {
    private Provider<Gson> gsonProvider;
    private Provider<NetworkConfig2> networkConfigProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<CallAdapter.Factory> rx2AdapterProvider;

    public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkConfig2> networkConfigProvider, Provider<Gson> gsonProvider, Provider<CallAdapter.Factory> rx2AdapterProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.gsonProvider = gsonProvider;
        this.rx2AdapterProvider = rx2AdapterProvider;
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, NetworkConfig2 networkConfig2, Gson gson, CallAdapter.Factory factory) {
        Objects.requireNonNull(NetworkDefaults.Companion);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(networkConfig2, "networkConfig");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(factory, "rx2Adapter");
        // Retrofit rejects a base URL whose path does not end in a slash, so the value from getKey
        // must end with one or the build throws.
        Retrofit build = new Retrofit.Builder().baseUrl(networkConfig2.getKey()).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(factory).client(okHttpClient).build();
        // Throws if build returned null, with a message that names the builder chain.
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .baseUrl(networkConfig.domain)\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .addCallAdapterFactory(rx2Adapter)\n            .client(okHttpClient)\n            .build()");
        return build;
    }

    @Override
    public Object get() {
        return provideRetrofit(this.okHttpClientProvider.get(), this.networkConfigProvider.get(), this.gsonProvider.get(), this.rx2AdapterProvider.get());
    }
}
