/*
 * Holds the provided-by text view and the ProtectionPlanLinkCard model that ActionTextBindingImpl
 * binds into it.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.relateditems.cards.ProtectionPlanLinkCard;

public abstract class TextComponentBinding extends ViewDataBinding {
    @NonNull
    public final TextComponent providedByTextComponent;
    @Nullable
    public ProtectionPlanLinkCard mViewModel;

    public TextComponentBinding(Object obj, View view, int i, TextComponent textComponent) {
        super(obj, view, i);
        this.providedByTextComponent = textComponent;
    }
}
