/*
 * Builds a one-or-two-button dialog from a DialogConfig and reports the outcome through the parent
 * fragment manager's fragment result under the config's requestKey. onCreateDialog must run first,
 * because it fills the lateinit dialogConfig that onDismiss later reads for the request key. The
 * content text comes from a spannable, a string or a resource id, and a title view is added only
 * when a title is given. The positive button's listener receives this fragment itself. Every
 * dismissal reaches onDismiss, which publishes NegativeButton unless positiveButtonClicked is
 * true.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.core.ui.dialogs.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Regular
import logging.frontend.LogFrameworkStarter
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

class DialogButtonFragment : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dialogConfig: DialogConfig

    /**
     * Only read here, in onDismiss: while it is false, dismissal reports NegativeButton.
     */
    internal var positiveButtonClicked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be created with arguments holding a DialogConfig under
        // STATE_DIALOG_CONFIG, otherwise dialog creation fails here.
        dialogConfig = arguments?.getParcelable(STATE_DIALOG_CONFIG) ?: throw IllegalStateException("Missing config argument")

        val inflater = LayoutInflater.from(requireContext())

        val content: View = inflater.inflate(R.layout.dialogs_fragment_dialog_button_content, null, false)

        // Precedence is spannable, then string, then resource: with contentSpannable null and
        // contentString "Hi", "Hi" is shown; with both null and contentResId left at 0, getString
        // throws Resources.NotFoundException.
        val contentMessage = dialogConfig.contentSpannable ?: dialogConfig.contentString ?: getString(dialogConfig.contentResId)
        // Only alert dialogs log their message, as "Alert: " followed by the text.
        if (dialogConfig.isAlert) {
            LogFrameworkStarter.logMessage(
                TAG,
                "${ALERT_MESSAGE_PREFIX}: $contentMessage",
                null,
                null
            )
        }
        content.findViewById<TextComponent>(R.id.content).let {
            val spacedTextStyle = SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))
            it.componentViewModel = TextComponentFactory.createTextComponent(spacedTextStyle).apply {
                text = contentMessage
                maxLines = 17
            }

            // Lets link spans carried by a SpannableString respond to taps inside the content
            // text.
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(content)

        content.findViewById<ButtonComponent>(R.id.positive_button).let {
            it.componentViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(it.context.getString(dialogConfig.positiveButtonTextResId))
                setButtonClickListener(SetResultAction(this@DialogButtonFragment))
                fillParent()
            }
        }
        content.findViewById<ButtonComponent>(R.id.negative_button).let {
            // GONE removes the button from layout rather than leaving an empty slot.
            if (dialogConfig.hideNegativeButton) {
                it.visibility = View.GONE
            } else {
                it.componentViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                    setText(it.context.getString(dialogConfig.negativeButtonTextResId))
                    setButtonClickListener(DismissAction(this@DialogButtonFragment))
                    setIconRes(0)
                    setBackgroundDrawableRes(0)
                    fillParent()
                }
            }
        }

        // Either source is enough to show a title, and titleString wins over titleResId when both
        // are set.
        if (dialogConfig.titleString != null || dialogConfig.titleResId != 0) {
            val titleView: View = inflater.inflate(R.layout.dialogs_fragment_dialog_button_title, null, false)
            val title = dialogConfig.titleString ?: getString(dialogConfig.titleResId)

            titleView.findViewById<TextComponent>(R.id.title).let {
                it.componentViewModel = TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                    text = title
                    maxLines = 17
                }
            }
            dialog.setCustomTitle(titleView)
        }

        return dialog.create()
    }

    /**
     * Back press, outside tap, the negative button's action and the dismiss in onPause all end
     * here, so a missing positive flag is always reported as NegativeButton.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!positiveButtonClicked) {
            val result = Bundle().apply {
                putString(RESULT_SELECTED_BUTTON, DialogResultButton.NegativeButton.toString())
            }
            parentFragmentManager.setFragmentResult(dialogConfig.requestKey, result)
        }
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the dialog does not outlive backgrounding; onDismiss then
        // sends its result.
        dismiss()
    }

    /**
     * The cast and safe calls make this a no-op when the dialog has no TextView with the platform
     * message id.
     */
    override fun onStart() {
        super.onStart()

        // Makes links in the dialog message clickable.
        (dialog?.findViewById<View>(android.R.id.message) as? TextView)?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Sent as the enum name string, so receivers compare against toString values such as
     * "NegativeButton".
     */
    enum class DialogResultButton {
        PositiveButton,
        NegativeButton
    }

    @Parcelize
    @TypeParceler<SpannableString?, SpannableStringParceler>()
    /**
     * Parcelized into the arguments bundle; the SpannableString field goes through
     * SpannableStringParceler so its spans survive.
     */
    data class DialogConfig(
        val requestKey: String,
        val titleResId: Int = 0,
        val titleString: String? = null,
        val contentResId: Int = 0,
        val contentString: String? = null,
        val contentSpannable: SpannableString? = null,
        val positiveButtonTextResId: Int = R.string.dialogs_ok,
        val negativeButtonTextResId: Int = R.string.dialogs_cancel,
        val hideNegativeButton: Boolean = false,
        val isAlert: Boolean = false
    ) : Parcelable

    /** Writes the content's spans with the text, as TextUtils parcels a CharSequence. */
    object SpannableStringParceler : Parceler<SpannableString?> {
        /**
         * Reads the CharSequence written by TextUtils and rewraps it; a null written value comes
         * back as null.
         */
        override fun create(parcel: Parcel): SpannableString? =
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)?.let { SpannableString(it) }

        override fun SpannableString?.write(parcel: Parcel, flags: Int) = TextUtils.writeToParcel(this, parcel, flags)
    }

    companion object {
        private const val STATE_DIALOG_CONFIG = "dialog_config"
        private const val TAG = "WFDialogButtonFragment"
        private const val ALERT_MESSAGE_PREFIX = "Alert"
        /**
         * Key under which the result bundle carries the selected button name.
         */
        const val RESULT_SELECTED_BUTTON = "selected_button"
    }
}
