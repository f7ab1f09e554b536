package app.binding.productcard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.ViewIds;
import app.brivetec.cards.BrandReviewsModel;
import app.productcard.adapters.BindingAdaptersComponents;

/**
 * Binds the brand rating card's customer feedback: each of the three review aspects' count over its name, read from
 * BrandReviewsModel, shown while the model's first aspect is. Dirty bits: 1 view model, 2 full rebind.
 */
public class BrandCustomerFeedbackBinding extends ViewDataBinding {
    private final LinearLayout mboundView0;
    private final TextComponent[] aspectViews = new TextComponent[6];
    public BrandReviewsModel mViewModel;
    private long mDirtyFlags = -1;

    public BrandCustomerFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private BrandCustomerFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding indexes 1 to 6: the first aspect's count and name, then the second's, then the third's.
        for (int i = 0; i < aspectViews.length; i++) {
            aspectViews[i] = (TextComponent) bindings[i + 1];
            aspectViews[i].setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(BrandReviewsModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        setViewModel((BrandReviewsModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) == 0) {
            return;
        }
        BrandReviewsModel viewModel = this.mViewModel;
        TextComponent.TextViewModel[] aspects = new TextComponent.TextViewModel[aspectViews.length];
        int visibility = View.VISIBLE;
        if (viewModel != null) {
            aspects[0] = viewModel.getAspect1Count();
            aspects[1] = viewModel.getAspect1Name();
            aspects[2] = viewModel.getAspect2Count();
            aspects[3] = viewModel.getAspect2Name();
            aspects[4] = viewModel.getAspect3Count();
            aspects[5] = viewModel.getAspect3Name();
            visibility = viewModel.getAspect1Visibility();
        }
        this.mboundView0.setVisibility(visibility);
        for (int i = 0; i < aspectViews.length; i++) {
            BindingAdaptersComponents.bindComponentViewModel(aspectViews[i], aspects[i]);
        }
    }
}
