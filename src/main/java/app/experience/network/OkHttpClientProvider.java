/*
 * Supplies a newly built OkHttpClient on each get(), with three interceptors. An Apollo
 * client-awareness interceptor carries the build's client name and version, a logging interceptor
 * follows it, and the injected interceptor is added as a network interceptor. Whether any of these
 * instances is shared depends only on the providers given to the constructor.
 */
package app.experience.network;

import com.apollographql.apollo.ApolloClientAwarenessInterceptor;

import d.a.buildinfo.BuildConfigProvider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider
implements Provider<OkHttpClient> {
    private Provider<BuildConfigProvider> buildConfigProvider;
    private Provider<Interceptor> interceptorProvider;

    public OkHttpClientProvider(Provider<BuildConfigProvider> buildConfigProvider, Provider<Interceptor> interceptorProvider) {
        this.buildConfigProvider = buildConfigProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static OkHttpClient createOkHttpClient(BuildConfigProvider buildConfigProvider, Interceptor interceptor) {
        Objects.requireNonNull(GatewayHeaders.Companion);
        Intrinsics.checkNotNullParameter(buildConfigProvider, "buildConfigProvider");
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added. This one therefore runs before
        // the logging interceptor, and the headers it adds show up in debug logs.
        builder.addInterceptor(new ApolloClientAwarenessInterceptor(buildConfigProvider.getClientName(), buildConfigProvider.getClientVersion()));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level BODY logs full request and response lines, headers and bodies, in a debug build only.
        loggingInterceptor.setLevel(buildConfigProvider.isBuildTypeDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // Network interceptors run after all application interceptors, once for each request
        // actually sent. Changes made here are therefore not seen by the logging interceptor
        // above.
        builder.addNetworkInterceptor(interceptor);
        return builder.build();
    }

    @Override
    public OkHttpClient get() {
        // Both dependencies are fetched again on every call, so each call yields a distinct
        // client.
        return OkHttpClientProvider.createOkHttpClient(this.buildConfigProvider.get(), this.interceptorProvider.get());
    }
}
