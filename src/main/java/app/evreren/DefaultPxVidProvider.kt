/*
 * Gives callers the PXManager visitor id, or a fixed message when it is null, and the
 * interceptor's captcha-cancel stream. reset sets the shared cancel flag back to false.
 */
package app.evreren

import com.perimeterx.msdk.PXManager
import io.reactivex.Observable

class DefaultPxVidProvider(private val pxInterceptor: PxErrorInterceptor) : PxVidProvider {

  override fun getVid(): String {
    val instance = PXManager.getInstance()
    return instance.vid ?: VID_UNAVAILABLE
  }

  override fun getCaptchaCancelObservable(): Observable<Boolean> {
    return pxInterceptor.cancelCaptchaObservable
  }

  override fun reset() {
    PxErrorInterceptor.cancelCaptchaSubject.onNext(false)
  }

  companion object {
    private const val VID_UNAVAILABLE = "The EvreRen VID is unavailable."
  }
}
