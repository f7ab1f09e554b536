/*
 * Tracker for the XR screen with only BackNavTrackable's members.
 */
package app.melvolix.model

import app.mvp.BackNavTrackable

interface XrTracker : BackNavTrackable
