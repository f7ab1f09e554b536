package app.privacy

/*
    Completion handler for updated privacy policy
 */
interface PolicyAlertListener {
    // the user clicked on the "see terms and policies" button
    fun onDetailsClicked()
    // the user clicked on the "ok" button
    fun onConfirmClicked()
}
