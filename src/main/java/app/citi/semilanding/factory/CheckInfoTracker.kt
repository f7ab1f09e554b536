/*
 * Marks the check-info tracker as back-navigation trackable, with no members of its own.
 */
package app.citi.semilanding.factory

import app.mvp.BackNavTrackable

internal interface CheckInfoTracker : BackNavTrackable
