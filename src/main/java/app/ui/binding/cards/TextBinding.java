/*
 * Abstract base holding one WFTextView and the ReferFriendViewModel behind it. The text view is
 * fixed through the constructor, and mViewModel is assigned later by the concrete binding's
 * setVariable.
 */
package app.ui.binding.cards;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.landing.ui.ReferFriendViewModel;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class TextBinding extends ViewDataBinding {

    public final WFTextView textView;

    public ReferFriendViewModel mViewModel;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
