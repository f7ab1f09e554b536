/*
 * Lists the analytics events for this screen: sending, submitting, errors, back clicks and
 * dismissal.
 */
package com.eldaza.login.sms

import app.mvp.TrackingInfoProvider

interface SignInCodeTracker : TrackingInfoProvider {
    fun trackScreenView()
    fun trackResendError()
    fun trackCodeSent()
    fun trackSubmitAttempt()
    fun trackDismissed()
    fun trackSendCodeError()
    fun trackBackClicked()
}
