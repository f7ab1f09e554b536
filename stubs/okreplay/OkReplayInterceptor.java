// Stand-in for OkReplay's OkReplayInterceptor (okreplay), not served here: the record/replay
// library for tests is not on Maven Central. Without a tape it lets every request through, which is
// what the real interceptor does when no tape is started.
package okreplay;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OkReplayInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
