package app.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import m.v.c.j;

import o2.b0;
import o2.g0;
import o2.j0;

public class CacheControlInterceptor implements b0 {
    // Request paths whose responses get a fixed max-age, in seconds.
    private Map<String, Integer> pathMap = new HashMap<>();

    public CacheControlInterceptor() {
        // 600 seconds is ten minutes. The longMaxAge below, 43200 seconds, is twelve hours.
        Integer shortMaxAge = 600;
        pathMap.put("v/category/display", shortMaxAge);
        pathMap.put("/v/selvenor/display", shortMaxAge);
        Integer longMaxAge = 43200;
        pathMap.put("/v/eldaza_app/routes", longMaxAge);
        pathMap.put("/apple-app-site-association", longMaxAge);
        pathMap.put("/v/product/detail", shortMaxAge);
        pathMap.put("/v/product_image_group/get_images", shortMaxAge);
    }

    @Override // o2.b0
    public j0 intercept(b0.a_2 chain) throws IOException {
        j0 result;
        g0 request = chain.request();
        j0 response = chain.b(request);
        // Keys must equal request.b.b() exactly, with no prefix matching. Any other request gets
        // its response back untouched.
        if (this.pathMap.keySet().contains(request.b.b())) {
            Objects.requireNonNull(response);
            j0.a_2 builder = new j0.a_2(response);
            // The header value comes from the same map lookup. For example, 600 gives
            // "max-age=600".
            builder.d("Cache-Control", new StringBuilder("max-age=").append(this.pathMap.get(request.b.b())).toString());
            j.e("Pragma", "name");
            builder.f.f("Pragma");
            j.e("Expires", "name");
            builder.f.f("Expires");
            result = builder.a();
        } else {
            result = response;
        }
        return result;
    }
}
