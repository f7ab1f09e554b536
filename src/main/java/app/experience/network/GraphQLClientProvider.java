/*
 * Supplies a newly built ApolloClient on each get(). The client is aimed at the network config's
 * secure GraphQL URL and sends its calls through the injected OkHttpClient. The static
 * createClient holds the construction, so it can be called with ready values and no provider
 * instance. The HTTP stack, including its interceptors, comes entirely from the OkHttpClient
 * passed in.
 */
package app.experience.network;

import app.network.NetworkConfig;

import com.apollographql.apollo.ApolloClient;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphQLClientProvider
implements Provider<ApolloClient> {
    private Provider<NetworkConfig> networkConfigProvider;
    private Provider<OkHttpClient> okHttpClientProvider;

    public GraphQLClientProvider(Provider<NetworkConfig> networkConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.networkConfigProvider = networkConfigProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ApolloClient createClient(OkHttpClient okHttpClient, NetworkConfig networkConfig) {
        Objects.requireNonNull(GatewayHeaders.Companion);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        ApolloClient client = ApolloClient.builder()
                .serverUrl(networkConfig.getSecureGraphQLUrl())
                .okHttpClient(okHttpClient)
                .build();
        Intrinsics.checkNotNullExpressionValue(client, "builder()\n                .serverUrl(networkConfig.secureGraphQLUrl)\n                .okHttpClient(okHttpClient)\n                .build()");
        return client;
    }

    @Override
    public ApolloClient get() {
        // Each call reads both providers again and builds a separate client. The constructor takes
        // config first, but createClient takes the HTTP client first, and this call matches that
        // order.
        return GraphQLClientProvider.createClient(this.okHttpClientProvider.get(), this.networkConfigProvider.get());
    }
}
