package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

/**
 * Abstract base whose mViewModel field ListItemPushRightImageBinding writes in setVariable and reads in executeBindings.
 */
public abstract class ListItemPushRightImageBaseBinding extends ViewDataBinding {

    // variables
    public ViewModelBrick mViewModel;

    public ListItemPushRightImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
