/*
 * Declares the binding type for one warranty option row. It has a check mark image, option text
 * and price text, plus the ProductPriceCard view model. WarrantyOptionBindingImpl assigns the
 * fields and drives text, visibility, clicks and the check mark icon from that model.
 */
package app.warranty.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.ui.click2.ProductPriceCard;

public abstract class WarrantyOptionBinding extends ViewDataBinding {

    public final ImageView warrantyCheckMark;
    public final WFTextView warrantyOptionText;
    public final WFTextView warrantyPriceText;

    public ProductPriceCard mViewModel;

    public WarrantyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView warrantyCheckMark, WFTextView warrantyOptionText, WFTextView warrantyPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warrantyCheckMark = warrantyCheckMark;
        this.warrantyOptionText = warrantyOptionText;
        this.warrantyPriceText = warrantyPriceText;
    }
}
