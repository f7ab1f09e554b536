/*
 * View contract whose onDismiss closes the modal, animated or not.
 */
package ugc.reviewsubmission

import app.mvp.TransactionBackNavigable

interface ReviewSubmissionView : TransactionBackNavigable {

    fun onDismiss(animate: Boolean)
}
