/*
 * Tracker contract for this screen, adding nothing to BackNavTrackable.
 */
package app.changecountry

import app.mvp.BackNavTrackable

interface ChangeCountryTracker : BackNavTrackable
