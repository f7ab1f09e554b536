/*
 * Passes each OkHttp request down the chain unchanged and logs whether the response came from
 * cache, network or both. It reports every unsuccessful response as a WebServiceRequest FAILURE
 * event carrying the request URL, then returns the response as received. An IOException from
 * proceed propagates and is not tracked.
 */
package d.a.tracking.interceptor;

import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;
import app.lists.rename.Logger;

import dagger.Lazy;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This class is responsible for tracking any error we get while accessing the HTTP
 * endpoints.
 */
public class RequestInterceptor implements Interceptor {
    public static final String TAG = "RequestInterceptor";

    private final Lazy<WfTrackingManager> wfTrackingManager;
    private static final String FROM_CACHE_ONLY_SUFFIX = " from cache only";
    private static final String FROM_NETWORK_ONLY_SUFFIX = " from network only";
    private static final String FROM_CACHE_OR_NETWORK_SUFFIX = " from cache/network (conditional GET)";

    public RequestInterceptor(Lazy<WfTrackingManager> wfTrackingManager) {
        this.wfTrackingManager = wfTrackingManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        okhttp3.Request request = chain.request();

        okhttp3.Response response = chain.proceed(request);

        // The case where both sides are present is checked first, since either single-source
        // branch would also match it. When neither side is present, nothing is logged.
        if (response.cacheResponse() != null && response.networkResponse() != null) {
            Logger.INSTANCE.debug(TAG, response.request().url() + FROM_CACHE_OR_NETWORK_SUFFIX, null, null);
        } else if (response.cacheResponse() != null) {
            Logger.INSTANCE.debug(TAG, response.request().url() + FROM_CACHE_ONLY_SUFFIX, null, null);
        } else if (response.networkResponse() != null) {
            Logger.INSTANCE.debug(TAG, response.request().url() + FROM_NETWORK_ONLY_SUFFIX, null, null);
        }

        // isSuccessful is true only for codes 200 to 299, so 3xx, 4xx and 5xx responses all reach
        // this block.
        if (!response.isSuccessful()) {
            HashMap<String, String> variables = new HashMap<>(1);
            // The URL comes from the original request, while the logs above use
            // response.request(), which can differ after a followed redirect.
            variables.put("url", request.url().toString());

            wfTrackingManager.get().trackEventWithPayload(
                    "WebServiceRequest",
                    TrackingAction.FAILURE,
                    null,
                    variables,
                    wfTrackingManager.get().getTransactionId());
        }

        return response;
    }
}
