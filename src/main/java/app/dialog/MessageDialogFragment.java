/*
 * Shows an alert dialog with an optional title, content text, and one or two clickable texts.
 * Builder constructors pick the content source and an optional title, chained setters add button
 * texts, listeners and flags, and build copies them into a new fragment. onCreateDialog picks
 * content in the order spannable, string, resource. It binds the texts to PositiveClickAction and
 * NegativeClickAction, which call back into onPositiveButtonClick and onNegativeButtonClick.
 * onSaveInstanceState and onCreate carry the plain settings through a Bundle. onDismiss reports to
 * the dismiss listener only for closes not started by a button.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.Unit;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import actiontext.click.ActionTextFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import ui.databinding.DialogsResources;
import app.relateditems.StringResourceIds;
import app.productcard.ViewIds;
import app.review.write.CancelButtonListener;

/**
 * Standard dialog with a title, content, positive button, and an optional negative button
 */
public class MessageDialogFragment extends AppCompatDialogFragment {

    /**
     * Marks an unset title resource: the title area is added only when titleString is non-null or
     * titleResId differs from 0.
     */
    public static final int NO_RES_ID = 0;

    // saved state bundle keys
    private static final String STATE_TITLE_RES_ID = "title_res_id";
    /**
     * Each key is written in onSaveInstanceState and read in onCreate; changing one side alone
     * makes the Bundle getter return its default of 0, false or null.
     */
    private static final String STATE_CONTENT_RES_ID = "content_res_id";
    private static final String STATE_TITLE_STRING = "title_string";
    private static final String STATE_CONTENT_STRING = "content_string";
    private static final String STATE_CONTENT_SPANNABLE = "content_spannable";
    private static final String STATE_SHOULD_SHOW_STACKED_BUTTONS = "should_show_stacked_buttons";
    private static final String STATE_POSITIVE_BUTTON_TEXT_RES_ID = "positive_button_text_res_id";
    private static final String STATE_NEGATIVE_BUTTON_TEXT_RES_ID = "negative_button_text_res_id";
    private static final String STATE_HIDE_NEGATIVE_BUTTON = "hide_negative_button";
    private static final String STATE_ENABLE_ROTATION = "enable_rotation";
    private static final String STATE_SHOULD_DISMISS_CANCEL_ON_OUTSIDE_TOUCH =
        "should_dismiss_cancel_on_outside_touch";
    /**
     * Takes priority over titleResId when the title is built.
     */
    public String titleString; //if title string != null show titleString
    /**
     * Second choice for content, after contentSpannable and before contentResId; it is parsed as
     * HTML.
     */
    public String contentString;
    /**
     * Only fields written in onSaveInstanceState survive a re-created fragment. The three
     * listeners are not among them.
     */
    private SpannableString contentSpannable;
    public int titleResId;
    /**
     * Read only when contentSpannable and contentString are both null, and then passed to
     * getString, so in that case it must name a real string.
     */
    public int contentResId;
    /**
     * When true, onCreateDialog turns the button row vertical and reverses its children.
     */
    public boolean shouldShowStackedButtons;
    public int positiveButtonTextResId;
    public int negativeButtonTextResId;
    /**
     * Hides the negative text with GONE and leaves it without a click action, so the negative
     * listener is never reached.
     */
    public boolean hideNegativeButton;
    /**
     * When false, onPause dismisses the dialog.
     */
    public boolean enableRotation;
    /**
     * Defaults to true, as in Builder; applied through setCanceledOnTouchOutside.
     */
    public boolean shouldDismissCancelOnOutsideTouch = true;
    private PositiveButtonListener positiveButtonClickListener;
    private NegativeButtonListener negativeButtonClickListener;
    private OnDismissListener onDismissListener;
    /**
     * Set only by a negative click and never reset on this instance; it stops onDismiss from
     * calling the dismiss listener. It is not saved, so a restored instance starts with false.
     */
    private boolean cancelClicked = false;

    /**
     * Called after dismiss() when the positive text is clicked.
     */
    public interface PositiveButtonListener {
        void onClick();
    }

    /**
     * Declares no methods; onNegativeButtonClick casts the listener to CancelButtonListener and
     * calls its callback, so any other implementation makes the cast throw ClassCastException.
     */
    public interface NegativeButtonListener {

    }

    /**
     * Called from onDismiss unless a negative click came first; a positive click clears it before
     * dismissing.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * This setter and the three below write private fields of the given fragment and return the
     * stored value; Builder.build uses them.
     */
    public static SpannableString setContentSpannable(MessageDialogFragment fragment, SpannableString contentSpannable) {
        fragment.contentSpannable = contentSpannable;
        return contentSpannable;
    }

