/*
 * Marks the drawer tracker as able to track back navigation.
 */
package d.a.k5.photodrawer

import app.mvp.BackNavTrackable

interface PhotoDrawerTrackerContract : BackNavTrackable
