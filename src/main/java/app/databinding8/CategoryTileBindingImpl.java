/*
 * Writes a CategoryViewModel's values into a category tile's views. The constructor maps the
 * inflated layout into view fields and marks everything dirty. setVariable and observable notices
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads the view model once and pushes its values into visibility, image, background, click
 * listeners, text and colour. Only two bits exist, 0x1 for a view model change and 0x2 for a full
 * invalidation, so any set bit rebinds every view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.BindingVariables;
import app.menu.DrawableIds;
import bindingadapters.ImageViewBindings;
import bindingadapters.WFSimpleDraweeViewBindings;
import com.eldaza.jossandmain.R;
import registry.checklist.categories.CategoryViewModel;

 public class CategoryTileBindingImpl extends CategoryTileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending change bits, guarded by this object's lock; they start with all bits set, and the
     * constructor then narrows them to the full-invalidation bit 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no binding expression, so it is listed here to land at index
        // 5 of the bindings array; the other views are located by the tags data binding puts on
        // them in the layout.
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public CategoryTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 6 slots: 0 is the root ConstraintLayout, 1 the image
        // background, 2 the image, 3 the completion mark, 4 the name and 5 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CategoryTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, at slot 0.
        super(bindingComponent, root, 1
            , (com.eldaza.component.viewbase.imageview.WFSimpleDraweeView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[4]
            );
        // Clears the layout tags used during mapping so they do not stay on the views.
        this.categoryImage.setTag(null);
        this.categoryImageBackground.setTag(null);
        this.completedImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial all-ones value; 0x2 alone still
                // meets the 0x3 mask and rebinds everything.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not handled.
        if (BindingVariables.viewModel == variableId) {
            CategoryViewModel ViewModel = (CategoryViewModel) variable;
            // Moves the change listener at local slot 0 to this view model, so its notices reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // ORs in 0x1 so that a pending full invalidation is not lost.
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
                // Slot 0 is the only registered observable, so any other slot is ignored.
                return onChangeViewModel((CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CategoryViewModel ViewModel, int fieldId) {
        // Only a notice for all properties marks the tile dirty; a single-property notice returns
        // false and changes nothing, because no per-property bits exist here.
        if (fieldId == BindingVariables._all) {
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
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. The strings and listener stay null,
        // and the ints stay 0, which equals View.VISIBLE, so both visibility groups show.
        java.lang.String viewModelImageIreId = null;
        java.lang.String viewModelName = null;
        int viewModelCompletedViewVISIBLEViewGONE = 0;
        int viewModelSelectedDrawableRes = 0;
        int viewModelCompletedViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelSelectorDrawable = null;
        android.view.View.OnClickListener viewModelOnCategoryClickListener = null;
        int viewModelTextColor = 0;

        CategoryViewModel viewModel = mViewModel;
        // Both bits lead to the same full read, so either a new view model or invalidateAll
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataModel().getCategoryIreId()
                    viewModelImageIreId = viewModel.getDataModel().getCategoryIreId();
                    // the completed mark shows only for a completed category
                    viewModelCompletedViewVISIBLEViewGONE = viewModel.getDataModel().isCompleted() ? View.VISIBLE : View.GONE;
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.getSelectorDrawable()
                    viewModelSelectorDrawable = viewModel.getSelectorDrawable();
                    // the category image and its background hide once the category is completed
                    if (viewModel.getDataModel().isCompleted()) {
                        // No else branch is needed: the default 0 is View.VISIBLE, so a category
                        // that is not completed keeps its image and background shown.
                        viewModelCompletedViewGONEViewVISIBLE = View.GONE;
                    }
                    // read viewModel.getDataModel().getCategoryName()
                    viewModelName = viewModel.getDataModel().getCategoryName();
                    // A new lambda is built on each pass; it captures the view model read at the
                    // start of this pass and forwards the clicked view to onCategoryClick.
                    viewModelOnCategoryClickListener = view -> viewModel.onCategoryClick(view);
                    // Picks the selected or unselected category icon from isSelected; with a null
                    // view model the value stays 0.
                    viewModelSelectedDrawableRes = viewModel.getDataModel().isSelected() ? DrawableIds.registry_checklist_ic_checklist_category_selected : DrawableIds.registry_checklist_ic_checklist_category_unselected;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a completed category gives GONE for the image and its background and
                // VISIBLE for the completion mark, so only one of the two groups shows at a time.
                this.categoryImage.setVisibility((viewModelCompletedViewGONEViewVISIBLE));
            WFSimpleDraweeViewBindings.setIreId(this.categoryImage, viewModelImageIreId);

                this.categoryImageBackground.setBackground((viewModelSelectorDrawable));
                // The same listener goes on the background, the completion mark and the name, so a
                // click on any of them reaches onCategoryClick.
                this.categoryImageBackground.setOnClickListener((viewModelOnCategoryClickListener));
                this.categoryImageBackground.setVisibility((viewModelCompletedViewGONEViewVISIBLE));

                this.completedImage.setOnClickListener((viewModelOnCategoryClickListener));
                this.completedImage.setVisibility((viewModelCompletedViewVISIBLEViewGONE));
            ImageViewBindings.setImageResourceValue(this.completedImage, viewModelSelectedDrawableRes);

                this.name.setOnClickListener((viewModelOnCategoryClickListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);

                // The colour is taken as a raw int from getTextColor; with a null view model it is
                // 0.
                this.name.setTextColor(viewModelTextColor);
        }
    }

}
