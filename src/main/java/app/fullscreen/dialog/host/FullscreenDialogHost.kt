package app.fullscreen.dialog.host

import android.content.DialogInterface
import android.view.View
import sdk.component.SdkComponent

/**
 * A dialog that shows an SDK view full width, either fullscreen or at the view's own height. It
 * is given the view to show and the interface to tell when it is dismissed or cancelled.
 */
interface FullscreenDialogHost {
    fun attach(view: View?, dialogInterface: DialogInterface?, parentComponent: SdkComponent?)

    fun setFullscreen(fullscreen: Boolean)

    companion object {
        /** Argument key of the dialog's theme resource. */
        const val THEME_RES_ID = "themeResId"
    }
}
