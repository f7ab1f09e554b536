/*
 * Binds a CategoryViewHolder to a tile of three views: the root LinearLayout takes the click
 * listener, the WFSimpleDraweeView the image id and the WFTextView the category name. setVariable
 * registers the model in local slot 0 and sets bit 0. onFieldChange sets bit 0 for _all and bit 1
 * for onClickListener, and invalidateAll sets the full-rebind bit. executeBindings takes a
 * snapshot of the flags and clears them under the lock. It then writes the listener for any dirty
 * bit, but the image and name only when the snapshot overlaps mask 5.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.bindings.BindingVariables;
import registry.browse.holders.CategoryViewHolder;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ImageTextTileBinding extends TileBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: view model, bit 1: click listener, bit 2: full rebind.
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final WFSimpleDraweeView mboundView1;
    private final WFTextView mboundView2;

    public ImageTextTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of views mapped from the layout; the private constructor reads them
        // as indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot in which setVariable registers
        // the model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFSimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tagging the root under R.id.dataBinding lets the data binding library look up this
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after all three view fields are assigned, since executeBindings writes to each of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit alone; it lies inside masks 5 and 7, so the first executeBindings binds
            // listener, image and name.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CategoryViewHolder ViewModel = (CategoryViewHolder) object;
        boolean refreshed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId != BindingVariables.onClickListener) {
            refreshed = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return refreshed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // null is accepted and clears listener, image id and name on the next executeBindings; a type other
            // than CategoryViewHolder throws ClassCastException.
            CategoryViewHolder ViewModel = (CategoryViewHolder) variable;
            // Registering the model in slot 0 sends its property change callbacks to onFieldChange
            // with localFieldId 0.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // notifyPropertyChanged reports the new viewModel to observers of this binding, and
            // requestRebind schedules executeBindings.
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means bits set during the pass are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelGetImageIreId = null;
        String viewModelGetCategoryName = null;
        View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        CategoryViewHolder ViewModel = this.mViewModel;
        // Mask 7 covers all three bits and mask 5 covers bits 0 and 2. For example, a listener
        // change alone gives flags 2: 2 & 7 is 2, so the listener is reset, while 2 & 5 is 0, so
        // the image and name are skipped.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0 && ViewModel != null) {
                // The value of getImageResourceId passes through String.valueOf before it reaches
                // setIreId; an int 42 would become "42".
                viewModelGetImageIreId = String.valueOf(ViewModel.getDataModel().getImageResourceId());
                viewModelGetCategoryName = ViewModel.getDataModel().getCategoryName();
            }
            // The listener is built whenever the outer block runs, because its only mask is 7, the
            // same mask as the block.
            if (ViewModel != null) {
                viewModelOnClickListenerAndroidViewViewOnClickListener = view -> ViewModel.onClick(view);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // The listener goes on the root LinearLayout, so a click anywhere on the tile reaches
            // onClick; with no model, a null listener is set.
            this.mboundView0.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.mboundView1, viewModelGetImageIreId);
            // With a null model the name text is set to null, which clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetCategoryName);
        }
    }
}
