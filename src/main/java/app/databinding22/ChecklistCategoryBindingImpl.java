/*
 * Binds a checklist category row view model to five views: image, name text, subtitle text and
 * divider each take a component view model read from the row model, and the circular progress bar
 * takes an int percentage. setVariable and observer callbacks record changes as bits in
 * mDirtyFlags; executeBindings copies and clears them, re-reads the values each bit covers, then
 * pushes them into the views. Bits: 0x1 divider model, 0x2 name text model, 0x4 completion text
 * model, 0x8 row view model, 0x10 image model, 0x20 progress percentage, 0x40 full refresh.
 */
package app.databinding22;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.registryuicomponents.checklistcategorylistitem.ChecklistCategoryListItemComponent;
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBar;

import app.databinding20.AppViewIds;
import app.databinding20.DataJalvoRia;

public class ChecklistCategoryBindingImpl extends ChecklistCategoryBindingBase {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views
    private static final SparseIntArray sViewsWithIds;
    static {
        // progress_icon_frame is bound to no value, so mapBindings finds it by its id and places
        // it at index 6, after views 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppViewIds.progress_icon_frame, 6);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ChecklistCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: 0 root layout, 1 progress bar, 2 image, 3 name, 4 subtitle, 5
        // divider, 6 icon frame; the private constructor casts by these indices.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChecklistCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed slots (0 divider, 1 name text, 2 completion text, 3 row view
        // model, 4 image), which differs from the 7 views.
        super(bindingComponent, root, 5
                , (ImageComponent) bindings[2]
                , (TextComponent) bindings[3]
                , (TextComponent) bindings[4]
                , (DividerComponent) bindings[5]
                , (CircularProgressBar) bindings[1]
                , (FrameLayout) bindings[6]);
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.categorySubtitle.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views bound to values have their tags cleared; progressIconFrame is left as found.
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the first full pass; with no row view model yet, each component gets null and the
        // progress bar gets 0.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set while this pass runs survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel viewModel = mViewModel;
        ImageComponent.ImageViewModel androidViewModelCategoryImage = null;
        TextComponent.TextViewModel androidViewModelCategoryName = null;
        TextComponent.TextViewModel androidViewModelCompletionText = null;
        // Stays 0 when there is no row view model, so the progress bar then shows 0.
        int androidViewModelProgressPercentage = 0;
        DividerComponent.DividerViewModel androidViewModelDivider = null;

        // Each mask is the slot's own bit plus 0x8 (row view model replaced or changed as a whole)
        // plus 0x40 (full refresh); e.g. 0x49 = 0x40 | 0x8 | 0x1 for the divider.
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dividerViewModel
                    androidViewModelDivider = viewModel.getDividerViewModel();
                }
            updateRegistration(0, androidViewModelDivider);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryTextViewModel
                    androidViewModelCategoryName = viewModel.getCategoryTextViewModel();
                }
            updateRegistration(1, androidViewModelCategoryName);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.completionTextViewModel
                    androidViewModelCompletionText = viewModel.getCompletionTextViewModel();
                }
            updateRegistration(2, androidViewModelCompletionText);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryImageViewModel
                    androidViewModelCategoryImage = viewModel.getCategoryImageViewModel();
                }
            // Slot 4, not 3: slot 3 belongs to the row view model registered in setVariable.
            updateRegistration(4, androidViewModelCategoryImage);
        }
        // The percentage is a plain int, so nothing is registered; only the row model's
        // progressPercentage notification (bit 0x20) or bits 0x8 and 0x40 cause a re-read.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressPercentage
                    androidViewModelProgressPercentage = viewModel.getProgressPercentage();
                }
        }
        // Views are updated after all reads. Example: a progressPercentage change sets 0x20; 0x20
        // & 0x68 is nonzero and every other mask gives 0, so only setProgress runs.
        if ((dirtyFlags & 0x58L) != 0) {

            this.categoryImage.setComponentViewModel(androidViewModelCategoryImage);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.categoryName.setComponentViewModel(androidViewModelCategoryName);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.categorySubtitle.setComponentViewModel(androidViewModelCompletionText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.divider.setComponentViewModel(androidViewModelDivider);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setProgress(androidViewModelProgressPercentage);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x40, which is in all five masks.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slot numbers: 0 to 2 and 4 from executeBindings, 3
        // from setVariable; any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDivider((DividerComponent.DividerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryName((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCompletionText((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryImage((ImageComponent.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDivider(DividerComponent.DividerViewModel ViewModelDivider, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(TextComponent.TextViewModel ViewModelCategoryName, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletionText(TextComponent.TextViewModel ViewModelCompletionText, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel ViewModel, int fieldId) {
        // _all on the row view model sets 0x8, which every mask contains, so all five values are
        // re-read.
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.progressPercentage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.categoryImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.categoryTextViewModel) {
            // A new category text model reuses bit 0x2, the same bit its own changes set, so both
            // lead to one re-read and re-registration of slot 1.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.completionTextViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == DataJalvoRia.dividerViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryImage(ImageComponent.ImageViewModel ViewModelCategoryImage, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = DataJalvoRia.viewModel;
        boolean variableSet = true;
        // Any other variable id returns false without touching state.
        if (viewModelId == variableId) {
            ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel ViewModel =
                    (ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel) variable;
            // Moves slot 3's listener from the old row view model to this one before storing it;
            // null just removes the listener.
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
