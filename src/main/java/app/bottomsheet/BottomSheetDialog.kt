/*
 * A bottom sheet fragment that lists caller-supplied action texts, with an optional title above
 * them and an optional cancel entry below them, each as a brick in a RecyclerView. newInstance
 * stores the options in plain fields, and onCreateDialog builds the bricks from those fields.
 * onCreateDialog also wraps each action's click listener so that a tap runs the caller's listener
 * and then dismisses the sheet. onDismiss puts the original listeners back and resets the cancel
 * callback, so the caller's models keep no reference to this fragment.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout
import app.cart.R
import app.cart.dialog.ManagedBottomSheetFragment
import app.databinding26.BindingVariables
import app.databinding26.brick.Brick2
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.textcomponent.style.ActionTextStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

internal class BottomSheetDialog : ManagedBottomSheetFragment() {

    companion object {
        /**
         * The options are assigned to fields, not to the fragment's arguments, so they have to be
         * set before the dialog is created.
         */
        fun newInstance(
            bottomSheetOptions: List<ActionTextViewModel>,
            showCancel: Boolean = false,
            title: TextViewModel? = null,
            transactionId: String,
            cancelListener: () -> Unit = noopListener
        ): BottomSheetDialog {
            return BottomSheetDialog().apply {
                bottomSheetActions = bottomSheetOptions
                this.title = title
                this.showCancel = showCancel
                this.cancelListener = cancelListener
                this.parentTransactionId = transactionId
            }
        }

        /**
         * A shared empty callback, used as the default and as the reset value once the sheet is
         * dismissed.
         */
        private val noopListener: () -> Unit = {}
    }

    private val dataManager = BrickDataManager()
    private var bottomSheetActions: List<ActionTextViewModel>? = null
    private var title: TextViewModel? = null
    private var showCancel = false
    private var cancel: ActionTextViewModel? = null
    private var cancelListener = noopListener
    /**
     * Holds one closure for each wrapped action; each closure puts back that action's original
     * click listener.
     */
    private val restoreActionListeners = mutableListOf<() -> Unit>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the superclass to return the Material BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        val view = View.inflate(context, R.layout.dialogs_bottom_sheet_actions, null)
        // The layout has to contain the container view; if it is missing, the `!!` throws.
        dataManager.setRecyclerView(view.findViewById<RecyclerView>(R.id.bottom_sheet_container)!!)

        dialog.setContentView(view)

        // Give the bottom sheet rounded corners
        dialog.window?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.drawable.dialogs_rounded_top_corners)

        // Bricks are added in this order: title, then each action in list order, then cancel.
        title?.let {
            val brickBuilder: Brick2.BrickBuilder = Brick2.BrickBuilder(R.layout.dialogs_bottom_sheet_title_brick)
            brickBuilder.addViewModel(
                BindingVariables.viewModel,
                TextBrick(it)
            )
            val brick: Brick2 = brickBuilder.build()
            brick.addToDataManager(dataManager)
        }

        bottomSheetActions?.forEach {
            // The original listener is captured before it is replaced, so both the wrapper and the
            // restore closure can reach it.
            val actionTextClickListener = it.clickListener
            restoreActionListeners.add { it.clickListener = actionTextClickListener }
            it.clickListener = { clicked ->
                actionTextClickListener?.invoke(clicked)
                dismiss()
            }
            val brickBuilder: Brick2.BrickBuilder = Brick2.BrickBuilder(R.layout.dialogs_bottom_sheet_action_brick)
            brickBuilder.addViewModel(
                BindingVariables.viewModel,
                ActionTextBrick(it)
            )
            val brick: Brick2 = brickBuilder.build()
            brick.addToDataManager(dataManager)
        }

        // A tap on this entry calls dismiss(), not cancel, so onCancel does not fire and
        // cancelListener runs once. Back presses and outside taps go through onCancel instead.
        if (showCancel) {
            cancel = ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = MutedLabelFontColor,
                    fontAttributes = FontAttributes(
                        fontColor = ActionTextStyle.ActionTextFontColor.MutedLabel,
                        fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                        fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            ).apply {
                text = resources.getString(R.string.dialogs_cancel)
                clickListener = {
                    cancelListener.invoke()
                    dismiss()
                }
            }
            cancel?.let {
                val brickBuilder: Brick2.BrickBuilder = Brick2.BrickBuilder(R.layout.dialogs_bottom_sheet_cancel_brick)
                brickBuilder.addViewModel(
                    BindingVariables.viewModel,
                    ActionTextBrick(it)
                )
                val brick: Brick2 = brickBuilder.build()
                brick.addToDataManager(dataManager)
            }
        }

        // view.parent is the sheet frame only after setContentView. The large peek height lets the
        // sheet open up to that height instead of partially collapsed.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.setPeekHeight(2000)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        cancelListener.invoke()
    }

    /**
     * The caller's view models were rewrapped to call this fragment's dismiss(). Restoring their
     * original listeners drops those references.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        restoreActionListeners.forEach { it() }
        restoreActionListeners.clear()
        // After this reset, a later cancel callback does nothing. The cancel entry's new lambda
        // reads the field when clicked, so it also calls the empty callback.
        cancelListener = noopListener
        cancel?.clickListener = { cancelListener() }
        dataManager.clear()
    }
}
