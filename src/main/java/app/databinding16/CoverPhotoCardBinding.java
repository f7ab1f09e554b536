/*
 * Binds an ImageSliderItemViewModel to a card holding a cover photo. setVariable stores the model,
 * observes it in field slot 0 and sets dirty bit 0x1. A full property change on the model sets the
 * same bit. executeBindings then writes the model's label and click handler into the photo view.
 * Bit 0x2 is invalidate-all and is set from the constructor, so the first pass writes the views
 * even if no model was set.
 */
package app.databinding16;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import app.homepage3.JalvoRia;
import app.home.widgets.ImageSliderItemViewModel;
import bindingadapters.WFSimpleDraweeViewBindings;

public class CoverPhotoCardBinding extends CoverPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;
    public CoverPhotoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the CardView root at 0 and the photo at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass
    private CoverPhotoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the view model.
        super(bindingComponent, root, 1
                ,(WFSimpleDraweeView) bindings[1]
        );
        this.coverPhoto.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            ImageSliderItemViewModel viewModel = (ImageSliderItemViewModel) variable;
            // Registers the new model in slot 0 in place of the previous one, so its changes come
            // back through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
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
                return onChangeViewModel((ImageSliderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageSliderItemViewModel ViewModel, int fieldId) {
        // Only a change of all properties (the _all id) marks the model dirty; a single-property
        // change returns false and schedules nothing.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change flagged while the views
            // are being written waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.label
        java.lang.String viewModelLabel = null;
        // viewModel
        ImageSliderItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) == (null);
            // Mask 0x3 covers the model bit and the invalidate-all bit; right after construction
            // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are written.
            if ((dirtyFlags & 0x3L) != 0) {

                if (!viewModelJavaLangObjectNull) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the click listener is removed and a null label goes to
                // setIreId; otherwise the lambda calls onItemClicked on the model captured at this
                // pass.
                this.coverPhoto.setOnClickListener(!viewModelJavaLangObjectNull ? (View.OnClickListener) (view) -> viewModel.onItemClicked(view) : null);
                WFSimpleDraweeViewBindings.setIreId(this.coverPhoto, viewModelLabel);
            }
    }
}
