/*
 * Tracking contract for the captcha step, adding nothing beyond TrackingInfoProvider.
 */
package login.recaptcha

import app.mvp.TrackingInfoProvider

interface RecaptchaTrackingContract : TrackingInfoProvider
