/*
 * Applies a details zone view model to a product card: the root layout's height and width, the
 * review stars' visibility and model, and the price zone model. setVariable and onFieldChange set
 * bits in mDirtyFlags, and executeBindings clears them and updates only the views whose bits are
 * set. Registration slots 0, 1 and 2 watch the price zone model, the review stars model and the
 * view model itself. The size and visibility values are plain properties of the view model, so
 * they change through slot 2 alone.
 */
package app.browse.productcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.price.PriceZoneComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.modules.context.DetailsZoneView.DetailsZoneViewModel;

/**
 * Binds a {@link DetailsZoneViewModel} to the review stars, the price zone and the size of the root layout.
 */
public class ReviewsPriceBindingImpl extends ReviewsPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    // flag mapping
    //   0x1L:  viewModel.priceZoneViewModel
    //   0x2L:  viewModel.reviewStarsViewModel
    //   0x4L:  viewModel
    //   0x8L:  viewModel.layoutHeight
    //   0x10L: viewModel.layoutWidth
    //   0x20L: viewModel.reviewStarsVisibility
    //   0x40L: all bindings invalidated
    private long mDirtyFlags = -1;

    public ReviewsPriceBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three views are mapped by index: 0 the LinearLayout root, 1 the price zone, 2 the review
        // stars. The -1 that mDirtyFlags starts with is replaced by 0x40 when the constructor
        // calls invalidateAll, and 0x40 is part of every mask.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewsPriceBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
                                    Object[] reviewsPriceBindings) {
        // Index 2 comes first because the superclass takes the review stars before the price zone.
        super(_bindingComponent, _root, 3, (ReviewStarsComponent) reviewsPriceBindings[2],
                (PriceZoneComponent) reviewsPriceBindings[1]);
        this.mboundView0 = (LinearLayout) reviewsPriceBindings[0];
        this.mboundView0.setTag(null);
        this.rscProductCardReviews.setTag(null);
        this.smallProductCardPrice.setTag(null);
        // Tags the root with this binding so it can be found from the view later; the other tags
        // are cleared once mapBindings has used them.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            DetailsZoneViewModel viewModel = (DetailsZoneViewModel) variable;
            // The view model takes slot 2, so its property changes reach onFieldChange as case 2.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x4 is in all five masks, so a new view model re-reads and reapplies every
                // value.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.priceZoneViewModel
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.reviewStarsViewModel
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (fieldId == BR.layoutHeight) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (fieldId == BR.layoutWidth) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                } else if (fieldId == BR.reviewStarsVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (fieldId == BR.reviewStarsViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == BR.priceZoneViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes that arrive during this
            // pass set new bits for the next rebind.
            mDirtyFlags = 0;
        }
        int viewModelLayoutHeight = 0;
        ReviewStarsComponent.ReviewStarsViewModel viewModelReviewStarsViewModel = null;
        int viewModelReviewStarsVisibility = 0;
        int viewModelLayoutWidth = 0;
        DetailsZoneViewModel viewModel = mViewModel;
        PriceZoneComponent.PriceZoneViewModel viewModelPriceZoneViewModel = null;

        if ((dirtyFlags & 0x7f) != 0) {

            // 0x45 is 0x40, 0x4 and 0x1: a full invalidation, a new view model or a change inside
            // the price zone model.
            if ((dirtyFlags & 0x45) != 0) {

                // A null view model leaves both models null and the three ints at 0, and those
                // defaults are applied as they stand.
                if (viewModel != null) {
                    // read viewModel.priceZoneViewModel
                    viewModelPriceZoneViewModel = viewModel.getPriceZoneViewModel();
                }
                updateRegistration(0, viewModelPriceZoneViewModel);
            }
            if ((dirtyFlags & 0x46) != 0) {

                if (viewModel != null) {
                    // read viewModel.reviewStarsViewModel
                    viewModelReviewStarsViewModel = viewModel.getReviewStarsViewModel();
                }
                updateRegistration(1, viewModelReviewStarsViewModel);
            }
            // 0x4c is 0x40, 0x8 and 0x4; the width mask 0x54 and the visibility mask 0x64 put 0x10
            // and 0x20 in place of 0x8 in the same way.
            if ((dirtyFlags & 0x4c) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutHeight
                    viewModelLayoutHeight = viewModel.getLayoutHeight();
                }
            }
            if ((dirtyFlags & 0x54) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutWidth
                    viewModelLayoutWidth = viewModel.getLayoutWidth();
                }
            }
            if ((dirtyFlags & 0x64) != 0) {

                if (viewModel != null) {
                    // read viewModel.reviewStarsVisibility
                    viewModelReviewStarsVisibility = viewModel.getReviewStarsVisibility();
                }
            }
        }
        // Each apply step reuses its read mask, so only values read in this pass reach the views,
        // and the outer 0x7f test covers every bit, so no needed read is skipped.
        if ((dirtyFlags & 0x4c) != 0) {

            BindingAdaptersComponents.setHeightResource(this.mboundView0, viewModelLayoutHeight);
        }
        if ((dirtyFlags & 0x54) != 0) {

            BindingAdaptersComponents.setWidthResource(this.mboundView0, viewModelLayoutWidth);
        }
        if ((dirtyFlags & 0x64) != 0) {

            this.rscProductCardReviews.setVisibility(viewModelReviewStarsVisibility);
        }
        if ((dirtyFlags & 0x46) != 0) {

            this.rscProductCardReviews.setComponentViewModel(viewModelReviewStarsViewModel);
        }
        if ((dirtyFlags & 0x45) != 0) {

            this.smallProductCardPrice.setComponentViewModel(viewModelPriceZoneViewModel);
        }
    }
}
