/*
 * Declares the typed handle for the purchase-review card layout: product image, name text, star
 * input, incentive container, an outer frame and an end guideline. Each is a final field set once
 * by the constructor. The bound ReviewIncentiveViewModel lives in mViewModel and is set through
 * the abstract setViewModel, which the subclass implements by observing the model and scheduling a
 * rebind. inflate builds the layout and returns the concrete binding.
 */
package app.ugc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.review.pastcard.ReviewIncentiveViewModel;
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class PurchaseReviewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final WFSimpleDraweeView dvPurchaseReviewProductImage;

    @NonNull
    public final Guideline glPurchaseReviewEnd;

    @NonNull
    public final FrameLayout openReviewsContainer;

    @NonNull
    public final LinearLayout reviewIncentiveContainer;

    @NonNull
    public final ReviewStarsInputComponent rscPurchaseReviewStars;

    @NonNull
    public final TextComponent tvPurchaseReviewProductName;

    /**
     * Null until setViewModel runs. The subclass binds every view from it, and with null it binds
     * null values and listeners into the views.
     */
    public ReviewIncentiveViewModel mViewModel;

    public PurchaseReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WFSimpleDraweeView dvPurchaseReviewProductImage, Guideline glPurchaseReviewEnd, FrameLayout openReviewsContainer, LinearLayout reviewIncentiveContainer, ReviewStarsInputComponent rscPurchaseReviewStars, TextComponent tvPurchaseReviewProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvPurchaseReviewProductImage = dvPurchaseReviewProductImage;
        this.glPurchaseReviewEnd = glPurchaseReviewEnd;
        this.openReviewsContainer = openReviewsContainer;
        this.reviewIncentiveContainer = reviewIncentiveContainer;
        this.rscPurchaseReviewStars = rscPurchaseReviewStars;
        this.tvPurchaseReviewProductName = tvPurchaseReviewProductName;
    }

    /**
     * Implementations must register the model for change events as well as store it, so that later
     * property changes reach the views.
     */
    public abstract void setViewModel(@Nullable ReviewIncentiveViewModel viewModel);

    /** Inflates the ugc_open_purchase_card layout and binds it through the app's data binder mapper. */
    public static PurchaseReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned binding's root is not added to the parent, and the
        // parent still supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.resources2.UgcLayoutResources.ugc_open_purchase_card, root, attachToRoot);
    }
}
