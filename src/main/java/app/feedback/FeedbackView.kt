package app.feedback

import app.mvp.TransactionBackNavigable

/** The app feedback form: it declares nothing itself beyond back navigation. */
interface FeedbackView : TransactionBackNavigable
