/*
 * Keeps a checkable row's check icon, name and click handling in step with a CategoryViewModel.
 * Each observable notice sets its own dirty bit: 0x1 for all properties or a new view model, 0x2
 * for onClickListener, 0x4 for checkMarkVisibility and 0x8 for categoryName. 0x10 marks a full
 * invalidation. executeBindings recomputes and writes only the views whose mask meets a set bit,
 * so a name change leaves the icon and the listeners untouched.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.BindingVariables;
import d.a.s.y.checklist.viewholders.CategoryViewModel;
import com.eldaza.jossandmain.R;

 public class CheckableItemBindingImpl extends CheckableItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts as all ones under this object's lock; the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root RelativeLayout, 1 the check icon, 2 the name and 3 the right
        // arrow; no view needs an id-only entry, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.checkIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rightArrow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings, so it rebinds all three
                // view groups.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (BindingVariables.viewModel == variableId) {
            CategoryViewModel ViewModel = (CategoryViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CategoryViewModel ViewModel, int fieldId) {
        // A notice for all properties sets 0x1, which every mask also contains, so it refreshes
        // every view just as a new view model does.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.checkMarkVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.categoryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Notices for any other property return false and leave the views as they are.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a notice raised while views are written starts a
            // fresh set of bits.
            mDirtyFlags = 0;
        }
        int viewModelCompletedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnCategoryClickedListener = null;

        CategoryViewModel viewModel = mViewModel;
        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 is 0x10, 0x4 and 0x1, so invalidation, a checkMarkVisibility notice or a
                // new view model recompute the icon's visibility.
                if ((dirtyFlags & 0x15L) != 0) {
                    // With a null view model the value stays 0, View.VISIBLE. Otherwise INVISIBLE
                    // rather than GONE keeps the icon's space in the layout for a category that is
                    // not completed.
                    if (viewModel != null) {
                        // read viewModel.getDataModel().isCompleted() ? View.VISIBLE : View.INVISIBLE
                        viewModelCompletedViewVISIBLEViewINVISIBLE = viewModel.getDataModel().isCompleted() ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                // 0x19 is 0x10, 0x8 and 0x1, so invalidation, a categoryName notice or a new view
                // model reread the name.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDataModel().getCategoryName()
                            viewModelName = viewModel.getDataModel().getCategoryName();
                        }
                }
                // 0x13 is 0x10, 0x2 and 0x1, so the click listener is rebuilt on invalidation, an
                // onClickListener notice or a new view model.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // The listener forwards the clicked view to onCategoryClicked; with a
                            // null view model it stays null, which removes click handling.
                            viewModelOnCategoryClickedListener = view -> viewModel.onCategoryClicked(view);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            this.checkIcon.setVisibility((viewModelCompletedViewVISIBLEViewINVISIBLE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The whole row and the arrow share one listener, so tapping either one reaches
            // onCategoryClicked.
            this.mboundView0.setOnClickListener((viewModelOnCategoryClickedListener));
            this.rightArrow.setOnClickListener((viewModelOnCategoryClickedListener));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a categoryName notice sets only 0x8, which only the 0x19 mask meets, so
            // only this text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }

}
