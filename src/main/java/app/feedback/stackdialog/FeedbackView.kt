/*
 * Feedback view contract, adding nothing to transaction back navigation.
 */
package app.feedback.stackdialog

import app.mvp.TransactionBackNavigable

interface FeedbackView : TransactionBackNavigable
