package app.fullscreen.dialog.host

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.util.WeakRefDelegate
import sdk.component.SdkComponent

/**
 * Fullscreen dialog for activities that are FragmentActivities.
 */
class FullscreenDialogFragment : DialogFragment(), FullscreenDialogHost, SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate()

    private val content = FullscreenDialogContent()
    private var dialogInterface: DialogInterface? = null

    override fun attach(view: View?, dialogInterface: DialogInterface?, parentComponent: SdkComponent?) {
        content.view = view
        this.dialogInterface = dialogInterface
        this.parentComponent = parentComponent
    }

    override fun setFullscreen(fullscreen: Boolean) {
        content.fullscreen = fullscreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = arguments?.getInt(FullscreenDialogHost.THEME_RES_ID, 0) ?: 0
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content.create(inflater.context)

    override fun onDestroyView() {
        content.release()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogInterface?.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogInterface?.cancel()
    }
}
