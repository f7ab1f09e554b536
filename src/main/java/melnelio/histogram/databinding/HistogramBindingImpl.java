/*
 * Binds the histogram root to a StarRatingsViewModel and passes each of its five per-star child
 * view models into a matching included row binding. A long dirty mask records what changed:
 * bindViewModel and invalidateAll set the parent bits, and onFieldChange sets the bit of whichever
 * registered observable notified. executeBindings takes and clears that mask under the lock,
 * re-reads only the children whose bits are set, rebinds those rows, and then flushes all five
 * rows in the same pass. Observer slots 2, 4, 5, 7 and 10 track the four-, three-, two-, five- and
 * one-star children, and slot 8 tracks the parent.
 */
package melnelio.histogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.reviews.ui2.StarRatingViewModel;
import app.reviews.ui2.StarRatingsViewModel;
import app.core.main.BR;
import app.ui.drawable.LayoutIds;

public class HistogramBindingImpl extends HistogramBinding {

    // region Included Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // endregion Included Views

    // region Sparse Views
    private static final SparseIntArray sViewsWithIds;
    // endregion Sparse Views

    static {
        // the five rating rows are included layouts at indexes 1..5
        int ratingGroupLayout = LayoutIds.melnelio_histogram_rating_group_layout;
        // Root view 0 includes the row layout five times, at binding indexes 1 to 5. mapBindings
        // puts each included row's binding in that slot of the bindings array, which the private
        // constructor then unpacks.
        sIncludes.setIncludes(0,
                new String[]{"melnelio_histogram_rating_group_layout", "melnelio_histogram_rating_group_layout",
                        "melnelio_histogram_rating_group_layout", "melnelio_histogram_rating_group_layout",
                        "melnelio_histogram_rating_group_layout"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{ratingGroupLayout, ratingGroupLayout, ratingGroupLayout, ratingGroupLayout, ratingGroupLayout});
        // No views are bound by id alone, so mapBindings gets no id table.
        sViewsWithIds = null;
    }

    // region Variables
    private long mDirtyFlags = -1;
    // endregion Variables

    // region Bound views
    private final ConstraintLayout mboundView0;
    // endregion Bound Views

    // region Constructor
    public HistogramBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root ConstraintLayout at 0 and the five included rows at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HistogramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout order is five, four, three, two, one star, but the super constructor takes
        // the rows alphabetically, so bindings[5] (one star) is passed third. The count 11
        // reserves observer slots 0 to 10 for onFieldChange.
        super(bindingComponent, root, 11
                , (HistogramRatingGroupBinding) bindings[1]
                , (HistogramRatingGroupBinding) bindings[2]
                , (HistogramRatingGroupBinding) bindings[5]
                , (HistogramRatingGroupBinding) bindings[3]
                , (HistogramRatingGroupBinding) bindings[4]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag used to locate this view during mapping is no longer needed once it is mapped.
        this.mboundView0.setTag(null);
        // Each row is marked as contained in this binding, so a rebind a row requests is routed
        // here and handled by the flushes at the end of executeBindings.
        setContainedBinding(viewHistogramgroupFivestar);
        setContainedBinding(viewHistogramgroupFourstar);
        setContainedBinding(viewHistogramgroupOnestar);
        setContainedBinding(viewHistogramgroupThreestar);
        setContainedBinding(viewHistogramgroupTwostar);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones mask with 0x800 and invalidates each row, so the first
        // executeBindings reads all five children.
        invalidateAll();
    }
    // endregion Constructor

    // region Data Bindings
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared in one locked step, so a change that arrives while views
        // are being set adds fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StarRatingsViewModel viewModel = this.mViewModel;
        StarRatingViewModel viewModelFourStarRatingViewModel = null;
        StarRatingViewModel viewModelThreeStarRatingViewModel = null;
        StarRatingViewModel viewModelTwoStarRatingViewModel = null;
        StarRatingViewModel viewModelFiveStarRatingViewModel = null;
        StarRatingViewModel viewModelOneStarRatingViewModel = null;

        // 0xdb4 joins the invalidate bit 0x800, the parent bit 0x100 and the child bits 0x400,
        // 0x80, 0x20, 0x10 and 0x4, so nothing is read unless one of them is set.
        if ((dirtyFlags & 0xdb4L) != 0) {

            // 0x904 is invalidate (0x800), a new parent (0x100) or the four-star child notifying
            // (0x4).
            if ((dirtyFlags & 0x904L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fourStarRatingViewModel
                    viewModelFourStarRatingViewModel = viewModel.getFourStarRatingViewModel();
                }
                // Moves the slot-2 observer to the current four-star child, or drops it when that
                // child is null, so its later notifications arrive in onFieldChange as index 2.
                updateRegistration(2, viewModelFourStarRatingViewModel);
            }

            // Same pattern for the three-star child, with bit 0x10 and slot 4.
            if ((dirtyFlags & 0x910L) != 0) {

                if (viewModel != null) {
                    // read viewModel.threeStarRatingViewModel
                    viewModelThreeStarRatingViewModel = viewModel.getThreeStarRatingViewModel();
                }
                updateRegistration(4, viewModelThreeStarRatingViewModel);
            }

            if ((dirtyFlags & 0x920L) != 0) {

                if (viewModel != null) {
                    // read viewModel.twoStarRatingViewModel
                    viewModelTwoStarRatingViewModel = viewModel.getTwoStarRatingViewModel();
                }
                updateRegistration(5, viewModelTwoStarRatingViewModel);
            }

            // Five-star child: bit 0x80, slot 7.
            if ((dirtyFlags & 0x980L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fiveStarRatingViewModel
                    viewModelFiveStarRatingViewModel = viewModel.getFiveStarRatingViewModel();
                }
                updateRegistration(7, viewModelFiveStarRatingViewModel);
            }

            // One-star child: bit 0x400, slot 10.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oneStarRatingViewModel
                    viewModelOneStarRatingViewModel = viewModel.getOneStarRatingViewModel();
                }
                updateRegistration(10, viewModelOneStarRatingViewModel);
            }
        }
        // region Listing Direct Setters
        if ((dirtyFlags & 0x980L) != 0) {
            // Each row is rebound under the same mask that gated its read, so a null parent pushes
            // null into that row rather than leaving its old model.
            this.viewHistogramgroupFivestar.bindViewModel(viewModelFiveStarRatingViewModel);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.viewHistogramgroupFourstar.bindViewModel(viewModelFourStarRatingViewModel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.viewHistogramgroupOnestar.bindViewModel(viewModelOneStarRatingViewModel);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            this.viewHistogramgroupThreestar.bindViewModel(viewModelThreeStarRatingViewModel);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            this.viewHistogramgroupTwostar.bindViewModel(viewModelTwoStarRatingViewModel);
        }
        // endregion Listing Direct Setters
        this.viewHistogramgroupFivestar.executePendingBindings();
        // Like the five-star flush before it, these run on every pass whatever the mask, so a row
        // that was just rebound, or one with changes of its own, updates now.
        this.viewHistogramgroupFourstar.executePendingBindings();
        this.viewHistogramgroupThreestar.executePendingBindings();
        this.viewHistogramgroupTwostar.executePendingBindings();
        this.viewHistogramgroupOnestar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has unprocessed bits or any row still has work; the rows are
        // asked only after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewHistogramgroupFivestar.hasPendingBindings()) {
            return true;
        }
        if (this.viewHistogramgroupFourstar.hasPendingBindings()) {
            return true;
        }
        if (this.viewHistogramgroupThreestar.hasPendingBindings()) {
            return true;
        }
        if (this.viewHistogramgroupTwostar.hasPendingBindings()) {
            return true;
        }
        if (this.viewHistogramgroupOnestar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed. 0x800 is in every mask that executeBindings
            // tests, so any bit it overwrites is still covered.
            mDirtyFlags = 0x800L;
        }
        this.viewHistogramgroupFivestar.invalidateAll();
        this.viewHistogramgroupFourstar.invalidateAll();
        this.viewHistogramgroupThreestar.invalidateAll();
        this.viewHistogramgroupTwostar.invalidateAll();
        this.viewHistogramgroupOnestar.invalidateAll();
        // Schedules executeBindings; nothing is read from the view model here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object mObjectInvalidated, int fieldId) {
        // index is the observer slot, and each slot maps to bit 1 << index. Only a BR._all
        // notification sets that bit and returns true, which makes the framework request a rebind;
        // any other field id returns false. Example: the four-star child notifies BR._all, slot 2
        // sets 0x4, and the next pass matches 0x904 and rebinds only the four-star row.
        switch (index) {
            case 0: {
                HistogramRatingGroupBinding changedBinding = (HistogramRatingGroupBinding) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                HistogramRatingGroupBinding changedBinding = (HistogramRatingGroupBinding) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                StarRatingViewModel changedViewModel = (StarRatingViewModel) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                HistogramRatingGroupBinding changedBinding = (HistogramRatingGroupBinding) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                StarRatingViewModel changedViewModel = (StarRatingViewModel) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                StarRatingViewModel changedViewModel = (StarRatingViewModel) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                HistogramRatingGroupBinding changedBinding = (HistogramRatingGroupBinding) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                StarRatingViewModel changedViewModel = (StarRatingViewModel) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                return viewModelChanged((StarRatingsViewModel) mObjectInvalidated, fieldId);
            }
            case 9: {
                HistogramRatingGroupBinding changedBinding = (HistogramRatingGroupBinding) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                StarRatingViewModel changedViewModel = (StarRatingViewModel) mObjectInvalidated;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The parent bit 0x100 is in all five child masks, so any BR._all from the parent makes every
     * row re-read its child.
     */
    private boolean viewModelChanged(StarRatingsViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            bindViewModel((StarRatingsViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindViewModel(StarRatingsViewModel viewModel) {
        // The slot-8 observer is moved to the new parent, or removed for null, so that object's
        // changes reach viewModelChanged.
        updateRegistration(8, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every row mask, so all five children are re-read and rebound.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed; the views
        // themselves update in the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    // endregion Data Bindings
}
