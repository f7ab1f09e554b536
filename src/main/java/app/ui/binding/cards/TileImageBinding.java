/*
 * Binds one reason item to a tile made of a root ConstraintLayout, an image and a text view.
 * setVariable and onFieldChange record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock. If either low bit was
 * set, it pushes the view model's image, colours, text and click handler into the views.
 */
package app.ui.binding.cards;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.registry.landing.ui.ReasonListViewModel;

import com.eldaza.jossandmain.R;

import app.databinding14.DataJalvoRia;

public class TileImageBinding extends ImageDrawableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.eldaza.eldaza.common.views.textview.WFTextView mboundView2;
    /**
     * Bit 0x1 marks a view model change and 0x2 a full refresh, and access is guarded by this
     * object's lock. The constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TileImageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Looks up the three views (indices 0 to 2) in the root once and hands the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and handed to the superclass before the fields are set.
    private TileImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes made during the bind set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.registry.landing.ui.ReasonListViewModel.ReasonItemViewModel viewModel = mViewModel;
        // Values are read only when bit 0x1 or 0x2 is set and a view model exists. With dirtyFlags
        // 0x2 and no view model, the listener and the text become null and the other values become
        // 0.
        final android.view.View.OnClickListener viewModelOnReasonClickItemAndroidViewViewOnClickListener = ((dirtyFlags & 0x3L) != 0) && (viewModel != null) ? (view) -> viewModel.onReasonClick(view) : null;
        final int viewModelReasonItemTextColor = ((dirtyFlags & 0x3L) != 0) && (viewModel != null) ? viewModel.getModel().getTextColorRes() : 0;
        final java.lang.String viewModelReasonItemText = ((dirtyFlags & 0x3L) != 0) && (viewModel != null) ? viewModel.getModel().getString() : null;
        final int viewModelReasonItemImageResource = ((dirtyFlags & 0x3L) != 0) && (viewModel != null) ? viewModel.getModel().getResId() : 0;
        final int viewModelReasonItemImageTint = ((dirtyFlags & 0x3L) != 0) && (viewModel != null) ? viewModel.getModel().getBackgroundColorRes() : 0;

        // With neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapters.ImageViewBindings.setImageResourceSafely(this.image, viewModelReasonItemImageResource);
            this.mboundView0.setOnClickListener(viewModelOnReasonClickItemAndroidViewViewOnClickListener);
            bindingadapters.ViewBindings.setBackgroundColorValue(this.mboundView0, viewModelReasonItemImageTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReasonItemText);
            bindingadapters.TextViewBindings.setTextColorValue(this.mboundView2, viewModelReasonItemTextColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 is replaced; both bits select the same
            // updates in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller that the variable was not
        // applied.
        if (DataJalvoRia.viewModel == variableId) {
            ReasonListViewModel.ReasonItemViewModel viewModel = (ReasonListViewModel.ReasonItemViewModel) variable;
            // Observes the new view model as local field 0, so its change notifications arrive in
            // onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ReasonListViewModel.ReasonItemViewModel viewModel = (ReasonListViewModel.ReasonItemViewModel) object;
                // Only a whole-object change (_all) marks the binding dirty, and any other field
                // id returns false.
                if (fieldId == DataJalvoRia._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
