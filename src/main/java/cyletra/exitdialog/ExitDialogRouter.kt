/*
 * Dialog navigation: close and also leave the previous screen, or only close.
 */
package cyletra.exitdialog

import app.mvp.ViperRouter

interface ExitDialogRouter : ViperRouter {
    fun dismissAndNavigateBack()
    fun dismiss()
}
