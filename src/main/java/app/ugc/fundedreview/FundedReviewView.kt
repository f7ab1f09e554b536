/*
 * Contract that joins the TransactionBackNavigable and ScribeTrackerProvider contracts, with no
 * members of its own.
 */
package app.ugc.fundedreview

import app.mvp.TransactionBackNavigable
import app.tracking2.ScribeTrackerProvider

interface FundedReviewView : TransactionBackNavigable, ScribeTrackerProvider
