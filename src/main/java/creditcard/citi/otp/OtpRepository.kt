/*
 * Binds an OtpInteractor; the interactor casts it to OneTimePasswordRepository.
 */
package creditcard.citi.otp

import app.mvp.ViperViewBinder

internal interface OtpRepository : ViperViewBinder<OtpInteractor>