    public static PositiveButtonListener setPositiveButtonClickListener(MessageDialogFragment fragment,
            PositiveButtonListener positiveButtonClickListener) {
        fragment.positiveButtonClickListener = positiveButtonClickListener;
        return positiveButtonClickListener;
    }

    public static OnDismissListener setOnDismissListener(MessageDialogFragment fragment,
            OnDismissListener onDismissListener) {
        fragment.onDismissListener = onDismissListener;
        return onDismissListener;
    }

    public static NegativeButtonListener setNegativeButtonClickListener(MessageDialogFragment fragment,
            NegativeButtonListener negativeButtonClickListener) {
        fragment.negativeButtonClickListener = negativeButtonClickListener;
        return negativeButtonClickListener;
    }

    // builds the dialog
    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent; AlertDialog attaches it through setView.
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View container = layoutInflater.inflate(DialogsResources.dialogs_fragment_dialog_content,
            null, false);
        TextComponent content = container.findViewById(ViewIds.content);
        // Example: with contentSpannable null and contentString "a <b>b</b>", contentString is
        // picked; with both null, getString(contentResId) is read.
        CharSequence contentText = contentSpannable != null ? contentSpannable :
            this.contentString != null ? this.contentString : getString(contentResId);

        TextComponentFactory.INSTANCE.getDeprecated();
        // DialogTextConfigurator leaves the model as createPrimary made it.
        TextComponent.TextViewModel contentModel =
            TextComponentPresets.createPrimary(DialogTextConfigurator.INSTANCE);
        // contentSpannable is used as is, keeping its spans. Other content is parsed as HTML.
        // For example "<b>Hi</b>" shows a bold "Hi".
        contentModel.setText(contentSpannable != null ? contentSpannable
            : Html.fromHtml(contentText.toString(), Html.FROM_HTML_MODE_COMPACT));
        content.setComponentViewModel(contentModel);
        // Lets link spans in the content respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
            .setView(container);
        // These lookups are not null-checked, so the layout must provide both action text IDs.
        ActionTextComponent positiveActionText = container.findViewById(ViewIds.positive_action_text);
        ActionTextComponent.ActionTextViewModel positiveButton =
            ActionTextFactory.createDefault();
        // Resolved through the view's context; Builder's default here is dialogs_ok.
        positiveButton.setText(
            positiveActionText.getContext().getString(positiveButtonTextResId)
        );
        positiveButton.setClickAction(new PositiveClickAction(this));
        positiveActionText.setComponentViewModel(positiveButton);

        ActionTextComponent negativeActionText = container.findViewById(ViewIds.negative_action_text);
        // GONE also frees the text's space in the row.
        if (hideNegativeButton) {
            negativeActionText.setVisibility(View.GONE);
        } else {
            ActionTextComponent.ActionTextViewModel negativeButton =
                ActionTextFactory.createDefault();
            // Builder's default here is dialogs_cancel.
            negativeButton.setText(
                negativeActionText.getContext().getString(negativeButtonTextResId)
            );
            negativeButton.setClickAction(new NegativeClickAction(this));
            negativeActionText.setComponentViewModel(negativeButton);
        }

        if (shouldShowStackedButtons) {
            // Only this container is null-checked; without it, the flag has no effect.
            LinearLayout buttonsContainer = container.findViewById(ViewIds.buttons_container);
            if (buttonsContainer != null) {
                buttonsContainer.setOrientation(LinearLayout.VERTICAL);
                // reverse the order of the buttons
                for (int index = buttonsContainer.getChildCount() - 1; index >= 0; index -= 1) {
                    // Each pass moves the child at index to the end. Example with [A, B, C]: index
                    // 2 gives [A, B, C], index 1 gives [A, C, B], and index 0 gives [C, B, A].
                    View view = buttonsContainer.getChildAt(index);
                    buttonsContainer.removeViewAt(index);
                    buttonsContainer.addView(view);

                }
            }
        }

        // With neither set, no custom title is added.
        if (this.titleString != null || titleResId != NO_RES_ID) {
            View title = layoutInflater.inflate(DialogsResources.dialogs_fragment_dialog_title, null, false);
            String finalTitleString = this.titleString != null ? this.titleString : getString(titleResId);
            TextComponent titleText = title.findViewById(ViewIds.title);
            TextComponentFactory.INSTANCE.getDeprecated();
            // Uses createEmpty here, not createPrimary as for the content; TitleConfigurator
            // leaves the model unchanged.
            TextComponent.TextViewModel titleModel =
                TextComponentPresets.createEmpty(TitleConfigurator.INSTANCE);
            titleModel.setText(finalTitleString);
            titleText.setComponentViewModel(titleModel);
            // use the inflated view as the dialog title
            dialogBuilder.setCustomTitle(title);
        }

