/*
 * Exit dialog tracker contract, limited to back-navigation tracking.
 */
package cyletra.exitdialog

import app.mvp.BackNavTrackable

interface ExitDialogTracker : BackNavTrackable
