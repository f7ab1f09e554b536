/*
 * Base binding type for a selectable delivery method row that exposes its check mark and name
 * views and holds a DeliveryMethodItem view model.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import giftcard.deliverymethod.item.DeliveryMethodItem;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final ImageView checkMark;
    public final WFTextView name;

    /**
     * Read by the implementing class on each refresh.
     */
    public DeliveryMethodItem mViewModel;

    public CheckableItemBinding(Object _bindingComponent,  View _root,
        int _localFieldCount,  ImageView checkMark,  WFTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMark = checkMark;
        this.name = name;
    }
}
