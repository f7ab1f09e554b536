/*
 * Declares the views and view model field of the bandit debug layout binding; BanditBindingImpl
 * fills the view fields from its view lookup and implements setViewModel to store the view model
 * and schedule a rebind.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.debug.gambit.view.GambitDebugView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class BanditBindingBase
        extends ViewDataBinding {

    /**
     * The view arguments are views already located in the layout; localFieldCount sizes the
     * observable registration slots of ViewDataBinding, and BanditBindingImpl passes five.
     */
    public BanditBindingBase(Object bindingComponent, View root, int localFieldCount, final TextInputComponent banditKeyInput, final ButtonComponent loadArmButton, final ButtonComponent logRewardButton, final ButtonComponent logViewButton, final TextComponent responseText) {
        super(bindingComponent, root, localFieldCount);
        this.banditKeyInput = banditKeyInput;
        this.loadArmButton = loadArmButton;
        this.logRewardButton = logRewardButton;
        this.logViewButton = logViewButton;
        this.responseText = responseText;
    }

    public final TextInputComponent banditKeyInput;
    public final ButtonComponent loadArmButton;
    public final ButtonComponent logRewardButton;
    public final ButtonComponent logViewButton;
    public final TextComponent responseText;
    /**
     * Not final: setViewModel replaces it and each executeBindings pass reads it again, and null
     * leaves every component bound to null.
     */
    public GambitDebugView mViewModel;

    public abstract void setViewModel(GambitDebugView bindingViewModel);
}
