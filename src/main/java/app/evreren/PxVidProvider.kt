package app.evreren

import io.reactivex.Observable as m_2

/**
 * Exposes the EvreRen visitor id and the captcha-cancel state.
 */
interface PxVidProvider {
  fun getVid(): String
  fun getCaptchaCancelObservable(): m_2<Boolean>
  fun reset()
}
