/*
 * Declares a presenter view model typed to SmsLandingView that adds no members of its own.
 */
package app.login.sms

import app.mvp.PresenterViewModel

class SmsVerifyBaseFragment : PresenterViewModel<SmsLandingView>()
