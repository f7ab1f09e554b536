package com.payments.mobile

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.fullscreen.dialog.host.FullscreenDialogHost
import sdk.component.SdkComponent

/**
 * Prepares [dialog] to show [view] and report to [dialogInterface], and returns its arguments:
 * the theme to show it in.
 */
fun createDialogArguments(
    dialog: FullscreenDialogHost,
    dialogInterface: DialogInterface?,
    themeResId: Int,
    parentComponent: SdkComponent?,
    view: View?
): Bundle {
    dialog.attach(view, dialogInterface, parentComponent)
    return Bundle().apply { putInt(FullscreenDialogHost.THEME_RES_ID, themeResId) }
}
