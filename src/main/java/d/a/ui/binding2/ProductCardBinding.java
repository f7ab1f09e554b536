/*
 * Abstract binding for a product card that exposes the date, name and productImage views and the
 * ResultItem view model field. The subclass looks up the three views and passes them in this
 * order. The constructor stores them after forwarding the component, root and observed field count
 * to ViewDataBinding.
 */
package d.a.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.ResultItem;

public abstract class ProductCardBinding extends ViewDataBinding {
    /*
     * Fields
     */
    @NonNull
    public final WFTextView date;
    
    @NonNull
    public final WFTextView name;
    
    @NonNull
    public final WFSimpleDraweeView productImage;

    /*
     * Constructor
     */
    public ProductCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        @NonNull final WFTextView date, @NonNull final WFTextView name, @NonNull final WFSimpleDraweeView productImage) {
        super(_bindingComponent, _root, _localFieldCount);

        this.date = date;
        this.name = name;
        this.productImage = productImage;
    }

    /*
     * Variables
     */
    public ResultItem mViewModel;
}
