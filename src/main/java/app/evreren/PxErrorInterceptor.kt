package app.evreren

import app.common.logging.logError
import com.evreren.msdk.CaptchaResult
import com.evreren.msdk.CaptchaResultCallback
import com.evreren.msdk.PXManager
import com.evreren.msdk.PXResponse
import java.io.EOFException
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import l2.b.j0.a_2
import l2.b.j0.c
import l2.b.m_2
import logging.frontend.LogFrameworkStarter
import o2.b0
import o2.g0
import o2.j0
import o2.k0
import o2.z

/**
 * Adds the EvreRen headers to every request and lets the EvreRen SDK handle
 * blocked responses, retrying the request after a solved captcha.
 */
open class PxErrorInterceptor constructor(private val px: PxHost) : b0 {
  /**
   * Every instance wraps the same companion subject, so all instances share one cancel state.
   */
  open val cancelCaptchaObservable: m_2<Boolean> = cancelCaptchaSubject.hide()
  private val successCaptchaObservable: m_2<Long> = successCaptchaSubject.hide()
  @Throws(IOException::class)
  override fun intercept(chain: b0.a_2): j0 {
    // Built once, so each retry starts from the same copy before its headers are refreshed.
    val original = chain.request().rebuilt()
    do {
      // Drop any stale EvreRen headers, then add the current ones.
      val request = original
        .rebuilt {
          for (mutation in PXManager.httpHeaders()) {
            f(mutation.key)
          }
        }
        .rebuilt { addEvreRenHeaders() }

      val response = chain.b(request)
      val body = response.h!!
      // peek leaves the real body unread, so the response returned below still carries it.
      val source = body.source().peek()
      val buffer = p2.f()
      source.k(Long.MAX_VALUE) // Buffer the entire body.
      var byteCount = minOf(Long.MAX_VALUE, source.c().b_4)
      // Running out of bytes before byteCount reaches zero means the body was truncated.
      while (byteCount > 0L) {
        val read = source.read(buffer, byteCount)
        if (read == -1L) {
          throw EOFException()
        }
        byteCount -= read
      }
      val bodyString = k0.Companion.b(buffer, body.contentType(), buffer.b_4).string()

      val parsedResponse: PXResponse = PXManager.checkError(bodyString)

      // While the cancel flag is true, blocked responses pass through unchanged until reset sets
      // it back to false.
      val shouldBeParsed: Boolean = !(parsedResponse.enforcement() === PXResponse.EnforcementType.NOT_PX_BLOCK) && cancelCaptchaSubject.d() != true
      if (!shouldBeParsed) {
        return response
      } else {
        // A null result means the request is sent again.
        val result: j0? = try {
          // Blocks this thread until the SDK's captcha flow ends.
          val resp = PXManager.handleResponseSync(parsedResponse)
          when (resp.captchaResult) {
            CaptchaResult.CAPTCHA_SUCCESS -> {
              successCaptchaSubject.onNext(System.currentTimeMillis())
              null
            }
            CaptchaResult.NO_CAPTCHA, CaptchaResult.CAPTCHA_CANCELED, null -> {
              // A close-button cancel resends the request. Any other outcome returns the response
              // marked as blocked.
              if (resp.cancelReason == CaptchaResultCallback.CancelReason.CLOSE_BUTTON) {
                null
              } else {
                withBlockedStatus(response)
              }
            }
          }
        } catch (e: Exception) {
          // These propagate to the caller. Any other failure is logged and the response is marked
          // as blocked.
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
      }
    } while (Thread.currentThread().isAlive)
    throw IOException("Current thread is dead")
  }

  /**
   * Sets the cancel flag, so later blocks skip the captcha. Returns a copy of the response with
   * code 429.
   */
  fun withBlockedStatus(response: j0) : j0 {
    cancelCaptchaSubject.onNext(true)
    val request = checkNotNull(response.b) { "request == null" }
    val protocol = checkNotNull(response.c) { "protocol == null" }
    val message = checkNotNull(response.d_5) { "message == null" }
    return j0(
      request, protocol, message, EVREREN_ERROR_CODE, response.f, response.g.f().d(),
      response.h, response.i, response.j_3, response.k, response.l, response.q, response.x
    )
  }

  // Copies this request with the same url, method, body and tags, applying editHeaders to its headers.
  private fun g0.rebuilt(editHeaders: z.a_2.() -> Unit = {}) : g0 {
    // Copies the tags into a new map, so the rebuilt request does not share the original's map.
    val tags = if (f_3.isEmpty()) LinkedHashMap() else f_3.toMutableMap()
    val headers = d_5.f().apply(editHeaders)
    val url = b ?: throw IllegalStateException("url == null")
    return g0(url, c_4, headers.d(), e_3, o2.n0.c.y(tags))
  }

  private fun z.a_2.addEvreRenHeaders() : z.a_2 {
    for (mutation in PXManager.httpHeaders()) {
      a(mutation.key, mutation.value)
    }
    return this
  }

  companion object {
    private const val TAG = "PXErrorInterceptor"
    /**
     * Status code given to blocked responses that no captcha cleared.
     */
    private const val EVREREN_ERROR_CODE = 429
    private const val CAPTCHA_ACTIVITY_ERROR_MESSAGE = "EvreRen captcha Activity error"
    /**
     * Starts false. Once true, captcha handling stops until reset.
     */
    val cancelCaptchaSubject: a_2<Boolean> = a_2.c(false)
    private val successCaptchaSubject = c<Long>()
  }
}
