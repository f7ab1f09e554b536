package app.databinding16;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.home.widgets.PlaceholderViewModel;

/**
 * Base for layouts with an image and a text container, bound to a PlaceholderViewModel set through
 * setVariable.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final WFSimpleDraweeView image;
    @NonNull
    public final LinearLayout text;
    /**
     * Marked bindable so a subclass can report it through notifyPropertyChanged.
     */
    @Bindable
    public PlaceholderViewModel mViewModel;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,WFSimpleDraweeView image
        ,LinearLayout text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
}
