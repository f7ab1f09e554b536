package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.ViewModelBrick;

/**
 * Abstract base whose mViewModel field ListItemPushRightImageBinding writes in Y1 and reads in B1.
 */
public abstract class ListItemPushRightImageBaseBinding extends ViewDataBinding {

    // variables
    public ViewModelBrick mViewModel;

    public ListItemPushRightImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
