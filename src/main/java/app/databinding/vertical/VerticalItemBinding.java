/*
 * Holds the views of one vertical list item, a check mark image, an icon image and a text label,
 * together with the BusinessVerticalItem model that a concrete subclass reads whenever it rebinds
 * them.
 */
package app.databinding.vertical;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.oblavik.ui.BusinessVerticalItem;

public abstract class VerticalItemBinding extends ViewDataBinding {

    public final ImageView verticalChecked;
    public final ImageView verticalIcon;
    public final TextComponent verticalName;
    /**
     * Assigned through setVariable in the implementation; it may be null, in which case the bound
     * values fall back to zero defaults.
     */
    public BusinessVerticalItem mViewModel;

    public VerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView verticalChecked, ImageView verticalIcon, TextComponent verticalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verticalChecked = verticalChecked;
        this.verticalIcon = verticalIcon;
        this.verticalName = verticalName;
    }

}
