/*
 * Holds the two views of a language row, a check mark image and a text component, together with
 * the LanguageItemViewModel bound to them. The view references are fixed at construction; only
 * mViewModel changes later.
 */
package app.databinding.checkmark;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.languagechange.view.LanguageItemViewModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CheckmarkTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkMark;

    @Bindable
    public LanguageItemViewModel mViewModel;

    @NonNull
    public final TextComponent text;

    public CheckmarkTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkMark, TextComponent text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMark = checkMark;
        this.text = text;
    }
}
