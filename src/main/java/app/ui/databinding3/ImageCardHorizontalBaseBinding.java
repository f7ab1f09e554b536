package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.ViewModelBrick;

/**
 * Holds the view model that ImageCardHorizontalBinding's Y1 stores and its B1 reads.
 */
public abstract class ImageCardHorizontalBaseBinding
        extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public ImageCardHorizontalBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
