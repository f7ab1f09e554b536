/*
 * Callback that the router's dialogs use to pass a back press to the host screen.
 */
package login.forgotpassword

interface OnBackPressedListener {
    fun onBackPressed()
}
