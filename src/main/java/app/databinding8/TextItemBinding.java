/*
 * Holds a single text view for data binding together with the CountViewModel whose text it shows.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;
import app.brick3.CountViewModel;

public abstract class TextItemBinding extends ViewDataBinding {

    public final WFTextView name;

    public CountViewModel mViewModel;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
}
