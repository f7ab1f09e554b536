/*
 * Tracking contract for the phone screen, adding nothing to its base.
 */
package app.sms.enrollment

import app.mvp.TrackingInfoProvider

interface SmsPhoneTracker : TrackingInfoProvider
