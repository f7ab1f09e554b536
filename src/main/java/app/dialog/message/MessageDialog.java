/*
 * Shows a single-button message dialog whose views are filled in onCreate from fields set by the
 * constructors. The message may be plain or Spanned text. The OK button runs the public action
 * field, which by default cancels the dialog. It can be replaced before the dialog is first shown,
 * since onCreate copies it into the button view model. onStart then restyles the title view with a
 * font loaded from assets.
 */
package app.dialog.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.loading.ButtonComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.core.ui.resources.dialogs.DialogsIds;
import ui.databinding.DialogsResources;
import app.core.ui.resources.dialogs.DialogsStrings;
import app.core.ui.resources.dialogs.DialogsStyles;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MessageDialog extends AppCompatDialog {

    private String title;
    /**
     * Stored as a CharSequence so that Spanned text with links is kept. A null message leaves the
     * text view model's text unset.
     */
    private CharSequence message;
    private String okButtonText;
    private Context context;

    public Function0<Unit> action = new CancelDialogAction(this);

    public MessageDialog(Context context, String title, CharSequence message) {
        super(context, DialogsStyles.DialogsEldazaDialog);
        this.title = title;
        this.message = message;
        this.context = context;
    }

    /**
     * No title is stored here, so onCreate takes the empty-title path and requests the window
     * feature.
     */
    public MessageDialog(Context context, CharSequence message) {
        super(context, DialogsStyles.DialogsEldazaDialog);
        this.message = message;
        this.context = context;
    }

    public MessageDialog(Context context, String title, CharSequence message, String okButtonText) {
        super(context, DialogsStyles.DialogsEldazaDialog);
        this.title = title;
        this.message = message;
        this.okButtonText = okButtonText;
        this.context = context;
    }

    /**
     * Public and non-final, so a subclass can inflate a different layout. onCreate reads it once,
     * before setContentView.
     */
    public int getLayoutId() {
        return DialogsResources.dialogs_ok;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TextUtils.isEmpty(title)) {
            supportRequestWindowFeature(1);
        }

        setContentView(getLayoutId());
        setTitle(title);

        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel textViewModel = TextComponentPresets.createPrimary(NoOpTextConfigurator.instance);
        TextComponent textComponent = findViewById(DialogsIds.title2);
        // Views are looked up by id and may be missing from a subclass layout. Text setup is
        // skipped when the view is absent, and button setup is skipped the same way below.
        if (textComponent != null) {
            if (message != null) {
                // Spanned messages get LinkMovementMethod so that embedded links respond to taps.
                // A transparent highlight hides the color shown while a link is pressed.
                if (message instanceof Spanned) {
                    textComponent.setMovementMethod(LinkMovementMethod.getInstance());
                    textComponent.setHighlightColor(Color.TRANSPARENT);
                }
                textViewModel.setText(message);
            }

            // The line count is read before the new view model is applied, so it reflects the view
            // as inflated, not the new message.
            if (textComponent.getLineCount() == 1) {
                textViewModel.setMaxLines2(1);
            }

            textComponent.setComponentViewModel(textViewModel);
        }

        ButtonComponent okButton = findViewById(DialogsIds.ok_button);
        ButtonComponent.ButtonViewModel okButtonViewModel = ButtonComponentFactory.createSpacer();
        if (okButton != null) {
            if (okButtonText != null) {
                okButtonViewModel.setText(okButtonText);
            } else {
                okButtonViewModel.setText(context.getString(DialogsStrings.dialogs_ok));
            }
            okButtonViewModel.setIconRes(0);
            okButtonViewModel.setBackgroundDrawableRes(0);
            okButtonViewModel.setButtonClickListener(action);
            okButton.setComponentViewModel(okButtonViewModel);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        TextView titleView = getDelegate().findViewById(DialogsIds.title);
        if (titleView != null) {
            titleView.setSingleLine(false);
            // The asset path comes from a string resource. The second setTypeface call derives a
            // bold style from the typeface that was just loaded.
            titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(DialogsStrings.default_font_asset)));
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }
    }
}
