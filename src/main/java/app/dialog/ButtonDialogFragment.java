/*
 * Shows a custom-layout alert dialog with one message and two button components. Builder collects
 * a message resource, a positive title with a listener, and an optional negative title with a
 * listener. build copies these into a new fragment's fields. onCreateDialog inflates the layout,
 * fills each component it finds, and binds clicks to PositiveButtonAction and
 * NegativeButtonAction, which read the listener fields back from this fragment at click time.
 * Configuration lives only in those fields, so onCreate closes a restored instance and onDismiss
 * drops both listeners.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.View;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.loading.ButtonComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.core.CoreIds;
import ui.databinding.DialogsResources;
import app.productcard.ViewIds;

/**
 * Pretty dialog
 */

public class ButtonDialogFragment extends AppCompatDialogFragment {

    /**
     * Declares no methods; the click actions cast a listener to a concrete holder type in order to
     * use it.
     */
    public interface ButtonListener {
    }

    /**
     * Sentinel for no negative title. Example: a Builder without setNegativeButton keeps -1, the
     * check in onCreateDialog fails, and the negative component shows the spacer model's own
     * content.
     */
    public static final int NEGATIVE_BUTTON_UNUSED = -1;

    public int positiveBtnTitleRes;

    public int negativeBtnTitleRes;

    private int messageRes;

    public ButtonListener positiveButtonListener;
    public ButtonListener negativeButtonListener;

    /**
     * Writes the private messageRes of the given fragment and returns the same value;
     * Builder.build uses it.
     */
    public static int setMessageRes(ButtonDialogFragment fragment, int messageRes) {
        fragment.messageRes = messageRes;
        return messageRes;
    }

    /**
     * builder class
     */
    public static class Builder {
        private ButtonListener positiveButtonListener;

        /**
         * Resolved with getString in onCreateDialog, so setPositiveButton must supply a real
         * string resource before build.
         */
        private int positiveBtnTitleRes;

        private ButtonListener negativeButtonListener;

        private int negativeBtnTitleRes = NEGATIVE_BUTTON_UNUSED;

        private int messageRes;

        /**
         * sets the message resource
         */
        public Builder setMessageRes(int resId) {
            messageRes = resId;
            return this;
        }

        /**
         * @param btnTitleRes string resource for positive title
         * @param l           listener, can be null
         */
        public Builder setPositiveButton(int btnTitleRes, ButtonListener l) {
            positiveButtonListener = l;
            positiveBtnTitleRes = btnTitleRes;
            return this;
        }

        /**
         * @param btnTitleRes string resource for negative title
         * @param l           listener, can be null
         */
        public Builder setNegativeButton(int btnTitleRes, ButtonListener l) {
            negativeButtonListener = l;
            negativeBtnTitleRes = btnTitleRes;
            return this;
        }

        /**
         * builds the dialog fragment
         */
        public ButtonDialogFragment build() {
            // Each call returns a new fragment holding the builder's current values.
            ButtonDialogFragment frag = new ButtonDialogFragment();
            frag.positiveButtonListener = positiveButtonListener;
            frag.positiveBtnTitleRes = positiveBtnTitleRes;
            frag.negativeButtonListener = negativeButtonListener;
            frag.negativeBtnTitleRes = negativeBtnTitleRes;
            ButtonDialogFragment.setMessageRes(frag, messageRes);
            return frag;
        }
    }

    // builds the dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(DialogsResources.dialogs_wf_pretty_dialog_fragment, null);

        // message
        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel message =
            TextComponentPresets.createPrimary(MessageConfigurator.INSTANCE);

        // Each view lookup is null-checked; if the layout lacks that ID, the matching part is
        // skipped and the dialog still builds.
        TextComponent messageComponent = view.findViewById(CoreIds.message);
        if (messageComponent != null) {
            message.setText(requireActivity().getResources().getString(messageRes));
            message.setMaxLines2(17);
            messageComponent.setComponentViewModel(message);
        }

        // positive btn
        ButtonComponent.ButtonViewModel buttonViewModel = ButtonComponentFactory.createDefaultButton();
        ButtonComponent buttonComponent = view.findViewById(ViewIds.positive_btn);
        if (buttonComponent != null) {
            // The action keeps this fragment and reads its listener when clicked, not now.
            buttonViewModel.setButtonClickListener(new PositiveButtonAction(this));
            buttonViewModel.setText(requireActivity().getResources().getString(positiveBtnTitleRes));
            buttonComponent.setComponentViewModel(buttonViewModel);
        }

        // negative btn
        buttonViewModel = ButtonComponentFactory.createSpacer();
        buttonComponent = view.findViewById(ViewIds.negative_btn);
        if (buttonComponent != null) {
            // The click action is attached even when no title is set, so tapping the spacer still
            // dismisses the dialog.
            buttonViewModel.setButtonClickListener(new NegativeButtonAction(this));
            if (negativeBtnTitleRes != NEGATIVE_BUTTON_UNUSED) {
                buttonViewModel.setText(requireActivity().getResources().getString(negativeBtnTitleRes));
                buttonViewModel.setIconRes(0);
            }
            buttonComponent.setComponentViewModel(buttonViewModel);
        }

        // No AlertDialog buttons are set; both buttons come from the inflated layout.
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No field is saved by this class, so a re-created instance has lost its listeners and
        // resources and calls dismiss() at once.
        if (null != savedInstanceState) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // After this, an action that reads these fields sees null and skips the callback.
        positiveButtonListener = null;
        negativeButtonListener = null;
    }
}
