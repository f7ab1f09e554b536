/*
 * Fills a sub-brand image card from a SubBrandViewModel's data model: the main image gets its
 * drawable and a top margin, a second image gets the title drawable, and the inner layout gets the
 * click handler. The public constructor finds four views with mapBindings and passes the array to
 * the private one. Flag value 1 marks a new view model or an _all change, and value 2 marks a full
 * invalidation. setVariable and onChangeViewModel set these flags, requestRebind leads to
 * executeBindings, and any set flag rewrites all four values.
 */
package app.ui.binding.cards;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding14.DataJalvoRia;
import bindingadapters.ImageViewBindings;
import bindingadapters.ViewBindings;
import app.registry.landing.ui.SubBrandListViewModel;

import com.eldaza.jossandmain.R;

/**
 * Binds a {@link SubBrandListViewModel.SubBrandViewModel} to an image card.
 */
public class ImageCardDataBinding extends ImageCardBinding {

    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    private final ImageView mboundView3;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, then invalidateAll in the constructor narrows them to 2, so the first
     * pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public ImageCardDataBinding(DataBindingComponent bindingComponent, View rootItem) {
        // There are four views: index 0 is the root CardView, 1 the clickable ConstraintLayout, 2
        // the main image and 3 the title image.
        this(bindingComponent, rootItem, mapBindings(bindingComponent, rootItem, 4, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and passed on to the superclass
    private ImageCardDataBinding(DataBindingComponent bindingComponent, View rootItem, Object[] bindings) {

        super(bindingComponent, rootItem, 1,
                (ImageView) bindings[2]);

        // Clearing each found view's tag leaves no lookup tag on it.
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        // The root keeps this binding under R.id.dataBinding so the library can get the binding
        // back from the view.
        rootItem.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Applies the view model values to the views when the view model is dirty
    @Override
    public void executeBindings() {
        // Changed fields in the binder
        long dirtyFields = 0;
        // The flags are taken and reset together under the lock, so a bit set during the pass
        // waits for the next one.
        synchronized (this) {
            dirtyFields = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SubBrandListViewModel.SubBrandViewModel viewModel = mViewModel;

        View.OnClickListener viewModelOnSubBrandClickAndroidViewViewOnClickListener = null;
        int viewModelSubBrandViewModelDrawableImageResource = 0;
        float viewModelNewInMarginEquity = 0.0f;
        int viewModelSubBrandViewModelTitleImageResource = 0;

        // If the view model is null, the null listener, margin 0.0f and resource ids 0 set above
        // are still applied in the block below.
        if ((dirtyFields & 3L) != 0 && viewModel != null) {
            viewModelOnSubBrandClickAndroidViewViewOnClickListener = (View.OnClickListener) (v ) -> viewModel.onSubBrandClick(v);

            viewModelSubBrandViewModelTitleImageResource = viewModel.getDataModel().getTitleImageResId();
            viewModelSubBrandViewModelDrawableImageResource = viewModel.getDataModel().getImageResId();
            viewModelNewInMarginEquity = viewModel.getDataModel().getTopMargin();
        }
        if ((dirtyFields & 3L) != 0) {

            ViewBindings.setTopMargin(this
                    .image, viewModelNewInMarginEquity);

            ImageViewBindings.setImageResourceSafely(this
                    .image, viewModelSubBrandViewModelDrawableImageResource);

            // The click listener sits on the inner ConstraintLayout, not on the CardView root, and
            // calls onSubBrandClick on the view model captured in this pass.
            mboundView1.setOnClickListener(viewModelOnSubBrandClickAndroidViewViewOnClickListener);

            ImageViewBindings.setImageResourceSafely(this
                    .mboundView3, viewModelSubBrandViewModelTitleImageResource);

        }

    }

    // Whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Called when an observed field of the view model changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((SubBrandListViewModel.SubBrandViewModel) object, fieldId);
        }
        return false;
    }

    // Sets the view model variable and observes it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel == variableId) {
            // Registering at local field 0 routes later changes of this view model to
            // onFieldChange with localFieldId 0.
            updateRegistration(0, (SubBrandListViewModel.SubBrandViewModel) variable);
            mViewModel = (SubBrandListViewModel.SubBrandViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    // Marks the view model dirty when all of its properties changed
    private boolean onChangeViewModel(SubBrandListViewModel.SubBrandViewModel viewModel, int fieldId) {

        // Only _all sets a bit; any other property id returns false, so it triggers no rebind.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }
}
