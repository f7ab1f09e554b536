/*
 * Declares the reviewer-info views, a location text view plus name and stats text components, and
 * the ReviewPurchasesViewModel they display; subclasses supply the views through the constructor
 * and implement setViewModel.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ugc.review.prompt.ReviewPurchasesViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ReviewerInfoBinding extends ViewDataBinding {
    public final WFTextView reviewerLocation;

    public final TextComponent reviewerName;

    public final TextComponent reviewerStats;

    public ReviewPurchasesViewModel mViewModel;

    public ReviewerInfoBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, WFTextView reviewerLocation,
                               TextComponent reviewerName, TextComponent reviewerStats) {
        // The views are final and set once here; _localFieldCount is passed on to size the base
        // binding's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewerLocation = reviewerLocation;
        this.reviewerName = reviewerName;
        this.reviewerStats = reviewerStats;
    }

    public abstract void setViewModel(ReviewPurchasesViewModel ViewModel);
}
