package app.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheControlInterceptor implements Interceptor {
    // Request paths whose responses get a fixed max-age, in seconds.
    private Map<String, Integer> pathMap = new HashMap<>();

    public CacheControlInterceptor() {
        // 600 seconds is ten minutes, and 43200 seconds is twelve hours.
        Integer shortMaxAge = 600;
        pathMap.put("/v/category/display", shortMaxAge);
        pathMap.put("/v/selvenor/display", shortMaxAge);
        Integer longMaxAge = 43200;
        pathMap.put("/v/eldaza_app/routes", longMaxAge);
        pathMap.put("/apple-app-site-association", longMaxAge);
        pathMap.put("/v/product/detail", shortMaxAge);
        pathMap.put("/v/product_image_group/get_images", shortMaxAge);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response result;
        Request request = chain.request();
        // The call proceeds before the path check, so the headers are changed only on the way
        // back.
        Response response = chain.proceed(request);
        // Keys must equal the encoded path exactly, with no prefix matching. Any other request gets
        // its response back untouched.
        if (this.pathMap.keySet().contains(request.url().encodedPath())) {
            Objects.requireNonNull(response);
            Response.Builder builder = response.newBuilder();
            // header replaces any Cache-Control the server sent. For "/v/product/detail" the
            // result is "max-age=600".
            builder.header("Cache-Control", new StringBuilder("max-age=").append(this.pathMap.get(request.url().encodedPath())).toString());
            Intrinsics.checkNotNullParameter("Pragma", "name");
            builder.removeHeader("Pragma");
            Intrinsics.checkNotNullParameter("Expires", "name");
            builder.removeHeader("Expires");
            result = builder.build();
        } else {
            result = response;
        }
        return result;
    }
}
