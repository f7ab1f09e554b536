package app.evreren

import io.reactivex.Observable

/**
 * Exposes the EvreRen visitor id and the captcha-cancel state.
 */
interface PxVidProvider {
  fun getVid(): String
  fun getCaptchaCancelObservable(): Observable<Boolean>
  fun reset()
}
