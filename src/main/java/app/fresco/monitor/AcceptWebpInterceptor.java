package app.fresco.monitor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import o2.a0;
import o2.b0;
import o2.g0;
import o2.h0;
import o2.j0;
import o2.z;

/*
This interceptor replaces the Accept header of every request with "image/webp".
 */
public class AcceptWebpInterceptor implements b0 {
  @Override public j0 intercept(b0.a_2 chain) throws IOException {
    g0 request = chain.request();
    new LinkedHashMap<>();
    a0 url = request.b;
    String method = request.c_4;
    h0 body = request.e_3;
    // Tags are copied into a new mutable map so the rebuilt request never shares the original's
    // map.
    Map tags = request.f_3.isEmpty() ? new LinkedHashMap<>() : m.q.h.G0(request.f_3);
    z.a_2 headersBuilder = request.d_5.f();
    // Existing Accept values are removed first, so the request ends up with exactly one Accept
    // header.
    headersBuilder.f("Accept");
    headersBuilder.a("Accept", "image/webp");
    if (url == null) {
      throw new IllegalStateException("url == null");
    }
    z headers = headersBuilder.d();
    Map immutableTags = o2.n0.c.y(tags);
    // URL, method and body are carried over unchanged, and only the headers differ.
    return chain.b(new g0(url, method, headers, body, immutableTags));
  }
}
