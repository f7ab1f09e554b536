/*
 * Marker interface adding nothing beyond BackNavTrackable for the notifications screen.
 */
package app.notifications

import app.mvp.BackNavTrackable

internal interface NotificationsTracker : BackNavTrackable
