/*
 * Abstract base for review card bindings that keeps the card view and the current header view
 * model. Subclasses implement setViewModel to store and observe the model and to schedule a
 * rebind.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import review.display.header.ReviewDisplayHeaderComponent;

public abstract class ReviewCardBinding extends ViewDataBinding {

    public final View reviewCard;

    public ReviewDisplayHeaderComponent mViewModel;

    public ReviewCardBinding(Object bindingComponent, View root, int localFieldCount, View reviewCard) {
        super(bindingComponent, root, localFieldCount);
        this.reviewCard = reviewCard;
    }

    public abstract void setViewModel(ReviewDisplayHeaderComponent viewModel);

}
