package app.experience.network;

import app.network.NetworkConfig;

import d.b.a.ApolloClient;
import d.b.a.a.v.q;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Builds a new ApolloClient from the injected OkHttpClient and NetworkConfig on every get();
 * nothing is cached here.
 */
public final class GraphQLClientProvider
implements Provider {
    private Provider<NetworkConfig> networkConfigProvider;
    private Provider<OkHttpClient> okHttpClientProvider;

    public static ApolloClient createClient(OkHttpClient okHttpClient, NetworkConfig networkConfig) {
        Objects.requireNonNull(GatewayHeaders.Companion);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        ApolloClient.Builder builder = new ApolloClient.Builder();
        String serverUrl = networkConfig.getSecureGraphQLUrl();
        q.a(serverUrl, "serverUrl == null");
        builder.b_4 = HttpUrl.i(serverUrl);
        q.a(okHttpClient, "okHttpClient is null");
        q.a(okHttpClient, "factory == null");
        builder.a = okHttpClient;
        // This check relies on builder.b_4 having been set from the server URL above, so the
        // assignment must stay before it.
        q.a(builder.b_4, "serverUrl is null");
        // Assembles the client from the builder's settings.
        d.b.a.a.v.c logger = new d.b.a.a.v.c(null);
        Call.Factory configuredFactory = builder.a;
        // builder.a was assigned the supplied client above, so the new OkHttpClient is used only
        // if that client was null.
        Call.Factory callFactory = configuredFactory == null ? new OkHttpClient() : configuredFactory;
        // No core threads and no upper bound: a SynchronousQueue holds no tasks, so each
        // submission uses an idle thread or starts a new one, and idle threads end after 60
        // seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue(), new d.b.a.d_2(builder));
        // The client receives read-only views of the builder's type adapters and interceptor
        // lists.
        d.b.a.a.a_2 typeAdapters = new d.b.a.a.a_2(Collections.unmodifiableMap(builder.g));
        d.b.a.j.b.b store = d.b.a.j.b.b.a;
        d.b.a.n.l.c subscriptionManager = builder.j;
        d.b.a.a.v.h<d.b.a.r.d_2.b> transportFactory = builder.k;
        // builder.j is replaced with a new subscription manager only when transportFactory.f() is
        // true; otherwise it is passed on as is.
        if (transportFactory.f()) {
            d.b.a.c normalizer = new d.b.a.c(builder, store);
            subscriptionManager = new d.b.a.n.l.b(typeAdapters, transportFactory.e(), builder.l, executor, builder.m, normalizer, false);
        }
        d.b.a.n.g.a_2 config = new d.b.a.n.g.a_2();
        ApolloClient client = new ApolloClient(builder.b_4, callFactory, null, store, typeAdapters, executor, builder.d_5, builder.e, builder.f, logger,
                Collections.unmodifiableList(builder.h), Collections.unmodifiableList(builder.i), null, false, subscriptionManager, false, false,
                false, config);
        Intrinsics.checkNotNullExpressionValue(client, "builder()\n                .serverUrl(networkConfig.secureGraphQLUrl)\n                .okHttpClient(okHttpClient)\n                .build()");
        return client;
    }

    @Override
    public Object get() {
        return GraphQLClientProvider.createClient(this.okHttpClientProvider.get(), this.networkConfigProvider.get());
    }
}
