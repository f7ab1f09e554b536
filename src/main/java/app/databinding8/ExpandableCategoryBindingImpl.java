/*
 * Binds a MidLevelCategoryViewModel to an expandable category header: image, name, completion
 * mark, chevron button, click handling and a progress bar. Each observable notice sets its own bit
 * in mDirtyFlags: 0x1 for all properties or a new view model, 0x2 onClickListener, 0x4 totalCount,
 * 0x8 completedCount, 0x10 imageIreId, 0x20 categoryName and 0x40 expandCollapseImageRes. 0x80
 * marks a full invalidation. executeBindings snapshots and clears the bits, then recomputes and
 * writes only the values whose mask meets a set bit.
 */
package app.databinding8;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.BindingVariables;
import app.productcard.DrawableIds;
import bindingadapters.WFSimpleDraweeViewBindings;
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel;
import com.eldaza.jossandmain.R;

 public class ExpandableCategoryBindingImpl extends ExpandableCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones; invalidateAll in the constructor replaces it with 0x80, which every mask
     * in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The guideline carries only an id, so it is mapped to slot 6. Slot 0 is the root, 1 the
        // progress bar, 2 the image, 3 the completion mark, 4 the name and 5 the button.
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public ExpandableCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpandableCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model alone uses slot 0.
        super(bindingComponent, root, 1
            , (com.eldaza.component.viewbase.imageview.WFSimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.categoryImage.setTag(null);
        this.completedImage.setTag(null);
        this.expandCollapseButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            MidLevelCategoryViewModel ViewModel = (MidLevelCategoryViewModel) variable;
            // Moves the property listener at slot 0 to the new view model so its notices arrive
            // through onFieldChange.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // ORs in 0x1 rather than assigning, so bits already pending survive.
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
                return onChangeViewModel((MidLevelCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MidLevelCategoryViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BindingVariables.totalCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.completedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.imageIreId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.categoryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.expandCollapseImageRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a notice raised during this pass
            // sets bits for the next one.
            mDirtyFlags = 0;
        }
        int viewModelMatchingPositionViewVISIBLEViewGONE = 0;
        int viewModelExpandCollapseImageRes = 0;
        int viewModelMatchingPositionViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImageIreId = null;
        android.view.View.OnClickListener viewModelOnMidLevelClickedListener = null;
        java.lang.String viewModelTitle = null;
        MidLevelCategoryViewModel viewModel = mViewModel;
        int viewModelMatchingPosition = 0;
        int viewModelSelectionState = 0;

                // 0xff covers all eight bits, so any pending change enters the recompute block.
                if ((dirtyFlags & 0xffL) != 0) {

                        // 0x91 is 0x80, 0x10 and 0x1, so invalidation, an imageIreId notice or a
                        // new view model reload the image id.
                        if ((dirtyFlags & 0x91L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.getDataModel().getImageIreId()
                                    viewModelImageIreId = viewModel.getDataModel().getImageIreId();
                                }
                        }
                        // 0x8d adds the count bits 0x4 and 0x8, so a totalCount or completedCount
                        // notice also recomputes both visibilities.
                        if ((dirtyFlags & 0x8dL) != 0) {
                                // With a null view model both visibility values stay 0,
                                // View.VISIBLE, so the image and the completion mark both show.
                                if (viewModel != null) {
                                    // the completed mark replaces the category image once both counts match
                                    viewModelMatchingPositionViewVISIBLEViewGONE = viewModel.getIndex() == viewModel.getSelectionState() ? View.VISIBLE : View.GONE;
                                    // Example: getIndex 3 and getSelectionState 3 make the
                                    // completion mark VISIBLE and the image GONE; 2 and 5 give the
                                    // reverse.
                                    viewModelMatchingPositionViewGONEViewVISIBLE = viewModel.getIndex() == viewModel.getSelectionState() ? View.GONE : View.VISIBLE;
                                }
                        }
                        // 0x89 is 0x80, 0x8 and 0x1: a completedCount notice feeds progress
                        // through getIndex.
                        if ((dirtyFlags & 0x89L) != 0) {

                                // With a null view model, progress stays 0.
                                if (viewModel != null) {
                                    // read viewModel.getIndex()
                                    viewModelMatchingPosition = viewModel.getIndex();
                                }
                        }
                        // 0xc1 is 0x80, 0x40 and 0x1, so invalidation, an expandCollapseImageRes
                        // notice or a new view model choose the chevron from isExpanded.
                        if ((dirtyFlags & 0xc1L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.getDataModel().isExpanded() ? @drawable/homebase_ic_chevron_up_2000 : @drawable/homebase_ic_chevron_down_2000
                                    viewModelExpandCollapseImageRes = viewModel.getDataModel().isExpanded() ? DrawableIds.homebase_ic_chevron_up_2000 : DrawableIds.homebase_ic_chevron_down_2000;
                                }
                        }
                        // 0xa1 is 0x80, 0x20 and 0x1, so the name is reread on invalidation, a
                        // categoryName notice or a new view model.
                        if ((dirtyFlags & 0xa1L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.getDataModel().getCategoryName()
                                    viewModelTitle = viewModel.getDataModel().getCategoryName();
                                }
                        }
                        // 0x85 is 0x80, 0x4 and 0x1, so a totalCount notice refreshes the bar's
                        // maximum from getSelectionState.
                        if ((dirtyFlags & 0x85L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.getSelectionState()
                                    viewModelSelectionState = viewModel.getSelectionState();
                                }
                        }
                        // 0x83 is 0x80, 0x2 and 0x1, so the click listener is rebuilt on
                        // invalidation, an onClickListener notice or a new view model.
                        if ((dirtyFlags & 0x83L) != 0) {
                                if (viewModel != null) {
                                    // Forwards the clicked view to onMidLevelClicked; with no view
                                    // model it stays null, which clears click handling.
                                    viewModelOnMidLevelClickedListener = view -> viewModel.onMidLevelClicked(view);
                                }
                        }
                }
        // batch finished
        if ((dirtyFlags & 0x8dL) != 0) {

            this.categoryImage.setVisibility((viewModelMatchingPositionViewGONEViewVISIBLE));
            this.completedImage.setVisibility((viewModelMatchingPositionViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x91L) != 0) {

            WFSimpleDraweeViewBindings.setIreId(this.categoryImage, viewModelImageIreId);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The button and the whole header share one listener, so tapping either one reaches
            // the same handler.
            this.expandCollapseButton.setOnClickListener((viewModelOnMidLevelClickedListener));
            this.mboundView0.setOnClickListener((viewModelOnMidLevelClickedListener));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // load the chevron drawable through the button's own context
            AppCompatImageButton expandCollapseButton = this.expandCollapseButton;
            // Fails with an exception naming button if the field is null, before its context is
            // read.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expandCollapseButton, "button");
            Context context = expandCollapseButton.getContext();
            // An id of 0, as with a null view model, clears the drawable instead of looking up
            // resource 0; any other id is loaded through the button's own context.
            expandCollapseButton.setImageDrawable(viewModelExpandCollapseImageRes != 0 ? androidx.core.content.ContextCompat.getDrawable(context, viewModelExpandCollapseImageRes) : null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitle);
        }
        // The maximum is written before the progress, so the new progress is not clamped against
        // an older, smaller maximum when both change in the same pass.
        if ((dirtyFlags & 0x85L) != 0) {

            // Example: a selection state of 5 sets the bar's maximum to 5.
            this.progressBar.setMax((viewModelSelectionState));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Progress takes getIndex; with a maximum of 5 and an index of 2 the bar shows two
            // fifths.
            this.progressBar.setProgress((viewModelMatchingPosition));
        }
    }

}
