/*
 * Abstract data binding for a product row. It holds eight views for the product image, the name
 * and manufacturer texts, the status texts, and the card and layout containers, plus the
 * DeliveryStatusModel variable. The constructor copies each view parameter into the field of the
 * same name, so a subclass must pass the views in the declared parameter order.
 */
package app.ui.binding5;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.contactus.quickservice.ui.DeliveryStatusModel;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final WFTextView manufactureName;
    /**
     * Only stored here; reading it and tracking its changes are left to a subclass.
     */
    public DeliveryStatusModel mViewModel;
    public final WFSimpleDraweeView productImage;
    public final CardView productInfo;
    public final ConstraintLayout productLayout;
    public final WFTextView productName;
    public final WFTextView productStatus;
    public final WFTextView status;
    public final WFTextView statusDateName;
    /**
     * The int is handed to ViewDataBinding unchanged as the number of observed slots.
     */
    public ProductItemBinding(Object obj, View view, int i, WFTextView manufactureName, WFSimpleDraweeView productImage, CardView productInfo, ConstraintLayout productLayout, WFTextView productName, WFTextView productStatus, WFTextView status, WFTextView statusDateName) {
        super(obj, view, i);
        this.manufactureName = manufactureName;
        this.productImage = productImage;
        this.productInfo = productInfo;
        this.productLayout = productLayout;
        this.productName = productName;
        this.productStatus = productStatus;
        this.status = status;
        this.statusDateName = statusDateName;
    }
}
