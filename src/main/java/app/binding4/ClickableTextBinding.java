/*
 * Declares the binding for one clickable text view, holding the WFTextView from the layout and the
 * ActionViewModel that supplies its text and click handler.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.promo.viewmodel.ActionViewModel;

public abstract class ClickableTextBinding extends ViewDataBinding {
    public final WFTextView text;

    public ActionViewModel mViewModel;

    public ClickableTextBinding(Object bindingComponent, View root, int localFieldCount, WFTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
