/*
 * Assembles one OkHttpClient from the network config, build info, cookie jar, cache and token
 * authenticator, then exposes setters that reach into the header interceptor and authenticator it
 * keeps. Application interceptors run in the order added: query rewriting, server id, headers,
 * logging, the config-supplied ones, then tracing and replay when enabled. The client is built
 * once in the constructor. Later calls such as setAuthToken, addHeader or setLoggingEnabled change
 * its behaviour only through these shared interceptor and authenticator objects, not by rebuilding
 * it.
 */
package app.http;

import d.a.buildinfo.BuildConfigProvider;
import d.a.buildinfo.BuildInfo;
import app.http.interceptor.HeaderInterceptor;
import app.http.interceptor.ServerIdCallback;
import app.http.interceptor.ServerIdInterceptor;
import app.http.interceptor.TestRequestInterceptor;
import app.network.CacheProvider;
import app.network.NetworkCache;
import app.network.NetworkConfig;
import app.network.NetworkConfig2;
import app.network.tokenauth.AuthRetrier;
import app.network.tokenauth.TokenAuthenticator;
import logging.frontend.LogFrameworkStarter;

import com.datadog.android.okhttp.DatadogInterceptor;

import java.lang.ref.WeakReference;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import okreplay.OkReplayInterceptor;

/**
 * Builds the HTTP client with its interceptors, timeouts, authenticator and cookie jar.
 */
public class ApiClient {

    private final TokenAuthenticator tokenAuthenticator;
    private final ServerIdInterceptor serverIdHeaderInterceptor;
    private final HttpLoggingInterceptor httpLoggingInterceptor;
    private final HeaderInterceptor headerInterceptor;
    private final OkHttpClient okHttpClient;

    /**
     * Static, so each ApiClient built in a debug build replaces the one shared instance.
     */
    private static OkReplayInterceptor okReplayInterceptor;

    /**
     * webConfig is cast to NetworkConfig, cacheProvider to NetworkCache and buildConfigProvider to
     * BuildInfo, so any other implementation fails here with ClassCastException.
     */
    public ApiClient(BuildConfigProvider buildConfigProvider, AuthTokenProvider authTokenProvider, NetworkConfig2 webConfig, CookieJar cookieJar, CacheProvider cacheProvider, TokenAuthenticator tokenAuthenticator){
        this.tokenAuthenticator = tokenAuthenticator;
        serverIdHeaderInterceptor = new ServerIdInterceptor();
        httpLoggingInterceptor = new HttpLoggingInterceptor();
        headerInterceptor = new HeaderInterceptor(authTokenProvider);
        NetworkConfig config = (NetworkConfig) webConfig;
        String baseUrl = config.getKey();
        config.isEnabled();
        TestRequestInterceptor testRequestInterceptor = new TestRequestInterceptor(baseUrl, false, config.isDebug());
        // Logging starts silent. Because the built client keeps this same interceptor object, a
        // later setLoggingEnabled(true) still takes effect.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        int timeoutSeconds = config.getRetryCount();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.cache(((NetworkCache) cacheProvider).getCache());
        // Added first, so the query parameters it appends are seen by every later interceptor and
        // by the network call.
        okHttpClientBuilder.addInterceptor(testRequestInterceptor);
        okHttpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(serverIdHeaderInterceptor);
        okHttpClientBuilder.addInterceptor(headerInterceptor);
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);

        // OkHttp calls the authenticator on 401 responses to obtain a retried request;
        // setAuthToken below keeps its token in step with the header interceptor.
        okHttpClientBuilder.authenticator(tokenAuthenticator);
        okHttpClientBuilder.cookieJar(cookieJar);

        for(Interceptor b0 : config.getInterceptors()){
            okHttpClientBuilder.addInterceptor(b0);
        }

        // Network interceptors run once a connection exists, closer to the wire than the
        // application interceptors added above.
        for(Interceptor b0 : config.getNetworkInterceptors()){
            okHttpClientBuilder.addNetworkInterceptor(b0);
        }

