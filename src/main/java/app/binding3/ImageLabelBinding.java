/*
 * Abstract data-binding base for a row that shows an image and a label, bound to a
 * GiftCardTabletHiddenItem. It only keeps the view references and the view model field for its
 * subclass.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.giftcard.options.GiftCardTabletHiddenItem;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public final WFSimpleDraweeView image;
    public final WFTextView label;

    public GiftCardTabletHiddenItem mViewModel;

    public ImageLabelBinding(Object bindingComponent, View root, int localFieldCount, WFSimpleDraweeView image, WFTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.label = label;
    }

}
