/*
 * Shows a bottom-sheet dialog with an optional icon, a one-line header, a body text, a primary
 * button and an optional secondary action, all read from the argument Bundle that the companion
 * factories build. onCreate copies the arguments into fields. onViewCreated fetches the presenter
 * from a retained view model and creates it from the injected Lazy only once. onStart attaches the
 * presenter, which calls back the four bind methods, and onStop detaches it. Clicks and dismissal
 * go to the presenter, which reaches the action listener and router through the interactor.
 */
package app.modal.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.core.dialogs.R
import app.cart.dialog.BaseBottomSheetFragment
import app.mvp.PageViewLifecycle as ScribePresenter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import dagger.Lazy
import javax.inject.Inject

/**
 * Each bind method reads fields set in onCreate and the view inflated in onCreateView, so it is
 * only usable once both have run; attachView in onStart meets that order.
 */
open class ModalSheetFragment : BaseBottomSheetFragment(), ModalSheetView {

    /**
     * Read only in onViewCreated, and only when the retained state holds no presenter yet, so a
     * recreated fragment that finds a stored presenter never resolves it again.
     */
    @Transient
    @Inject
    lateinit var presenterLazy: Lazy<ModalSheetPresenter>

    /**
     * Handed to the presenter on every onStart; the presenter passes it to the interactor, which
     * uses it to dismiss after an action.
     */
    @Inject
    internal lateinit var router: ModalSheetRouter

    /**
     * Key for ViewModelProvider; a recreated fragment must use the same class so the provider
     * returns the stored instance that holds the presenter.
     */
    @Inject
    lateinit var retainedStateClass: Class<RetainedModalSheetState>

    private var retainedState: RetainedModalSheetState? = null
    /**
     * Null until onViewCreated; the lifecycle callbacks and click handlers use ?. so they do
     * nothing while it is null.
     */
    private var presenter: ModalSheetPresenter? = null

    private var headerText: String? = null
    private var bodyText: String? = null
    private var bodyTextSpannable: SpannableString? = null
    private var primaryActionText: String? = null
    private var secondaryActionText: String? = null
    /**
     * Zero means no icon, and bindIcon then hides the image view.
     */
    private var iconResId = 0
    private var isPrimaryActionDelete: kotlin.Boolean = false
    private var showSecondaryAction: kotlin.Boolean = false
    /**
     * Sizes for the icon in layout-param units; zero keeps the size from the layout, and each
     * dimension is overridden on its own.
     */
    private var layoutHeight = 0
    private var layoutWidth = 0
    /**
     * Checked only in onCreateView, so setOutsideTouchDisabled must run before the view is created
     * to have any effect.
     */
    private var isOutsideTouchDisabled = false
    private var modalSheetActionListener: ModalSheetActionListener? = null

