/*
 * Marks an edit-number tracker as a BackNavTrackable with no members of its own.
 */
package d.a.j3.phone.editnumber

import app.mvp.BackNavTrackable

interface EditNumberTracker : BackNavTrackable
