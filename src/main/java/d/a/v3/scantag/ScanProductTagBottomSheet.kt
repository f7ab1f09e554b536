/*
 * Bottom sheet dialog that prompts the user to scan a product tag. It inflates a layout with a
 * centred title, a centred prompt and a cancel action. It tells the presenter when the dialog is
 * built and when cancel is tapped, so the presenter must be assigned before the dialog is created.
 * The sheet dismisses itself whenever the fragment pauses, so leaving the screen always closes it.
 */
package d.a.v3.scantag

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.cart.dialog.BaseBottomSheetFragment
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextStyle.Size1000
import app.instore.R
import app.ar.util.HelperUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

class ScanProductTagBottomSheet : BaseBottomSheetFragment(), BottomSheet {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * onCreateDialog would trigger through its presenter calls.
     */
    lateinit var presenter: Presenter

    /**
     * The layout is inflated with no parent because it only gets one through setContentView; the
     * annotation silences lint's warning about the null root.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base fragment to build a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val contentView = View.inflate(context, R.layout.physical_retail_store_scan_product_tag_bottom_sheet, null)

        val scanProductTagBottomSheetTitleText = contentView.findViewById<TextComponent>(R.id.scan_product_tag_bottom_sheet_title)

        // The title uses the helper's default text style, while the prompt below builds its own
        // Regular Size1000 style with the default label colour.
        val scanProductTagBottomSheetTitleTextModel = HelperUtils.createDefaultTextViewModel(TextComponentFactory)

        HelperUtils.applyTextResourceWithGravity(
            resources,
            R.string.physical_retail_store_ready_to_scan,
            "resources.getString(R.string.physical_retail_store_ready_to_scan)",
            scanProductTagBottomSheetTitleTextModel,
            Gravity.CENTER
        )
        // The model is attached only after its text and gravity are set, so the component receives
        // a fully configured model.
        scanProductTagBottomSheetTitleText.componentViewModel = scanProductTagBottomSheetTitleTextModel

        val scanProductTagBottomSheetPromptText = contentView.findViewById<TextComponent>(R.id.scan_product_tag_bottom_sheet_prompt)

        val scanProductTagBottomSheetPromptTextModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, FontStyle.Regular))
        )
        HelperUtils.applyTextResourceWithGravity(
            resources,
            R.string.physical_retail_store_scan_product_tag_prompt_short,
            "resources.getString(R.string.physical_retail_store_scan_product_tag_prompt_short)",
            scanProductTagBottomSheetPromptTextModel,
            Gravity.CENTER
        )

        scanProductTagBottomSheetPromptText.componentViewModel = scanProductTagBottomSheetPromptTextModel

        val scanProductTagBottomSheetButton = contentView.findViewById<ActionTextComponent>(R.id.scan_product_tag_bottom_sheet_button)
        // The cancel action uses the primary label colour for both its text and its drawable.
        val actionTextComponentViewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        )

        actionTextComponentViewModel.setText(resources.getString(R.string.physical_retail_store_cancel))
        // A tap goes from the presenter to the interactor, which tracks the cancel and has the
        // router dismiss this sheet.
        actionTextComponentViewModel.setClickListener { presenter.onCancel() }
        scanProductTagBottomSheetButton.componentViewModel = actionTextComponentViewModel

        // Runs once for each dialog creation, so the shown event is tracked again whenever the
        // dialog is recreated.
        presenter.onViewShown()

        val window = dialog.window
        if (window != null) {
            // Finds the sheet's container frame by its design_bottom_sheet id to give it rounded
            // top corners; the safe call skips the styling when no such view exists.
            val bottomSheet = window.findViewById<FrameLayout>(com.stripe.android.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.dialogs_rounded_top_corners)
        }

        // The content view is set last, after every component model has been bound.
        dialog.setContentView(contentView)

        return dialog
    }

    override fun onPause() {
        super.onPause()

        // Dismissing on pause closes the sheet whenever the host goes to the background, so it is
        // not shown again on return.
        dismiss()
    }
}
