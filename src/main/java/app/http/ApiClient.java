package app.http;

import d.a.buildinfo.BuildConfigProvider;
import d.a.buildinfo.BuildInfo;
import app.core.logging.LogExtensions;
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

import d.c.a.k.f;

import java.lang.ref.WeakReference;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import m.v.c.j;

import o2.b0;
import o2.e0;
import o2.q;

import q2.a_2;

/**
 * Builds the HTTP client with its interceptors, timeouts, authenticator and cookie jar.
 */
public class ApiClient {

    private final TokenAuthenticator tokenAuthenticator;
    private final ServerIdInterceptor serverIdHeaderInterceptor;
    private final o2.o0.a_2 httpLoggingInterceptor;
    private final HeaderInterceptor headerInterceptor;
    private final e0 okHttpClient;

    private static a_2 okReplayInterceptor;

    public ApiClient(BuildConfigProvider buildConfigProvider, AuthTokenProvider authTokenProvider, NetworkConfig2 webConfig, q cookieJar, CacheProvider cacheProvider, TokenAuthenticator tokenAuthenticator){
        this.tokenAuthenticator = tokenAuthenticator;
        serverIdHeaderInterceptor = new ServerIdInterceptor();
        httpLoggingInterceptor = new o2.o0.a_2(null, 1);
        headerInterceptor = new HeaderInterceptor(authTokenProvider);
        NetworkConfig config = (NetworkConfig) webConfig;
        String baseUrl = config.getKey();
        config.isEnabled();
        TestRequestInterceptor testRequestInterceptor = new TestRequestInterceptor(baseUrl, false, config.isDebug());
        httpLoggingInterceptor.b_4 = o2.o0.a_2.a_3.NONE;
        int timeoutSeconds = config.getRetryCount();
        e0.a_2 okHttpClientBuilder = new e0.a_2();
        okHttpClientBuilder.k = ((NetworkCache) cacheProvider).getCache();
        okHttpClientBuilder.a(testRequestInterceptor);
        okHttpClientBuilder.g(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.e(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.d(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.a(serverIdHeaderInterceptor);
        okHttpClientBuilder.a(headerInterceptor);
        okHttpClientBuilder.a(httpLoggingInterceptor);

        okHttpClientBuilder.g = tokenAuthenticator;
        okHttpClientBuilder.j_3 = cookieJar;

        for(b0 b0 : config.getInterceptors()){
            okHttpClientBuilder.a(b0);
        }

        for(b0 b0 : config.getNetworkInterceptors()){
            okHttpClientBuilder.b(b0);
        }

        if(config.isCacheable()) {
            List<String> cacheKeys = new ArrayList<>();
            // Last path segment of the base URL
            int start = config.getKey().lastIndexOf('/') + 1;
            cacheKeys.add(config.getKey().substring(start));

            if (((BuildInfo) buildConfigProvider).isDevPackageSuffix()) {
                cacheKeys.add("dev-domain.example");
            }

            okHttpClientBuilder.a(new f(cacheKeys));
        }

        BuildInfo buildInfo = (BuildInfo) buildConfigProvider;
        if(buildInfo.isBuildTypeDebug()) {
            okReplayInterceptor = new a_2();
            okHttpClientBuilder.a(okReplayInterceptor);
        }


        boolean trustAllPolicy = buildInfo.isDevPackageSuffix();
        j.e(okHttpClientBuilder, "<this>");
        if(trustAllPolicy) {
            ConfigurableTrustManager trustAllCertsTrustManager = new ConfigurableTrustManager(false, 1);

            try {
                // Create a new SSL context with the trust-all TrustManager
                SSLContext trustAllSslContext = SSLContext.getInstance("TLS");
                trustAllSslContext.init(null, new ConfigurableTrustManager[]{trustAllCertsTrustManager}, null);

                // Create an SSL socket factory using the trust-all SSL context
                SSLSocketFactory trustAllSslSocketFactory = trustAllSslContext.getSocketFactory();

                // Configure the OkHttpClient.Builder to use the trust-all SSL context
                okHttpClientBuilder.f(trustAllSslSocketFactory, trustAllCertsTrustManager);

            } catch (NoSuchAlgorithmException e) {
                LogExtensions.log(LogFrameworkStarter.INSTANCE, "TrustAllCertsHelper", "Could not expand SSL cert trust for Charles", null, null, 12, null);

            } catch (KeyManagementException e) {
                LogExtensions.log(LogFrameworkStarter.INSTANCE, "TrustAllCertsHelper", "Could not expand SSL cert trust for Charles", null, null, 12, null);
            }
        }

        okHttpClient = new e0(okHttpClientBuilder);
   }

    public String getAuthToken() {
        return headerInterceptor.getAuthToken();
    }

    public e0 getOkHttpClient() {
        return this.okHttpClient;
    }

    public void addTokenListener(AuthRetrier.AuthDialogHost callback) {
        tokenAuthenticator.setAuthFragmentManager(new WeakReference<>(callback));
    }

    public void setAuthToken(String authToken) {
        headerInterceptor.setAuthToken(authToken);
        tokenAuthenticator.setAuthToken(authToken);
    }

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

    public void setLoggingEnabled(boolean enabled) {
        if(enabled) {
            httpLoggingInterceptor.b_4 = o2.o0.a_2.a_3.BODY;
        }
    }

    public void setServerIdCallback(ServerIdCallback callback) {
        serverIdHeaderInterceptor.setCallback(callback);
    }
}
