/*
 * Declares the cover photo view and the bindable ImageSliderItemViewModel of a cover photo layout;
 * CoverPhotoCardBinding maps the view and fills mViewModel from setVariable.
 */
package app.databinding16;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.home.widgets.ImageSliderItemViewModel;

public abstract class CoverPhotoBinding extends ViewDataBinding {
    @NonNull
    public final WFSimpleDraweeView coverPhoto;
    /**
     * Null until setVariable receives the view model id.
     */
    @Bindable
    public ImageSliderItemViewModel mViewModel;

    public CoverPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,WFSimpleDraweeView coverPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverPhoto = coverPhoto;
    }
}
