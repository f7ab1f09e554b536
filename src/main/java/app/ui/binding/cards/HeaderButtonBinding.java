/*
 * Abstract base holding the three views of a header card and its HeaderViewModel. The concrete
 * binding finds the views in the layout and passes them into the constructor, where they become
 * final fields. mViewModel is assigned later, through setVariable.
 */
package app.ui.binding.cards;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.landing.ui.HeaderViewModel;

import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Binding for the header card: a header text, a button and a bottom text.
 */
public abstract class HeaderButtonBinding extends ViewDataBinding {

    public final WFTextView bottomText;
    public final WFButton button;
    public final WFTextView headerText;

    public HeaderViewModel mViewModel;

    public HeaderButtonBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            WFTextView bottomText, WFButton button, WFTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.button = button;
        this.headerText = headerText;
    }
}
