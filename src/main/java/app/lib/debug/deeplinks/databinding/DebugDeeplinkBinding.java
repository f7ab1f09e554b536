package app.lib.debug.deeplinks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

import d.a.e.b.deeplink.DebugDeeplinkView;

/**
 * Binding of debug_deeplink_fragment: the deeplink's six inputs and its three buttons, each showing
 * the matching view model of its DebugDeeplinkView.
 */
public abstract class DebugDeeplinkBinding extends ViewDataBinding {
    public final TextInputComponent urlInput;
    public final TextInputComponent textInput;
    public final TextInputComponent idInput;
    public final TextInputComponent templateInput;
    public final TextInputComponent titleInput;
    public final TextInputComponent templateImageUrlInput;
    public final ButtonComponent loadDeeplinkButton;
    public final ButtonComponent sendPushButton;
    public final ButtonComponent goToDeeplinkButton;

    protected DebugDeeplinkView mViewModel;

    protected DebugDeeplinkBinding(Object bindingComponent, View root, int localFieldCount, TextInputComponent urlInput,
            TextInputComponent textInput, TextInputComponent idInput, TextInputComponent templateInput, TextInputComponent titleInput,
            TextInputComponent templateImageUrlInput, ButtonComponent loadDeeplinkButton, ButtonComponent sendPushButton,
            ButtonComponent goToDeeplinkButton) {
        super(bindingComponent, root, localFieldCount);
        this.urlInput = urlInput;
        this.textInput = textInput;
        this.idInput = idInput;
        this.templateInput = templateInput;
        this.titleInput = titleInput;
        this.templateImageUrlInput = templateImageUrlInput;
        this.loadDeeplinkButton = loadDeeplinkButton;
        this.sendPushButton = sendPushButton;
        this.goToDeeplinkButton = goToDeeplinkButton;
    }

    public abstract void setViewModel(DebugDeeplinkView viewModel);

    public DebugDeeplinkView getViewModel() {
        return mViewModel;
    }
}
