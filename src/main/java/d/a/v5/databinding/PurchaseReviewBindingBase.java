/*
 * Abstract binding for the purchase review banner layout. It holds final references to the
 * layout's image, guideline, tooltip icon, incentive container, stars input and two text views,
 * which the constructor stores after ViewDataBinding setup, along with the current banner view
 * model. Subclasses supply setViewModel, and ReviewContainerBinding calls it on the included
 * layout to pass the banner model down.
 */
package d.a.v5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import ui.purchasereview.PurchaseReviewBannerViewModel;

public abstract class PurchaseReviewBindingBase extends ViewDataBinding {

    public final WFSimpleDraweeView dvPurchaseReviewProductImage;
    /**
     * This guideline only positions other views; PurchaseReviewBinding never writes data to it.
     */
    public final Guideline glPurchaseReviewEnd;
    public final ImageView ivPurchaseReviewTooltip;
    public final LinearLayout reviewIncentiveContainer;
    public final ReviewStarsInputComponent rscPurchaseReviewStars;
    public final WFTextView tvPurchaseReviewManufacturerName;
    public final WFTextView tvPurchaseReviewProductName;
    /**
     * The subclass writes this only through setViewModel; it holds the model last passed in, which
     * executeBindings reads on its next pass.
     */
    public PurchaseReviewBannerViewModel mViewModel;

    public PurchaseReviewBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        WFSimpleDraweeView dvPurchaseReviewProductImage,
                                        Guideline glPurchaseReviewEnd,
                                        ImageView ivPurchaseReviewTooltip,
                                        LinearLayout reviewIncentiveContainer,
                                        ReviewStarsInputComponent rscPurchaseReviewStars,
                                        WFTextView tvPurchaseReviewManufacturerName,
                                        WFTextView tvPurchaseReviewProductName) {
        super(bindingComponent, root, localFieldCount);
        this.dvPurchaseReviewProductImage = dvPurchaseReviewProductImage;
        this.glPurchaseReviewEnd = glPurchaseReviewEnd;
        this.ivPurchaseReviewTooltip = ivPurchaseReviewTooltip;
        this.reviewIncentiveContainer = reviewIncentiveContainer;
        this.rscPurchaseReviewStars = rscPurchaseReviewStars;
        this.tvPurchaseReviewManufacturerName = tvPurchaseReviewManufacturerName;
        this.tvPurchaseReviewProductName = tvPurchaseReviewProductName;
    }

    /**
     * PurchaseReviewBinding implements this by registering the model in observation slot 1,
     * setting dirty bit 1 and requesting a rebind.
     */
    public abstract void setViewModel(PurchaseReviewBannerViewModel ViewModel);
}
