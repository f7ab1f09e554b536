/*
 * Data-binding holder for a layout with title and subtitle text components. Unlike the sibling
 * bindings, it declares no setViewModel here, so mViewModel stays null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.creditcard.securityquestions.CreditCardQuestionsHeader;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public CreditCardQuestionsHeader mViewModel;
    public final TextComponent subtitle;
    public final TextComponent title;

    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent subtitle, TextComponent title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
}
