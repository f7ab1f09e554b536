/*
 * Builds an OK/cancel dialog whose views are filled in onCreate from values held in fields.
 * Constructors and create store the title, the message and optional button labels, and setAction
 * and setCancelAction swap the Function0 that each button runs. onCreate inflates the layout,
 * wraps the message in a primary text view model and gives each ButtonComponent a view model with
 * its label and listener. onStart then centers the title. The listeners are copied into the view
 * models in onCreate, so actions must be set before the dialog is first shown.
 */
package app.dialog.confirm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.loading.ButtonComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.product.basic.BasicProductCardPresenter;
import app.core.ui.resources.dialogs.DialogsIds;
import ui.databinding.DialogsResources;
import app.core.ui.resources.dialogs.DialogsStrings;
import app.core.ui.resources.dialogs.DialogsStyles;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog with a message and OK/cancel buttons; both buttons cancel the dialog unless other actions are set.
 */
public class ConfirmDialog extends AppCompatDialog {

    private String dialogueTitle;
    private String dialogueMessage;
    private String okTitle;
    /**
     * Cancel label. Only null falls back to the default cancel string, so an empty string gives a
     * blank button.
     */
    private String cancelTitle;
    private int layoutId;

    /**
     * OK-button listener. By default it only cancels the dialog, which is the same as the cancel
     * button.
     */
    private Function0<Unit> action = new DismissDialogAction(this);
    private Function0<Unit> cancelAction = new CancelDialogAction(this);

    private boolean shouldShowStackedButtons = false;

    public ConfirmDialog(Context context, String dialogueTitle, String dialogueMessage) {
        super(context, DialogsStyles.DialogsEldazaDialog);
        this.dialogueTitle = dialogueTitle;
        this.dialogueMessage = dialogueMessage;
    }

    public ConfirmDialog(Context context, String dialogueTitle, String dialogueMessage, String okTitle, String cancelTitle) {
        super(context, DialogsStyles.DialogsEldazaDialog);
        this.dialogueTitle = dialogueTitle;
        this.dialogueMessage = dialogueMessage;
        this.okTitle = okTitle;
        this.cancelTitle = cancelTitle;
    }

    /**
     * Takes the title and message from the presenter's data model. The OK action is replaced with
     * one that dismisses the dialog and then forwards the click to the presenter, and the cancel
     * button keeps its default.
     */
    public static ConfirmDialog create(Context context, BasicProductCardPresenter viewModel) {
        ConfirmDialog dialog = new ConfirmDialog(
                context,
                viewModel.getDataModel().getTitle(),
                viewModel.getDataModel().getMessage());

        dialog.setAction(new DismissAndConfirmAction(dialog, viewModel));

        return dialog;
    }

    public void setCancelAction(Function0<Unit> cancelAction) {
        this.cancelAction = cancelAction;
    }

    public void setAction(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this check has to stay ahead
        // of it. A null or empty title takes this path.
        if (TextUtils.isEmpty(dialogueTitle)) {
            supportRequestWindowFeature(1);
        }
        if (layoutId == 0) {
            layoutId = DialogsResources.dialogs_ok_cancel;
        }
        setContentView(layoutId);
        setTitle(dialogueTitle);

        TextComponentFactory.INSTANCE.getDeprecated();
        // Uses the primary text preset with a configurator that changes nothing, then sets the
        // message on the returned view model.
        TextComponent.TextViewModel textViewModel = TextComponentPresets.createPrimary(NoOpTextConfigurator.instance);
        textViewModel.setText3(dialogueMessage);

        ((TextComponent) findViewById(DialogsIds.message)).setComponentViewModel(textViewModel);

        // Each button starts from the spacer preset and has its icon and background resources set
        // to 0 after its text and listener are set.
        ButtonComponent.ButtonViewModel cancelButtonViewModel = ButtonComponentFactory.createSpacer();
        if (cancelTitle != null) {
            cancelButtonViewModel.setText(cancelTitle);
        } else {
            cancelButtonViewModel.setText(getContext().getResources().getString(DialogsStrings.dialogs_button_cancel_text));
        }
        // Captures the cancelAction held at this moment, so later setCancelAction calls do not
        // reach this button.
        cancelButtonViewModel.setButtonClickListener(cancelAction);
        cancelButtonViewModel.setIconRes(0);
        cancelButtonViewModel.setBackgroundDrawableRes(0);
        ((ButtonComponent) findViewById(DialogsIds.cancel_button)).setComponentViewModel(cancelButtonViewModel);

        ButtonComponent.ButtonViewModel okButtonViewModel = ButtonComponentFactory.createSpacer();
        // Unlike the cancel label, both null and empty fall back here. For example, okTitle ""
        // shows the dialogs_ok string.
        if (!TextUtils.isEmpty(okTitle)) {
            okButtonViewModel.setText(okTitle);
        } else {
            okButtonViewModel.setText(getContext().getResources().getString(DialogsStrings.dialogs_ok));
        }
        okButtonViewModel.setButtonClickListener(action);
        okButtonViewModel.setBackgroundDrawableRes(0);
        okButtonViewModel.setIconRes(0);
        ((ButtonComponent) findViewById(DialogsIds.ok_button)).setComponentViewModel(okButtonViewModel);

        if (shouldShowStackedButtons) {

            LinearLayout layout = (LinearLayout) findViewById(DialogsIds.buttons_container);

            if (layout != null) {

                // Adjust orientation
                layout.setOrientation(LinearLayout.VERTICAL);

                // Reverse child views on the list
                for (int i = layout.getChildCount() - 1; i >= 0; i--) {
                    View v = layout.getChildAt(i);
                    layout.removeViewAt(i);
                    layout.addView(v);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // findViewById returns null when no view has this id, and centering is then skipped.
        TextView title = (TextView) findViewById(android.R.id.title);
        if (title != null) {
            title.setGravity(Gravity.CENTER);
        }
    }
}
