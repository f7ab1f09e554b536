/*
 * Marks a TrackingInfoProvider as the tracker type given to this screen.
 */
package app.login.sms.request

import app.mvp.TrackingInfoProvider

interface SmsTracker: TrackingInfoProvider
