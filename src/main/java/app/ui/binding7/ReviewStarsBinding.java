/*
 * Abstract binding that keeps a ReviewStarsViewModel and the RatingBar it drives; subclasses
 * supply the bar through the constructor and implement the typed setter below.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;

public abstract class ReviewStarsBinding extends ViewDataBinding {

    public ReviewStarsComponent.ReviewStarsViewModel mViewModel;
    public final RatingBar rbReviewStarsInput;

    public ReviewStarsBinding(Object bindingComponent, View root, int localFieldCount, RatingBar rbReviewStarsInput) {
        super(bindingComponent, root, localFieldCount);
        this.rbReviewStarsInput = rbReviewStarsInput;
    }

    /**
     * Typed setter for mViewModel that each concrete subclass has to implement.
     */
    public abstract void setViewModel(ReviewStarsComponent.ReviewStarsViewModel viewModel);

}
