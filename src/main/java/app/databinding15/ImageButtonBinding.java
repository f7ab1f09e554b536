/*
 * Binds an EmptyProductsItem to a row that holds an image component and a text button, and hides
 * the whole row once the data model has products. Dirty bits mark the stale parts: 0x01 image
 * model, 0x02 view model, 0x04 its visibility property, 0x08 its onClickListener property, 0x10
 * full invalidation. executeBindings takes the bits, rebuilds only what the masks select and
 * updates the views. The image model is watched as local field 0 and the view model as field 1.
 */
package app.databinding15;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.registry.manage.view.EmptyProductsItem;
import app.productcard.adapters.BindingAdaptersComponents;
import app.resources5.BindingVariableIds;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ImageButtonBinding extends ButtonViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces that with 0x10.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;
    private final ImageComponent mboundView1;

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the LinearLayout root, 1 the image component, 2 the
        // button text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 for the image model and id 1 for the view model.
        super(bindingComponent, root, 2
            , (WFTextView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so notices that arrive during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        final EmptyProductsItem viewModel = mViewModel;
        ImageComponent.ImageViewModel viewModelImageViewModel = null;
        View.OnClickListener ButtonViewModelOnClick = null;
        // The default 0 is View.VISIBLE, so the row shows when there is no view model.
        int viewModelInvisibleVisible5 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 | 0x02 | 0x01: the image is rebuilt on full invalidation, on a new view
            // model, or on an image notice, whether from the image model itself or from the view
            // model's imageViewModel property.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelImageViewModel = viewModel.buildEmptyProductsImage();
                } else
                    viewModelImageViewModel = null;
                updateRegistration(0, viewModelImageViewModel);
            }
            // A null view model leaves the listener null, which clears the button's click handler
            // below.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    ButtonViewModelOnClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            viewModel.onAddProductsClicked(arg0);
                        }
                    };
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // Example: hasProducts true gives GONE and collapses the row, false gives
                    // VISIBLE. A visibility notice sets only 0x04, which reaches only this block.
                    viewModelInvisibleVisible5 = (viewModel.getDataModel().hasProducts()) ? View.GONE:View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.button.setOnClickListener(ButtonViewModelOnClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView0.setVisibility(viewModelInvisibleVisible5);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelImageViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks (0x13, 0x16, 0x1a), so this bit alone makes every part
            // rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0 :
                variableSet = onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
                break;
            case 1 :
                variableSet = onChangeViewModel((EmptyProductsItem) object, fieldId);
                break;
        }
        return variableSet;
    }
    private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property notice maps to the bit of the part it feeds; imageViewModel shares 0x01 with
     * the image model's own notices.
     */
    private boolean onChangeViewModel(EmptyProductsItem object, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.visibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.imageViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.onClickListener) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            EmptyProductsItem viewModel = (EmptyProductsItem) variable;
            // The new view model is watched as field 1 before it is stored, so its property
            // notices then flow into onChangeViewModel.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BindingVariableIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
