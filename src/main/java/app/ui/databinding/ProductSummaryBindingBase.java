package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.s.favorites.ItemClickViewModel;

/**
 * The three views come from the subclass constructor's bindings array and never change; mViewModel
 * holds the model last accepted by setVariable.
 */
public abstract class ProductSummaryBindingBase extends ViewDataBinding {
    public final WFTextView description;
    public final WFSimpleDraweeView image;
    public final WFTextView name;
    public ItemClickViewModel mViewModel;

    public ProductSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WFTextView description, WFSimpleDraweeView image, WFTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.name = name;
    }
}
