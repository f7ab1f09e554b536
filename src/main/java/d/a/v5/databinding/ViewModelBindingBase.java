/*
 * Abstract binding base that holds a CommunityGuidelineItem view model and requires setViewModel,
 * which CommunityGuidelinesTextBinding implements by observing the item and requesting a rebind.
 */
package d.a.v5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.reviews.CommunityGuidelineItem;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    public CommunityGuidelineItem mViewModel;

    public ViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CommunityGuidelineItem viewModel);
}
