/*
 * Adapts Retrofit calls into Futures of SendResult. The factory gives a FutureAdapter for any
 * return type whose raw type is not Call, and null otherwise. The adapter wraps the call in a
 * CallTask inside a FutureTask and runs it at once on the calling thread, so the request has
 * already finished when adapt returns. CallTask turns the outcome into Success or Failure.
 */
package app.data.sync.future

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import transport.send.result.SendResult

public class FutureCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
    ): CallAdapter<out Any?, out Future<SendResult>>? {
        if (getRawType(returnType) != Call::class.java) {
            return FutureAdapter(returnType)
        }

        return null
    }

    public inner class FutureAdapter(private val returnType: Type) : CallAdapter<Any?, Future<SendResult>> {
        public override fun responseType(): Type = returnType

        public override fun adapt(call: Call<Any?>): Future<SendResult> {
            val callTask = FutureTask(CallTask(call))
            // run() executes the request synchronously here, so get() on the returned Future does
            // not wait.
            callTask.run()
            return callTask
        }
    }

    public inner class CallTask(private val call: Call<Any?>) : Callable<SendResult> {

        public override fun call(): SendResult {
            val response = try {
                call.execute()
            } catch (e: EOFException) {
                // An EOFException counts as success, not failure.
                return SendResult.Success()
            } catch (e: IOException) {
                return SendResult.Failure(throwable = e)
            } catch (e: RuntimeException) {
                return SendResult.Failure(throwable = e)
            }
            // A null response or a non-2xx status becomes Failure, carrying the HTTP code (null
            // when there is no response) and the error body text, or the fixed message when no
            // body is available.
            return if (response?.isSuccessful == true) {
                SendResult.Success()
            } else {
                val errorBody = response?.errorBody()?.string() ?: "Unable to complete the request."
                SendResult.Failure(response?.code(), java.lang.Exception(errorBody))
            }
        }
    }
}
