/*
 * Marks the preferences tracker as back-navigation trackable, adding no members.
 */
package app.notifications.push

import app.mvp.BackNavTrackable

interface PushPrefsTracker : BackNavTrackable
