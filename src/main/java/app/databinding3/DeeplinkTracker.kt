/*
 * Declares the deep link tracker as a BackNavTrackable with no further members.
 */
package app.databinding3

import app.mvp.BackNavTrackable

interface DeeplinkTracker : BackNavTrackable