    /**
     * DialogFragment uses this style when it builds the dialog.
     */
    override fun getTheme(): Int {
        return R.style.DialogsModalSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default, so the sheet shows no icon, an empty
        // header, body and primary label, and a hidden secondary action.
        if (arguments != null) {
            // getInt returns 0 for a missing key, and neither companion factory puts ARG_ICON, so
            // sheets built through them show no icon.
            iconResId = requireArguments().getInt(ARG_ICON)
            headerText = requireArguments().getString(ARG_HEADER_TEXT)
            // The empty-string default keeps bodyText non-null whenever arguments exist, even if
            // the key was never put.
            bodyText = requireArguments().getString(ARG_BODY_TEXT, "")
            // as? yields null for a missing key or for any CharSequence that is not a
            // SpannableString, which leaves bodyText to be shown.
            bodyTextSpannable = requireArguments().getCharSequence(ARG_BODY_TEXT_SPANNBLE) as? SpannableString
            primaryActionText = requireArguments().getString(ARG_PRIMARY_ACTION_TEXT)
            // Falls back to the localized cancel label when no text was passed, which is what both
            // companion factories produce.
            secondaryActionText = requireArguments().getString(ARG_SECONDARY_ACTION_TEXT)
                ?: resources.getString(R.string.dialogs_cancel)
            // Zero when the key is absent, which bindIcon reads as keeping the layout's size.
            layoutHeight = requireArguments().getInt(ARG_IMAGE_LAYOUT_HEIGHT)
            layoutWidth = requireArguments().getInt(ARG_IMAGE_LAYOUT_WIDTH)
            isPrimaryActionDelete = requireArguments().getBoolean(ARG_IS_PRIMARY_ACTION_DELETE)
            showSecondaryAction = requireArguments().getBoolean(ARG_SHOW_SECONDARY_ACTION)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a true flag changes the dialog; a false flag leaves the dialog's own default in
        // place.
        if (isOutsideTouchDisabled) {
            dialog?.setCanceledOnTouchOutside(false)
        }
        // attachToRoot stays false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialogs_fragment_modal_sheet, container, false)
    }

    /**
     * Runs for router dismissals as well as cancels; the presenter forwards it to the listener's
     * onDismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter?.onDismiss()
    }

    /**
     * When there is no presenter, when it is not a ScribePresenter, or when the bindView result is
     * null, the whole chain is null and the fragment manager's openPage(null, null, false) runs
     * instead.
     */
    override fun onResume() {
        super.onResume()
        (presenter as? ScribePresenter)?.bindView(this, arguments, eldazaFragmentManager)
            ?: eldazaFragmentManager?.openPage(null, null, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated has set the presenter; attachView immediately calls the four
        // bind methods, so the layout must already be inflated.
        presenter?.attachView(this, router)
    }

    override fun onStop() {
        // Detaching before super.onStop clears the presenter's view and the interactor's router,
        // so a click arriving after this notifies the listener without dismissing.
        presenter?.detachView()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is kept inside the retained view model: the first pass creates it from
        // presenterLazy and stores it, and a recreated fragment reuses the stored one. The null
        // check skips the lookup when this instance already holds a presenter, for example when
        // only its view is recreated.
        if (presenter == null) {
            // SavedStateViewModelFactory ties the view model's SavedStateHandle to this fragment's
            // saved state.
            val viewModel = ViewModelProvider(
                this,
                SavedStateViewModelFactory(requireActivity().application, this)
            )[retainedStateClass]
            if (retainedStateClass.isInstance(viewModel)) {
                val retainedState = retainedStateClass.cast(viewModel)
                this.retainedState = retainedState
                if (retainedState != null) {
                    if (retainedState.getPresenter() == null) {
                        retainedState.setPresenter(presenterLazy.get())
                    }
                    presenter = retainedState.getPresenter()
                }
            }
        }
    }

    /**
     * The ImageView lookup uses !!, so the layout must contain icon_image_view or this throws.
     * Example: iconResId set, layoutHeight 120 and layoutWidth 0 give an icon 120 high with the
     * layout's width; iconResId 0 sets the view to GONE so it takes no space.
     */
    override fun bindIcon() {
        val rootView = view
        if (rootView != null) {
            val iconImageView = rootView.findViewById<ImageView>(R.id.icon_image_view)!!
            if (iconResId != 0) {
                iconImageView.setImageResource(iconResId)

                // Set the height of the image if it is provided
                if (layoutHeight != 0) {
                    // The existing params are changed in place rather than set back with
                    // setLayoutParams, and they apply on the next layout pass.
                    val layoutParams = iconImageView.getLayoutParams()
                    layoutParams.height = layoutHeight
                }

                // Set the width of the image if it is provided
                if (layoutWidth != 0) {
                    val layoutParams = iconImageView.getLayoutParams()
                    layoutParams.width = layoutWidth
                }
            } else {
                iconImageView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Builds a fresh text view model on every bind; a null headerText shows as empty, and maxLines
     * 1 keeps the header to a single line.
     */
    override fun bindHeaderText() {
        val headerTextComponent = view?.findViewById<TextComponent>(R.id.header_text_component)
        if (headerTextComponent != null) {
            TextComponentFactory.prepare()
            val headerTextViewModel =
                TextComponentFactory.createTextComponent(TitleTextStyle.TitlePageStyle())
            headerTextViewModel.maxLines = 1
            headerTextViewModel.text = headerText ?: ""
            headerTextComponent.componentViewModel = headerTextViewModel
        }
    }

    override fun bindBodyText() {
        val bodyTextComponent = view?.findViewById<TextComponent>(R.id.body_text_component)
        if (bodyTextComponent != null) {
            TextComponentFactory.prepare()
            val bodyTextViewModel =
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, FontSize.Size1000, FontStyle.Regular))
                )
            // The body wraps over as many lines as it needs.
            bodyTextViewModel.maxLines = Int.MAX_VALUE
            val text: CharSequence
            // A non-empty spannable takes precedence over the plain string; an empty spannable
            // (length 0) falls back to bodyText, and a null bodyText shows as empty text.
            text = if (bodyTextSpannable != null && bodyTextSpannable!!.length > 0) {
                // A spannable text
                bodyTextSpannable as SpannableString
            } else {
                // A String text
                // Render the regular string text
                bodyText ?: ""
            }
            bodyTextViewModel.text = text
            bodyTextComponent.componentViewModel = bodyTextViewModel
        }
    }

    /**
     * The primary button always gets its label and click handler, while the secondary action is
     * either bound or set to GONE depending on showSecondaryAction.
     */
    override fun bindActionButtons() {
        val buttonView = view?.findViewById<ButtonComponent>(R.id.confirm_button_component)
        if (buttonView != null) {
            val viewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            val buttonShape: Int? = 0.takeIf { it != 0 }
            if (buttonShape != null) { viewModel.setBackgroundDrawableResDisabled(buttonShape) }
            val buttonColor: Int? = 0.takeIf { it != 0 }
            if (buttonColor != null) { viewModel.setBackgroundDrawableResEnabled(buttonColor) }
            val commonAttrs = viewModel.getCommonAttrs()
            commonAttrs.backgroundColor = TextColor.SurfaceColor
            commonAttrs.layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            commonAttrs.containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
            viewModel.setText(primaryActionText ?: "")
            // Clicks go through the presenter so the interactor can notify the listener and then
            // dismiss through the router.
            viewModel.setButtonClickListener { presenter?.onPrimaryActionClicked() }
            // The delete flag only swaps the background drawable; the click path stays the same as
            // for a normal primary action.
            if (isPrimaryActionDelete) {
                viewModel.setBackgroundDrawableRes(R.drawable.components_common_button_delete)
            }
            buttonView.componentViewModel = viewModel
        }
        if (showSecondaryAction) {
            val cancelButtonView = view?.findViewById<ActionTextComponent>(R.id.cancel_text_component)
            if (cancelButtonView != null) {
                val cancelViewModel = ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = TextColor.FontColor.MutedLabelFontColor,
                        fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.MutedLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular)))
                cancelViewModel.getCommonAttrs().backgroundColor = TextColor.SurfaceColor
                cancelViewModel.setText(secondaryActionText ?: resources.getString(
                    R.string.dialogs_cancel))
                // Same routing as the primary button, ending in onSecondaryActionClicked.
                cancelViewModel.setClickListener { presenter?.onSecondaryActionClicked() }
                cancelButtonView.componentViewModel = cancelViewModel
            }
        } else {
            val cancelButtonView = view?.findViewById<ActionTextComponent>(R.id.cancel_text_component)
            // GONE rather than INVISIBLE, so the hidden action leaves no space in the layout.
            cancelButtonView?.setVisibility(View.GONE)
        }
    }

    fun getModalSheetActionListener(): ModalSheetActionListener? {
        return modalSheetActionListener
    }

    fun setModalSheetActionListener(modalSheetActionListener: ModalSheetActionListener?) {
        this.modalSheetActionListener = modalSheetActionListener
    }

    fun setOutsideTouchDisabled(outsideTouchDisabled: Boolean) {
        isOutsideTouchDisabled = outsideTouchDisabled
    }

    companion object {
        /**
         * Keys for the argument Bundle; onCreate reads the same constants, so writer and reader
         * always agree on each key.
         */
        private const val ARG_HEADER_TEXT = "header_text"
        private const val ARG_ICON = "icon"
        private const val ARG_BODY_TEXT = "body_text"
        private const val ARG_BODY_TEXT_SPANNBLE = "body_text_spannable"
        private const val ARG_PRIMARY_ACTION_TEXT = "primary_action_text"
        private const val ARG_SECONDARY_ACTION_TEXT = "secondary_action_text"
        private const val ARG_IMAGE_LAYOUT_HEIGHT = "image_layout_height"
        private const val ARG_IMAGE_LAYOUT_WIDTH = "image_layout_width"
        private const val ARG_IS_PRIMARY_ACTION_DELETE = "is_primary_action_delete"
        private const val ARG_SHOW_SECONDARY_ACTION = "show_secondary_action"
        /**
         * Sets only the header, body, primary label and secondary visibility; the icon, spannable
         * body, custom secondary label and icon sizes stay unset, so onCreate uses their defaults.
         */
        fun newInstance(
            headerText: String,
            bodyText: String,
            primaryActionText: String,
            showSecondaryAction: Boolean,
        ): ModalSheetFragment {
            val fragment = ModalSheetFragment()
            val arguments = Bundle()
            arguments.putString(ARG_HEADER_TEXT, headerText)
            arguments.putString(ARG_BODY_TEXT, bodyText)
            arguments.putString(ARG_PRIMARY_ACTION_TEXT, primaryActionText)
            arguments.putBoolean(ARG_SHOW_SECONDARY_ACTION, showSecondaryAction)
            fragment.setArguments(arguments)
            return fragment
        }

        /**
         * Same as newInstance plus the delete flag, which makes bindActionButtons use the delete
         * button background.
         */
        fun newInstanceWithDelete(
            headerText: String,
            bodyText: String,
            primaryActionText: String,
            showSecondaryAction: Boolean,
            deletePrimaryAction: Boolean
        ): ModalSheetFragment {
            val fragment = ModalSheetFragment()
            val arguments = Bundle()
            arguments.putString(ARG_HEADER_TEXT, headerText)
            arguments.putString(ARG_BODY_TEXT, bodyText)
            arguments.putString(ARG_PRIMARY_ACTION_TEXT, primaryActionText)
            arguments.putBoolean(ARG_SHOW_SECONDARY_ACTION, showSecondaryAction)
            arguments.putBoolean(ARG_IS_PRIMARY_ACTION_DELETE, deletePrimaryAction)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
