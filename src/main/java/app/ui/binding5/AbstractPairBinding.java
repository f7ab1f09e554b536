/*
 * Base binding holding only the SubmitViewModel that ButtonComponentBinding stores in setVariable
 * and uses to build its button.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import myaccount.filter.viewmodel.SubmitViewModel;

public abstract class AbstractPairBinding extends ViewDataBinding {
    public SubmitViewModel mViewModel;

    public AbstractPairBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
