package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

/**
 * Holds the view model that ImageCardHorizontalBinding's setVariable stores and its executeBindings reads.
 */
public abstract class ImageCardHorizontalBaseBinding
        extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public ImageCardHorizontalBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
