/*
 * Abstract data-binding base for the product information layout, exposing its views as final
 * fields set once in the constructor. The views are seven text components for name, manufacturer,
 * prices, discount and shipping messages, a review-stars component, two action-text components for
 * review count and ships-to, the root constraint layout and a vertical guideline.
 * ProductInfoBindingImpl supplies these views from its mapped view array and fills them from the
 * DealDetailsComponent held in mViewModel.
 */
package product.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.hotdeals.ui.DealDetailsComponent;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public final TextComponent guaranteeShippingMessage;
    public final TextComponent productFinalPrice;
    public final ConstraintLayout productInformation;
    public final TextComponent productListPrice;
    public final TextComponent productManufacturerName;
    public final TextComponent productName;
    public final TextComponent productPercentageDiscount;
    public final ReviewStarsComponent productRatingBar;
    public final ActionTextComponent productReviewCount;
    public final ActionTextComponent shipsToMessage;
    public final TextComponent shortTimeLeadMessage;
    /**
     * This guideline only positions other views; the binding never writes data to it.
     */
    public final Guideline verticalCenterGuideline;

    /**
     * ProductInfoBindingImpl's call fixes the parameter order by casting array entries into these
     * positions, so reordering here without changing that call would put the wrong view in a
     * field.
     */
    public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent guaranteeShippingMessage, TextComponent productFinalPrice, ConstraintLayout productInformation, TextComponent productListPrice, TextComponent productManufacturerName, TextComponent productName, TextComponent productPercentageDiscount, ReviewStarsComponent productRatingBar, ActionTextComponent productReviewCount, ActionTextComponent shipsToMessage, TextComponent shortTimeLeadMessage, Guideline verticalCenterGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guaranteeShippingMessage = guaranteeShippingMessage;
        this.productFinalPrice = productFinalPrice;
        this.productInformation = productInformation;
        this.productListPrice = productListPrice;
        this.productManufacturerName = productManufacturerName;
        this.productName = productName;
        this.productPercentageDiscount = productPercentageDiscount;
        this.productRatingBar = productRatingBar;
        this.productReviewCount = productReviewCount;
        this.shipsToMessage = shipsToMessage;
        this.shortTimeLeadMessage = shortTimeLeadMessage;
        this.verticalCenterGuideline = verticalCenterGuideline;
    }

    /**
     * ProductInfoBindingImpl.setVariable assigns this field and also registers it for change
     * notifications; assigning the field directly skips both.
     */
    public DealDetailsComponent mViewModel;
}
