/*
 * Binds an ImageSliderItemViewModel to a card layout that holds a single image view. The view
 * model's label reaches the image through WFSimpleDraweeViewBindings.setIreId, and taps on the
 * image call the view model's onItemClicked. setVariable and onFieldChange only raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * same lock and writes the views.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widgets.ImageSliderItemViewModel;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class CoverPhotoCardBinding2 extends CoverPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    /**
     * Bit 1 marks a view model that was set or reported a change, and bit 2 marks a full
     * invalidation. The constructor's invalidateAll replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public CoverPhotoCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views, the card at index 0 and the image at index 1, matching
        // the casts in the private constructor. Both static tables are null, so no includes or
        // id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CoverPhotoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and slot 0 holds the view model registered in
        // setVariable.
        super(bindingComponent, root, 1, (WFSimpleDraweeView) bindings[1]);
        this.coverPhoto.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (BR.viewModel == variableId) {
            ImageSliderItemViewModel viewModel = (ImageSliderItemViewModel) variable;
            // Registering at slot 0 makes the view model's change notifications arrive in
            // onFieldChange with localFieldId 0.
            this.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            ImageSliderItemViewModel ViewModel = (ImageSliderItemViewModel) object;
            // Only a whole-object change marks the view model dirty. Any single property id
            // returns false, so it causes no rebind here.
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag = 0L;
        String backgroundImageUrl = null;
            synchronized (this) {
                // Copying and zeroing under the lock means bits raised while the views are being
                // written stay set for the next pass and are not lost.
                dirtyFlag = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            ImageSliderItemViewModel mViewModel = this.mViewModel;
            View.OnClickListener mOnItemClicked = null;
            // Example: after setVariable the flags are 1, and 1 & 3 = 1, so the label and listener
            // are taken from the view model. With a null view model both stay null, and that null
            // is still written to the image.
            if ((dirtyFlag & 3L) != 0L && mViewModel != null) {
                backgroundImageUrl = mViewModel.getLabel();
                // The lambda captures the local copy, so the listener keeps calling the view model
                // it was built from until the next pass replaces it.
                mOnItemClicked = view -> mViewModel.onItemClicked(view);
            }
            if ((dirtyFlag & 3L) != 0L) {
                this.coverPhoto.setOnClickListener(mOnItemClicked);
                WFSimpleDraweeViewBindings.setIreId(this.coverPhoto, backgroundImageUrl);
            }

    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
