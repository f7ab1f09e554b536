package app.data.request

import app.data.loader.key.RequestKey
import app.data.transform.DataRequestTransformer
import app.perf.extensions.startMeasurementWithTags
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * An abstract class that implements [DataRequest] responsibilities.
 * It fetches data. It does not define a cache policy but instead returns a TTL from the server.
 *
 */
abstract class AbstractDataRequest<INPUT : RequestKey, OUTPUT>(
    private val performanceManager: PerformanceManager
) : DataRequest<INPUT, OUTPUT> {

    /**
     * Measurement name and category tag the NETWORK measurement started in fetch().
     */
    abstract val measurementName: String
    abstract val measurementCategory: PerformanceScreen

    /**
     * Derives a key for the cache by applying the key to a hashCode function on the request.
     * @param param the request made to fetch the data
     * @return The cache key to a request type.
     */
    override fun buildKey(param: INPUT): String = javaClass.simpleName + param.hashCode()

    /**
     * Fetches remote data and transforms it to the desired type.
     *
     * First, start measurement for fetching.
     * Second, download data for the request.
     * Third, record http status.
     * Forth, end measurement for fetching.
     * Fifth, apply a response transformer for mapping errors to the desired format.
     * Sixth, apply the default data request transformer for simple transforms.
     *
     * @param param the request made to fetch the data
     * @return A Single that downloads data and transforms the http response.
     */
    override fun fetch(param: INPUT): Single<DataResponse<OUTPUT>> {
        // Created on each fetch() call, but started only when the returned Single is subscribed.
        val pm = performanceManager.startMeasurementWithTags(
            PerformanceManager.MetricKind.NETWORK,
            measurementCategory,
            measurementName
        )
        // The measurement finishes before the response transformer runs, so error mapping is not
        // timed; it finishes on both success and error.
        return Single.fromCallable { pm.start() }
            .flatMap { downloadDataWith(param) }
            .map { response ->
                pm.addAttribute("httpStatus", response.code().toString())
                // Reached only when a Response arrives, so transport failures carry no httpStatus
                // tag.
                response
            }
            .doOnTerminate { pm.stop() }
            .compose(responseTransformer(param))
            .compose(DataRequestTransformer())
    }

    /**
     * Downloads data from the server.
     */
    abstract fun downloadDataWith(request: INPUT): Single<Response<OUTPUT>>

    /**
     * Runs before DataRequestTransformer, which reads the body directly, so failing responses are
     * expected to become errors here.
     */
    abstract fun responseTransformer(request: INPUT): SingleTransformer<in Response<OUTPUT>, out Response<OUTPUT>>
}
