/*
 * Pass-through mapper that records the HTTP status code of a Retrofit response on a performance
 * measurement and returns the same response unchanged.
 */
package app.data.request;

import io.reactivex.functions.Function;

import d.a.u5.metrics.PerformanceMeasurement;
import retrofit2.Response;

public final class HttpStatusRecorder implements Function<Response, Response> {
    public final PerformanceMeasurement performanceMeasurement;

    public HttpStatusRecorder(PerformanceMeasurement performanceMeasurement) {
        this.performanceMeasurement = performanceMeasurement;
    }

    @Override
    public final Response apply(Response response) {
        // The code is stored as a string attribute, so a status of 404 is recorded as "404" under
        // httpStatus.
        performanceMeasurement.addAttribute("httpStatus", String.valueOf(response.code()));
        return response;
    }
}
