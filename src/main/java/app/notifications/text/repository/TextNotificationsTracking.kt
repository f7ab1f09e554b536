/*
 * Marker interface that adds nothing beyond BackNavTrackable for this screen's tracker.
 */
package app.notifications.text.repository

import app.mvp.BackNavTrackable

interface TextNotificationsTracking : BackNavTrackable
