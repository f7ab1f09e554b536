package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

/**
 * Abstract base whose public mViewModel field BelviViaBinding writes in setVariable and reads in executeBindings.
 */
public abstract class BelviViaBaseBinding extends ViewDataBinding {

    // variables
    public ViewModelBrick mViewModel;

    public BelviViaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