        Dialog dialog = dialogBuilder.create();
        // Set on the created dialog, not the builder; true lets an outside tap cancel and dismiss.
        dialog.setCanceledOnTouchOutside(shouldDismissCancelOnOutsideTouch);

        return dialog;
    }

    /**
     * Sets cancelClicked before dismiss() so that onDismiss skips the dismiss listener. It then
     * calls the negative listener, if set, after dismissing, and returns Unit for
     * NegativeClickAction.
     */
    public Unit onNegativeButtonClick() {
        this.cancelClicked = true;
        dismiss();
        if (negativeButtonClickListener != null) {
            ((CancelButtonListener) negativeButtonClickListener).callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public Unit onPositiveButtonClick() {
        // Cleared before dismiss() runs, so a positive click never reaches
        // onDismissListener. It stays cleared for this instance afterwards.
        onDismissListener = null;
        dismiss();
        // The positive listener runs after dismiss() has been called.
        if (positiveButtonClickListener != null) {
            positiveButtonClickListener.onClick();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restores settings only for a re-created instance; a fresh one keeps the values build copied
     * in. This runs before onCreateDialog, so the rebuilt dialog uses the restored values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            titleResId = savedInstanceState.getInt(STATE_TITLE_RES_ID);
            contentResId = savedInstanceState.getInt(STATE_CONTENT_RES_ID);
            titleString = savedInstanceState.getString(STATE_TITLE_STRING);
            contentString = savedInstanceState.getString(STATE_CONTENT_STRING);
            CharSequence savedSpannable = savedInstanceState.getCharSequence(STATE_CONTENT_SPANNABLE);
            // getCharSequence returns a CharSequence, so it is wrapped to fit the field; a missing
            // value stays null.
            contentSpannable = savedSpannable != null ? new SpannableString(savedSpannable) : null;
            shouldShowStackedButtons = savedInstanceState.getBoolean(STATE_SHOULD_SHOW_STACKED_BUTTONS);
            positiveButtonTextResId = savedInstanceState.getInt(STATE_POSITIVE_BUTTON_TEXT_RES_ID);
            negativeButtonTextResId = savedInstanceState.getInt(STATE_NEGATIVE_BUTTON_TEXT_RES_ID);
            hideNegativeButton = savedInstanceState.getBoolean(STATE_HIDE_NEGATIVE_BUTTON);
            enableRotation = savedInstanceState.getBoolean(STATE_ENABLE_ROTATION);
            shouldDismissCancelOnOutsideTouch =
                savedInstanceState.getBoolean(STATE_SHOULD_DISMISS_CANCEL_ON_OUTSIDE_TOUCH);
        }
    }

    /**
     * Reached after closes by outside tap, back, or the dismiss in onPause, but not after either
     * button: positive clears the listener and negative sets cancelClicked.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null && !cancelClicked) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unless allowRotation was set, dismiss() is called on every pause, not only on
        // rotation.
        if (!enableRotation) {
            dismiss();
        }
    }

    /**
     * Writes every setting except the three listeners and cancelClicked, each under its own key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TITLE_RES_ID, titleResId);
        outState.putInt(STATE_CONTENT_RES_ID, contentResId);
        outState.putString(STATE_TITLE_STRING, titleString);
        outState.putString(STATE_CONTENT_STRING, contentString);
        // A null spannable is stored as null and read back as null in onCreate.
        outState.putCharSequence(STATE_CONTENT_SPANNABLE, contentSpannable);
        outState.putBoolean(STATE_SHOULD_SHOW_STACKED_BUTTONS, shouldShowStackedButtons);
        outState.putInt(STATE_POSITIVE_BUTTON_TEXT_RES_ID, positiveButtonTextResId);
        outState.putInt(STATE_NEGATIVE_BUTTON_TEXT_RES_ID, negativeButtonTextResId);
        outState.putBoolean(STATE_HIDE_NEGATIVE_BUTTON, hideNegativeButton);
        outState.putBoolean(STATE_ENABLE_ROTATION, enableRotation);
        outState.putBoolean(STATE_SHOULD_DISMISS_CANCEL_ON_OUTSIDE_TOUCH,
            shouldDismissCancelOnOutsideTouch);
    }

    /**
     * Runs after the dialog exists; if it has no view with the platform message ID, findViewById
     * returns null and nothing changes.
     */
    @Override
    public void onStart() {
        super.onStart();
        TextView messageView = getDialog().findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * builder for the dialog
     */
    public static class Builder {

        /**
         * Defaults: content and title IDs are 0, strings and spannable are null, positive text is
         * dialogs_ok, negative text is dialogs_cancel, and cancel on outside touch is on.
         */
        private int titleResId;
        private int contentResId;
        private String titleString; //if title string != null show titleString
        private String contentString;
        private int positiveButtonTextResId = StringResourceIds.dialogs_ok;
        private PositiveButtonListener positiveButtonClickListener = null;
        private NegativeButtonListener negativeButtonClickListener = null;
        private OnDismissListener onDismissListener = null;
        private int negativeButtonTextResId = StringResourceIds.dialogs_cancel;
        private boolean hideNegativeButton;
        private boolean enableRotation;
        private boolean shouldShowStackedButtons;
        private boolean shouldDismissCancelOnOutsideTouch = true;
        private SpannableString contentSpannable;

        /**
         * if you want to use a string description
         */
        public Builder(String contentString) {
            // Each constructor sets only the fields it takes; the others stay null or 0. Without a
            // title argument, titleString is null and titleResId is 0, so no title is shown.
            this.contentString = contentString;
        }

        /**
         * if you want to use a simple description
         */
        public Builder(int contentResId) {
            this.contentResId = contentResId;
        }

        /**
         * if you want a title and simple description
         */
        public Builder(int titleResId, int contentResId) {
            this.titleResId = titleResId;
            this.contentResId = contentResId;
        }

        /**
         * if you want a title and string description
         */
        public Builder(int titleResId, String contentString) {
            this.titleResId = titleResId;
            this.contentString = contentString;
        }

        /**
         * if you want to use a string title and description
         */
        public Builder(String titleString, String contentString) {
            this.titleString = titleString;
            this.contentString = contentString;
        }

        /**
         * if you need to build content with html and spans for clickable elements
         */
        public Builder(SpannableString contentSpannable) {

            // Spannable content wins over any string or resource and keeps its spans instead of
            // being parsed as HTML.
            this.contentSpannable = contentSpannable;
        }

        /**
         * turn off cancel on outside touch
         */
        public Builder disableCancelOnOutsideTouch() {
            shouldDismissCancelOnOutsideTouch = false;
            return this;
        }

        /**
         * allow rotation while dialog is showing
         */
        public Builder allowRotation() {

            // Stops onPause from dismissing the dialog.
            enableRotation = true;
            return this;
        }

        /**
         * prevents the user from getting a negative button
         */
        public Builder hideNegative() {

            // The negative text is then GONE, so a negative listener set here is never called.
            hideNegativeButton = true;
            return this;
        }

        /**
         * Custom string resource for cancel on the negative button
         */
        public Builder setNegativeButtonTextResId(int negativeButtonTextResId) {

            this.negativeButtonTextResId = negativeButtonTextResId;
            return this;
        }

        /**
         * optional on dismiss listener
         */
        public Builder setOnDismissListener(OnDismissListener onDismissListener) {

            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * optional click listener on the negative button
         */
        public Builder setNegativeButtonClickListener(
            NegativeButtonListener negativeButtonClickListener) {

            this.negativeButtonClickListener = negativeButtonClickListener;
            return this;
        }

        /**
         * optional click listener on the positive button
         */
        public Builder setPositiveButtonClickListener(
            PositiveButtonListener positiveButtonClickListener) {

            this.positiveButtonClickListener = positiveButtonClickListener;
            return this;
        }

        /**
         * Custom string resource for text on the positive button (default is an OK)
         */
        public Builder setPositiveButtonTextResId(int positiveButtonTextResId) {

            this.positiveButtonTextResId = positiveButtonTextResId;
            return this;
        }

        /**
         * show buttons in stacked view
         */
        public Builder showStackedButtons() {
            shouldShowStackedButtons = true;
            return this;
        }

        /**
         * Each call makes a new fragment; private fields are set through the static setters.
         */
        public MessageDialogFragment build() {

            MessageDialogFragment frag = new MessageDialogFragment();
            frag.titleResId = titleResId;
            frag.contentResId = contentResId;
            frag.titleString = titleString;
            frag.contentString = contentString;
            MessageDialogFragment.setContentSpannable(frag, contentSpannable);
            frag.positiveButtonTextResId = positiveButtonTextResId;
            MessageDialogFragment.setPositiveButtonClickListener(frag, positiveButtonClickListener);
            MessageDialogFragment.setOnDismissListener(frag, onDismissListener);
            MessageDialogFragment.setNegativeButtonClickListener(frag, negativeButtonClickListener);
            frag.negativeButtonTextResId = negativeButtonTextResId;
            frag.hideNegativeButton = hideNegativeButton;
            frag.enableRotation = enableRotation;
            frag.shouldShowStackedButtons = shouldShowStackedButtons;
            frag.shouldDismissCancelOnOutsideTouch = shouldDismissCancelOnOutsideTouch;
            return frag;
        }
    }
}
