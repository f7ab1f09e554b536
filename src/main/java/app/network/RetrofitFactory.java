package app.network;

import com.google.gson.Gson;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

import o2.e0;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements a_2 {
    private a_2<Gson> gsonProvider;
    private a_2<NetworkConfig2> networkConfigProvider;
    private a_2<e0> okHttpClientProvider;
    private a_2<CallAdapter.Factory> rx2AdapterProvider;

    public static Retrofit provideRetrofit(e0 okHttpClient, NetworkConfig2 networkConfig2, Gson gson, CallAdapter.Factory factory) {
        Objects.requireNonNull(NetworkDefaults.Companion);
        j.e(okHttpClient, "okHttpClient");
        j.e(networkConfig2, "networkConfig");
        j.e(gson, "gson");
        j.e(factory, "rx2Adapter");
        // Retrofit.Builder rejects a base URL whose path does not end in "/", so the configured
        // domain must end in one.
        Retrofit build = new Retrofit.Builder().baseUrl(networkConfig2.getDomain()).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(factory).client(okHttpClient).build();
        j.d(build, "Builder()\n            .baseUrl(networkConfig.domain)\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .addCallAdapterFactory(rx2Adapter)\n            .client(okHttpClient)\n            .build()");
        return build;
    }

    @Override
    public Object get() {
        // Every get builds a new Retrofit instance from fresh provider values; nothing is cached
        // here.
        return provideRetrofit(this.okHttpClientProvider.get(), this.networkConfigProvider.get(), this.gsonProvider.get(), this.rx2AdapterProvider.get());
    }
}
