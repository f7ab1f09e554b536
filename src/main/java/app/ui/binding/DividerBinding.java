/*
 * Holds a divider layout's divider view and a PlaceholderCardPresenter slot that setVariable
 * fills.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.click2.PlaceholderCardPresenter;

public abstract class DividerBinding extends ViewDataBinding {

    public final View divider;
    public PlaceholderCardPresenter mViewModel;

    public DividerBinding(Object object, View view, int n, View divider) {
        super(object, view, n);
        this.divider = divider;
    }
}
