/*
 * Declares a binding base over ViewDataBinding that holds three text components as final fields,
 * fixed at construction, plus a PerksSection view model field whose setter each concrete subclass
 * must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.citi.landing.ui.PerksSection;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CardPerksBinding extends ViewDataBinding {

    public final TextComponent mastercard;
    public final TextComponent perksTitle;
    public final TextComponent privateLabel;
    public PerksSection mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it.
     */
    public CardPerksBinding(Object bindingComponent, View root, int localFieldCount, TextComponent mastercard, TextComponent perksTitle, TextComponent privateLabel) {
        super(bindingComponent, root, localFieldCount);
        this.mastercard = mastercard;
        this.perksTitle = perksTitle;
        this.privateLabel = privateLabel;
    }

    public abstract void setViewModel(PerksSection viewModel);
}
