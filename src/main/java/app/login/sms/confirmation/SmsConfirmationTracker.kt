/*
 * Tracking contract for the SMS confirmation screen, adding nothing to TrackingInfoProvider.
 */
package app.login.sms.confirmation

import app.mvp.TrackingInfoProvider

interface SmsConfirmationTracker : TrackingInfoProvider
