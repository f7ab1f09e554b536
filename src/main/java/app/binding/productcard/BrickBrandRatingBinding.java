package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.ResourceIds;
import app.brand.ViewIds;
import app.brivetec.cards.BrandReviewsModel;
import app.productcard.adapters.BindingAdaptersComponents;

/**
 * Binds the brand page's rating card: the brand's average rating and its stars from BrandReviewsModel, and the
 * customer feedback it includes, which binds the same model. Dirty bits: 1 view model, 2 full rebind.
 */
public class BrickBrandRatingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private final LinearLayout contentLayout;
    private final TextComponent ratingValue;
    private final ReviewStarsComponent stars;
    private final BrandCustomerFeedbackBinding customerFeedback;
    public BrandReviewsModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(1, new String[]{"brandlandingpages_brand_customer_feedback"}, new int[]{4},
                new int[]{ResourceIds.brandlandingpages_brand_customer_feedback});
    }

    public BrickBrandRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrickBrandRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ratingValue = (TextComponent) bindings[2];
        this.ratingValue.setTag(null);
        this.stars = (ReviewStarsComponent) bindings[3];
        this.stars.setTag(null);
        this.customerFeedback = (BrandCustomerFeedbackBinding) bindings[4];
        setContainedBinding(this.customerFeedback);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.customerFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.customerFeedback.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        BrandReviewsModel viewModel = (BrandReviewsModel) variable;
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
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
        BrandReviewsModel viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            this.customerFeedback.setViewModel(viewModel);
            BindingAdaptersComponents.bindComponentViewModel(this.ratingValue, viewModel == null ? null : viewModel.getRatingValue());
            BindingAdaptersComponents.bindComponentViewModel(this.stars, viewModel == null ? null : viewModel.getStars());
        }
        this.customerFeedback.executePendingBindings();
    }
}
