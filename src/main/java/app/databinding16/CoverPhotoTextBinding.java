/*
 * Abstract data-binding base for layouts with a cover image and a text view. It keeps both views
 * as final fields and leaves a nullable ImageSliderItemViewModel for subclasses such as
 * CoverTextConstraintBinding to set in setVariable and read in executeBindings.
 */
package app.databinding16;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.widgets.ImageSliderItemViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CoverPhotoTextBinding extends ViewDataBinding {
    @NonNull
    public final WFSimpleDraweeView coverPhoto;
    @NonNull
    public final WFTextView wfTextView;
    @Nullable
    public ImageSliderItemViewModel mViewModel;

    public CoverPhotoTextBinding(Object bindingComponent, View root, int localFieldCount, WFSimpleDraweeView coverPhoto, WFTextView textView) {
        super(bindingComponent,   root, localFieldCount);
        this.coverPhoto = coverPhoto;
        this.wfTextView = textView;
    }


}
