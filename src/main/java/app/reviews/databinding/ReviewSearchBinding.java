/*
 * Declares the binding type for a search layout holding a clear button image and a WFEditText,
 * plus a bindable SearchViewModel. The concrete subclass implements setViewModel to store the
 * model and refresh the field's text, visibility and editor-action listener and the button's
 * visibility.
 */
package app.reviews.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFEditText;

import app.reviews.ui2.SearchViewModel;

public abstract class ReviewSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearButton;

    @Bindable
    public SearchViewModel mViewModel;

    @NonNull
    public final WFEditText reviewSearch;

    public ReviewSearchBinding(Object object, View _root, int _localFieldCount,ImageView imageView, WFEditText wFEditText) {
        super(object, _root, _localFieldCount);
        this.clearButton = imageView;
        this.reviewSearch = wFEditText;
    }

    public abstract void setViewModel(@Nullable SearchViewModel searchViewModel);
}
