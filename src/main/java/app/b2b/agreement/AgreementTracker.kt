/*
 * Agreement tracker type that adds nothing to back-navigation tracking.
 */
package app.b2b.agreement

import app.mvp.BackNavTrackable

interface AgreementTracker : BackNavTrackable {}
