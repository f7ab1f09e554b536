/*
 * Bottom-sheet fragment that shows an optional icon, a one-line header, a body text, a primary
 * confirm button and an optional cancel text. Texts, icon and icon size come from the arguments
 * bundle read in onCreate, and behavior comes from the setters. onCreateView turns these fields
 * into a view model for each component. On dismissal, the optional ModalSheetDismissListener is
 * notified after the default handling.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import app.cart.dialog.ManagedBottomSheetFragment
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.SurfaceColor
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import ui.databinding.R

class ModalSheetDialog : ManagedBottomSheetFragment() {

    /**
     * Required: onCreate throws if ARG_HEADER_TEXT is missing.
     */
    private lateinit var headerText: String
    private lateinit var bodyText: String
    /**
     * Takes priority over bodyText when it is non-empty.
     */
    private var bodyTextSpannable: SpannableString? = null
    /**
     * Required: onCreate throws if ARG_BUTTON_TEXT is missing.
     */
    private lateinit var buttonText: String
    private lateinit var actionText: String
    /**
     * Zero means no icon, and the image view is hidden.
     */
    private var iconResId: Int = 0
    private var delete = false
    private var showCancelText = false
    private var onDismissListener: ModalSheetDismissListener? = null
    /**
     * Both click listeners default to dismissing the sheet.
     */
    private var clickListener: () -> Unit = { dismiss() }
    private var cancelClickListener: () -> Unit = { dismiss() }
    /**
     * Zero keeps the icon's height from the layout; the same holds for layoutWidth.
     */
    private var layoutHeight: Int = 0
    private var layoutWidth: Int = 0

    fun setCancelClickListener(cancelClickListener: () -> Unit) {
        this.cancelClickListener = cancelClickListener
    }

    /**
     * Must be called before onCreateView: the confirm button receives this function value when the
     * view is built, so later calls do not reach it.
     */
    fun setClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    /**
     * Called from onDismiss after the fragment's own dismiss handling.
     */
    fun setOnDismissListener(onDismissListener: ModalSheetDismissListener) {
        this.onDismissListener = onDismissListener
    }

    /**
     * Must be set before onCreateView, which decides once whether the cancel text is shown.
     */
    fun setShowCancelText(showCancelText: Boolean) {
        this.showCancelText = showCancelText
    }

    override fun getTheme(): Int {
        return R.style.DialogsModalSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val bundle = requireArguments()
        iconResId = bundle.getInt(ARG_ICON)
        headerText = bundle.getString(ARG_HEADER_TEXT)!!
        bodyText = bundle.getString(ARG_BODY_TEXT, "")!!
        // A body that is only a plain String is not a SpannableString, so this cast gives null and
        // bodyText is used.
        bodyTextSpannable = bundle.getCharSequence(ARG_BODY_TEXT_SPANNBLE) as? SpannableString
        buttonText = bundle.getString(ARG_BUTTON_TEXT)!!
        // When no action text is supplied, the cancel label falls back to the standard cancel
        // string.
        actionText = bundle.getString(ARG_ACTION_TEXT) ?: resources.getString(R.string.dialogs_cancel)
        layoutHeight = bundle.getInt(ARG_IMAGE_LAYOUT_HEIGHT)
        layoutWidth = bundle.getInt(ARG_IMAGE_LAYOUT_WIDTH)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.dialogs_fragment_modal_sheet, container, false)

        val iconImage: ImageView = v.findViewById(R.id.icon_image_view)
        if (iconResId != 0) {
	        iconImage.setImageResource(iconResId)
	        // A non-zero argument overrides that dimension in pixels; for example, height 120 with
	        // width 0 changes only the height.
	        if (layoutHeight != 0) iconImage.layoutParams.height = layoutHeight
	        if (layoutWidth != 0) iconImage.layoutParams.width = layoutWidth
        } else {
	        iconImage.visibility = View.GONE
        }
        val headerTextComponent: TextComponent = v.findViewById(R.id.header_text_component)
        val headerTextComponentViewModel = TextComponentFactory.createTextComponent(TitleTextStyle.TitlePageStyle())
        // The header is limited to one line, while the body below has no line limit.
        headerTextComponentViewModel.maxLines = 1
        headerTextComponentViewModel.text = headerText
        headerTextComponent.componentViewModel = headerTextComponentViewModel

        val bodyTextComponent: TextComponent = v.findViewById(R.id.body_text_component)
        val bodyTextComponentViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
        )
        bodyTextComponentViewModel.maxLines = Int.MAX_VALUE
        // A null or empty spannable falls back to the plain string; for example, if the spannable
        // is empty and bodyText is "Hi", "Hi" is shown.
        bodyTextComponentViewModel.text = if (bodyTextSpannable?.isEmpty() != false) bodyText else bodyTextSpannable as SpannableString
        bodyTextComponent.componentViewModel = bodyTextComponentViewModel

        val confirmButtonComponent: ButtonComponent = v.findViewById(R.id.confirm_button_component)
        val confirmButtonComponentViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        val backGroundDisabled = 0
        if (backGroundDisabled != 0) confirmButtonComponentViewModel.setBackgroundDrawableResDisabled(backGroundDisabled)
        val backgroundEnabled = 0
        if (backgroundEnabled != 0) confirmButtonComponentViewModel.setBackgroundDrawableResEnabled(backgroundEnabled)

        // SurfaceColor serves as the background of both the confirm button and the cancel text.
        val textColor = SurfaceColor
        confirmButtonComponentViewModel.commonAttrs.backgroundColor = textColor
        // The button wraps its text but sits in a full-width container.
        confirmButtonComponentViewModel.commonAttrs.layoutWidth = WRAP_CONTENT
        confirmButtonComponentViewModel.commonAttrs.containerWidth = MATCH_PARENT
        confirmButtonComponentViewModel.setText(buttonText)
        confirmButtonComponentViewModel.setButtonClickListener(clickListener)
        if (delete) {
            confirmButtonComponentViewModel.setBackgroundDrawableRes(R.drawable.components_common_button_delete)
        }
        confirmButtonComponent.componentViewModel = confirmButtonComponentViewModel

        if (showCancelText) {
            val cancelTextComponent: ActionTextComponent = v.findViewById(R.id.cancel_text_component)
            val cancelTextComponentViewModel = ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.MutedLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.MutedLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            )
            cancelTextComponentViewModel.commonAttrs.backgroundColor = textColor
            cancelTextComponent.let {
                cancelTextComponentViewModel.text = actionText
                // The field is read at click time, so setCancelClickListener still takes effect
                // after the view is built.
                cancelTextComponentViewModel.setOnClickAction { cancelClickListener() }
                it.componentViewModel = cancelTextComponentViewModel
            }
        } else {
            // The cancel view is hidden rather than left unconfigured when showCancelText is
            // false.
            v.findViewById<ActionTextComponent>(R.id.cancel_text_component).visibility = View.GONE
        }
        return v
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the default click listeners.
        onDismissListener?.dismiss()
    }

    interface ModalSheetDismissListener {
        fun dismiss()
    }

    companion object {
        /**
         * Keys that onCreate reads from the arguments bundle.
         */
        private const val ARG_ICON = "icon"
        private const val ARG_HEADER_TEXT = "header_text"
        private const val ARG_BODY_TEXT = "body_text"
        private const val ARG_BODY_TEXT_SPANNBLE = "body_text_spannable"
        private const val ARG_BUTTON_TEXT = "button_text"
        private const val ARG_ACTION_TEXT = "action_text"
        private const val ARG_IMAGE_LAYOUT_HEIGHT = "image_layout_height"
        private const val ARG_IMAGE_LAYOUT_WIDTH = "image_layout_width"
    }
}