        if(config.isCacheable()) {
            List<String> cacheKeys = new ArrayList<>();
            // Last path segment of the base URL
            int start = config.getKey().lastIndexOf('/') + 1;
            cacheKeys.add(config.getKey().substring(start));

            if (((BuildInfo) buildConfigProvider).isDevPackageSuffix()) {
                cacheKeys.add("dev-domain.example");
            }

            // The collected hosts are passed to the Datadog interceptor as the hosts it treats as
            // first-party when tracing requests.
            okHttpClientBuilder.addInterceptor(new DatadogInterceptor(cacheKeys));
        }

        BuildInfo buildInfo = (BuildInfo) buildConfigProvider;
        if(buildInfo.isBuildTypeDebug()) {
            okReplayInterceptor = new OkReplayInterceptor();
            okHttpClientBuilder.addInterceptor(okReplayInterceptor);
        }


        boolean trustAllPolicy = buildInfo.isDevPackageSuffix();
        Intrinsics.checkNotNullParameter(okHttpClientBuilder, "<this>");
        if(trustAllPolicy) {
            ConfigurableTrustManager trustAllCertsTrustManager = new ConfigurableTrustManager(false);

            try {
                // Create a new SSL context with the trust-all TrustManager
                SSLContext trustAllSslContext = SSLContext.getInstance("TLS");
                trustAllSslContext.init(null, new ConfigurableTrustManager[]{trustAllCertsTrustManager}, null);

                // Create an SSL socket factory using the trust-all SSL context
                SSLSocketFactory trustAllSslSocketFactory = trustAllSslContext.getSocketFactory();

                // Configure the OkHttpClient.Builder to use the trust-all SSL context
                okHttpClientBuilder.sslSocketFactory(trustAllSslSocketFactory, trustAllCertsTrustManager);

            } catch (NoSuchAlgorithmException e) {
                LogFrameworkStarter.INSTANCE.logDebug("TrustAllCertsHelper", "Could not expand SSL cert trust for Charles", null, null);

            } catch (KeyManagementException e) {
                LogFrameworkStarter.INSTANCE.logDebug("TrustAllCertsHelper", "Could not expand SSL cert trust for Charles", null, null);
            }
        }

        // Everything set on the builder must come before this line; afterwards only the state of
        // the shared interceptors and authenticator can change.
        okHttpClient = okHttpClientBuilder.build();
   }

    public String getAuthToken() {
        return headerInterceptor.getAuthToken();
    }

    public OkHttpClient getOkHttpClient() {
        return this.okHttpClient;
    }

    /**
     * Only a weak reference is kept, so the authenticator does not keep the dialog host alive once
     * it is discarded elsewhere.
     */
    public void addTokenListener(AuthRetrier.AuthDialogHost callback) {
        tokenAuthenticator.setAuthFragmentManager(new WeakReference<>(callback));
    }

    /**
     * The token goes to both holders: the header interceptor for outgoing Authorization headers
     * and the authenticator for its retries.
     */
    public void setAuthToken(String authToken) {
        headerInterceptor.setAuthToken(authToken);
        tokenAuthenticator.setAuthToken(authToken);
    }

    /**
     * An empty list is ignored and the earlier list stays; a non-empty list replaces the earlier
     * one entirely rather than adding to it.
     */
    public void setAuthUrls(List<String> authUrls) {
        if (!authUrls.isEmpty()) {
            headerInterceptor.setAuthUrls(authUrls);
        }
    }

    public void setAuthenticationRetrier(AuthRetrier retrier) {
        tokenAuthenticator.setAuthenticationRetrier(retrier);
    }

    public void addHeaders(Map<String, String> mapOfAdditionalHeaders) {
        headerInterceptor.addHeaders(mapOfAdditionalHeaders);
    }

    public void addHeader(String key, String value) {
        headerInterceptor.addHeader(key, value);
    }

    /**
     * Passing false leaves the level as it is, so once BODY is set this method cannot turn logging
     * back off.
     */
    public void setLoggingEnabled(boolean enabled) {
        if(enabled) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
    }

    public void setServerIdCallback(ServerIdCallback callback) {
        serverIdHeaderInterceptor.setCallback(callback);
    }
}
