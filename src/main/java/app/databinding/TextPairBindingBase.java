/*
 * Abstract data-binding base that only holds the SyriDorTextFactory view model; the subclass owns
 * every view and passes localFieldCount through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.upcoming.view.SyriDorTextFactory;

public abstract class TextPairBindingBase extends ViewDataBinding {

    public SyriDorTextFactory mViewModel;

    public TextPairBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
