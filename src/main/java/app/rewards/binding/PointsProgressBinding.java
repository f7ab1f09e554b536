/*
 * Declares the views of a rewards points card: a points label, the earned amount, a progress
 * detail line and a ProgressBar, all stored by the constructor. It also holds the
 * RewardsPointsBrick that supplies them.
 */
package app.rewards.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import card.rewards.details.RewardsPointsBrick;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class PointsProgressBinding extends ViewDataBinding {
    public final WFTextView points;

    public final WFTextView pointsAmount;

    public final WFTextView progressDetails;

    public final ProgressBar rewardsProgress;

    /**
     * Changing this field through setVariable in PointsProgressBindingImpl is what marks the views
     * dirty; a direct assignment does not.
     */
    public RewardsPointsBrick mViewModel;

    public PointsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView points, WFTextView pointsAmount, WFTextView progressDetails, ProgressBar rewardsProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.points = points;
        this.pointsAmount = pointsAmount;
        this.progressDetails = progressDetails;
        this.rewardsProgress = rewardsProgress;
    }
}
