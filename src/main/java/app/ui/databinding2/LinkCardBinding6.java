/*
 * Keeps a link-card list row in step with a RightImageViewModel and three child view models it
 * exposes: primary text, small image and divider. The parent view model sits in observable slot 3,
 * and executeBindings registers each child into slots 0 to 2 as it reads them. A change on either
 * the parent or a child then sets a bit in mDirtyFlags. The next executeBindings pass re-reads and
 * applies only the matching values.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.ui.delegate.ListItemViewModel;

import androidx.databinding.DataBindingComponent;

public class LinkCardBinding6 extends LinkCardBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The arrow icon is looked up by its id and stored at index 4 of the bindings array. Nothing
     * below binds it or clears its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_link_card_arrow_icon, 4);
    }

    /**
     * Bits follow the flag mapping at the bottom and are guarded by synchronized(this). The
     * starting value of -1 is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout is kept here because it receives the row's click listener.
     */
    private final ConstraintLayout mboundView0;

    public LinkCardBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinkCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3: the three children and the parent view model.
        super(
                bindingComponent,
                root,
                4,
                (ImageComponent) bindings[2],
                (ImageView) bindings[4],
                (DividerComponent) bindings[3],
                (TextComponent) bindings[1]);
        this.imageRight.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.separatorView.setTag(null);

        this.tvPrimaryText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Sets only the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override

    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // These defaults remain when viewModel is null, so the views receive null view models, a
        // null listener and visibility 0.
        View.OnClickListener listItemClickListenerViewModel0 = null;
        TextComponent.TextViewModel primaryTextViewModelViewModel1 = null;
        int dividerVisibilityViewModel2 = 0;
        DividerComponent.DividerViewModel dividerComponentViewModelViewModel3 = null;
        ImageComponent.ImageViewModel smallImageViewModelViewModel4 = null;
        ListItemViewModel.RightImageViewModel viewModel = mViewModel;

        // 0x7F covers bits 0 to 6, the full flag mapping.
        if ((mDirtyFlags & 0x7FL) != 0) {

            // 0x58 is 0x40 (invalidate all), 0x10 (listener changed) and 0x8 (parent replaced or
            // BR._all). Every mask below includes 0x8 and 0x40.
            if ((mDirtyFlags & 0x58L) != 0) {
                // From View Model: listItemClickListener
                listItemClickListenerViewModel0 = viewModel != null ? viewModel.getListItemClickListener() : null;
            }
            if ((mDirtyFlags & 0x49L) != 0) {
                // From View Model: primaryTextViewModel
                primaryTextViewModelViewModel1 = viewModel != null ? viewModel.getPrimaryTextViewModel() : null;
                // Re-registering each time the child is re-read moves the slot-0 listener to the
                // current child. Later BR._all notifications from that child then set bit 0.
                updateRegistration(0, primaryTextViewModelViewModel1);
            }
            if ((mDirtyFlags & 0x68L) != 0) {
                // From View Model: dividerVisibility
                dividerVisibilityViewModel2 = viewModel != null ? viewModel.getDividerVisibility() : 0;
            }
            if ((mDirtyFlags & 0x4CL) != 0) {
                // From View Model: dividerComponentViewModel
                dividerComponentViewModelViewModel3 = viewModel != null ? viewModel.getDividerComponentViewModel() : null;
                // Slot 2 follows whichever divider view model is current.
                updateRegistration(2, dividerComponentViewModelViewModel3);
            }
            if ((mDirtyFlags & 0x4AL) != 0) {
                // From View Model: smallImageViewModel
                smallImageViewModelViewModel4 = viewModel != null ? viewModel.getSmallImageViewModel() : null;
                // Slot 1 follows whichever image view model is current.
                updateRegistration(1, smallImageViewModelViewModel4);
            }
        }

        // For example, the image child notifies BR._all and sets 0x2. 0x2 & 0x4A is non-zero, so
        // only the image is re-read and re-applied, and the text, divider and listener are left
        // alone.
        if ((mDirtyFlags & 0x4AL) != 0) {
            this.imageRight.setComponentViewModel(smallImageViewModelViewModel4);
        }
        if ((mDirtyFlags & 0x58L) != 0) {
            this.mboundView0.setOnClickListener(listItemClickListenerViewModel0);
        }
        if ((mDirtyFlags & 0x68L) != 0) {
            // Visibility and the divider component have separate bits, so a BR.dividerVisibility
            // change (0x20) only runs setVisibility.
            this.separatorView.setVisibility(dividerVisibilityViewModel2);
        }
        if ((mDirtyFlags & 0x4CL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.separatorView, dividerComponentViewModelViewModel3);
        }
        if ((mDirtyFlags & 0x49L) != 0) {
            this.tvPrimaryText.setComponentViewModel(primaryTextViewModelViewModel1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers used in updateRegistration. Slots 0 to 2 hold children
        // and slot 3 holds the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSmallImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDividerComponentViewModel((DividerComponent.DividerViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ListItemViewModel.RightImageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryTextViewModel(TextComponent.TextViewModel viewModelPrimaryTextViewModel, int fieldId) {
        // Each child handler reacts only to BR._all and returns false for any other property.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallImageViewModel(ImageComponent.ImageViewModel viewModelSmallImageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerComponentViewModel(DividerComponent.DividerViewModel viewModelDividerComponentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ListItemViewModel.RightImageViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.listItemClickListener) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.primaryTextViewModel) {
            // A parent notification that the child reference changed sets the same bit as the
            // child's own BR._all. Both cases lead to a re-read, which also re-registers the new
            // child.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.smallImageViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dividerVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ListItemViewModel.RightImageViewModel viewModel = (ListItemViewModel.RightImageViewModel) variable;
            // Moves the slot-3 listener to the new parent view model, or removes it when null.
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                            // Bit 3 is in every mask of executeBindings, so a new view model
                            // refreshes all the bound views.
                            mDirtyFlags |= 0x8L;

            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.primaryTextViewModel
        flag 1 (0x2L): viewModel.smallImageViewModel
        flag 2 (0x4L): viewModel.dividerComponentViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.listItemClickListener
        flag 5 (0x20L): viewModel.dividerVisibility
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
