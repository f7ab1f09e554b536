/*
 * Marks this screen's tracker as BackNavTrackable, adding no members of its own.
 */
package emailconfirmation

import app.mvp.BackNavTrackable

interface EmailConfirmationTracker : BackNavTrackable
