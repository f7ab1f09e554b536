/*
 * Tracker contract for the screen, taking its back-navigation tracking from BackNavTrackable.
 */
package app.citi.basicinfo.factory

import app.mvp.BackNavTrackable

internal interface BasicInfoTracker : BackNavTrackable
