/*
 * Sends each request with the current PXManager headers, copies the response body without
 * consuming it, and asks PXManager.checkError whether the response is a block. Non-blocks are
 * returned unchanged, and so is any response once the shared cancel flag is true. A block goes to
 * handleResponseSync. A solved captcha or a close-button cancel closes the response and loops to
 * resend. Other outcomes and errors set the flag and return the response recoded to 429. The flag
 * lives in the companion object, so every instance and DefaultPxVidProvider share it.
 */
package app.evreren

import app.lists.rename.logError
import com.perimeterx.msdk.CaptchaResult
import com.perimeterx.msdk.CaptchaResultCallback
import com.perimeterx.msdk.PXManager
import com.perimeterx.msdk.PXResponse
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.ExecutionException
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import logging.frontend.LogFrameworkStarter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Headers
import okio.Buffer

/**
 * Adds the EvreRen headers to every request and lets the EvreRen SDK handle
 * blocked responses, retrying the request after a solved captcha.
 */
open class PxErrorInterceptor constructor(private val px: PxHost) : Interceptor {
  /**
   * A BehaviorSubject view, so new subscribers first receive the current flag.
   */
  open val cancelCaptchaObservable: Observable<Boolean> = cancelCaptchaSubject.hide()
  private val successCaptchaObservable: Observable<Long> = successCaptchaSubject.hide()
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    // Built once; each pass of the loop derives a fresh request from this same copy.
    val original = chain.request().rebuilt()
    do {
      // Drop any stale EvreRen headers, then add the current ones.
      val request = original
        .rebuilt {
          // Removes every name PXManager sets, so a resend never carries old and new values
          // together.
          for (mutation in PXManager.httpHeaders()) {
            removeAll(mutation.key)
          }
        }
        .rebuilt { addEvreRenHeaders() }

      val response = chain.proceed(request)
      val body = response.body()!!
      // peek() leaves the original source unread, so the returned response keeps its full body.
      val source = body.source().peek()
      val buffer = Buffer()
      // This loads the whole body. The loop then copies the buffered byte count and throws
      // EOFException if the source ends early.
      source.request(Long.MAX_VALUE) // Buffer the entire body.
      var byteCount = minOf(Long.MAX_VALUE, source.buffer.size)
      while (byteCount > 0L) {
        val read = source.read(buffer, byteCount)
        if (read == -1L) {
          throw EOFException()
        }
        byteCount -= read
      }
      val bodyString = ResponseBody.create(body.contentType(), buffer.size, buffer).string()

      val parsedResponse: PXResponse = PXManager.checkError(bodyString)

      // Example: a body marked as a block while the flag is false takes the captcha branch. The
      // same body after the flag turns true is returned as is.
      val shouldBeParsed: Boolean = !(parsedResponse.enforcement() === PXResponse.EnforcementType.NOT_PX_BLOCK) && cancelCaptchaSubject.value != true
      if (!shouldBeParsed) {
        return response
      } else {
        // A null result means the request is sent again.
        val result: Response? = try {
          val resp = PXManager.handleResponseSync(parsedResponse)
          when (resp.captchaResult) {
            CaptchaResult.CAPTCHA_SUCCESS -> {
              // Publishes the solve time in milliseconds, then null makes the loop resend.
              successCaptchaSubject.onNext(System.currentTimeMillis())
              null
            }
            // A close-button cancel still resends. Any other reason, no captcha or a null result
            // gives up with a 429.
            CaptchaResult.NO_CAPTCHA, CaptchaResult.CAPTCHA_CANCELED, null -> {
              if (resp.cancelReason == CaptchaResultCallback.CancelReason.CLOSE_BUTTON) {
                null
              } else {
                withBlockedStatus(response)
              }
            }
          }
        } catch (e: Exception) {
          // Interrupt and execution failures reach the caller. Every other exception is logged and
          // becomes a 429.
          if (e is InterruptedException
            || e is ExecutionException
          ) {
            throw e
          }
          LogFrameworkStarter.logError(
            TAG, CAPTCHA_ACTIVITY_ERROR_MESSAGE, e
          )
          withBlockedStatus(response)
        }
        if (result != null) {
          return result
        }
        // The blocked response is closed before resending, since only a later response is
        // returned.
        response.close()
      }
    } while (Thread.currentThread().isAlive)
    throw IOException("Current thread is dead")
  }

  /**
   * Sets the shared flag to true, so later blocks on any instance pass through unchanged. Returns
   * a copy with code 429 and the same request, protocol, message, headers and body.
   */
  fun withBlockedStatus(response: Response) : Response {
    cancelCaptchaSubject.onNext(true)
    val request = checkNotNull(response.request()) { "request == null" }
    val protocol = checkNotNull(response.protocol()) { "protocol == null" }
    val message = checkNotNull(response.message()) { "message == null" }
    return response.newBuilder()
      .request(request).protocol(protocol).message(message).code(EVREREN_ERROR_CODE)
      .headers(response.headers().newBuilder().build())
      .build()
  }

  // Copies this request with the same url, method, body and tags, applying editHeaders to its headers.
  private fun Request.rebuilt(editHeaders: Headers.Builder.() -> Unit = {}) : Request {
    // The builder copies the tags into a new map, so the rebuilt request does not share the
    // original's map.
    val headers = headers().newBuilder().apply(editHeaders)
    val url = url() ?: throw IllegalStateException("url == null")
    return newBuilder().url(url).method(method(), body()).headers(headers.build()).build()
  }

  private fun Headers.Builder.addEvreRenHeaders() : Headers.Builder {
    for (mutation in PXManager.httpHeaders()) {
      add(mutation.key, mutation.value)
    }
    return this
  }

  companion object {
    private const val TAG = "PXErrorInterceptor"
    private const val EVREREN_ERROR_CODE = 429
    private const val CAPTCHA_ACTIVITY_ERROR_MESSAGE = "EvreRen captcha Activity error"
    /**
     * Starts false. withBlockedStatus sets it true and DefaultPxVidProvider.reset sets it back to
     * false.
     */
    val cancelCaptchaSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val successCaptchaSubject = PublishSubject.create<Long>()
  }
}
