/*
 * A marker tracker type; the drawer code casts it to concrete trackers.
 */
package login.biometric.enrollment.drawer

import app.mvp.TrackingInfoProvider

interface EnrollmentTracker : TrackingInfoProvider
