package app.network.errors

import com.eldaza.errors.network.NetworkConnectionException
import com.eldaza.errors.network.NoDataFoundException
import com.eldaza.errors.network.ServerException
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

/** Which responses of the WebAuthn requests pass, and which become the categorized errors. */
class ResponseErrorTransformerTest {

    private val transformer = ResponseErrorTransformer<String>("Tag", "com.example", "failed", mapOf("email" to "a"))

    private fun run(upstream: Single<Response<String>>) = upstream.compose(transformer).test()

    @Test
    fun codes200To202Pass() {
        for (code in listOf(200, 201, 202)) {
            val response = Response.success(code, "body")
            run(Single.just(response)).assertValue(response)
        }
    }

    @Test
    fun otherCodesBecomeTheMappedErrors() {
        run(Single.just(Response.success(204, "body"))).assertError(NoDataFoundException::class.java)
        run(Single.just(Response.error<String>(404, ResponseBody.create(MediaType.get("text/plain"), "no"))))
            .assertError(ServerException::class.java)
        run(Single.just(Response.error<String>(401, ResponseBody.create(MediaType.get("text/plain"), "no"))))
            .assertError(NetworkConnectionException::class.java)
    }

    @Test
    fun anUpstreamIoFailureBecomesAConnectionError() {
        run(Single.error(java.io.IOException("offline"))).assertError(NetworkConnectionException::class.java)
    }
}
