/*
 * Binds three TextViewModel children of a CyletraRewardsViewModel onto three TextComponents. The
 * view model is observed as local field 2, and each child as field 0, 1 or 3. Setting a model, or
 * a child's whole-object notification, ORs in a bit and schedules a rebind. executeBindings takes
 * and clears the bits and reapplies only the children whose own bit, 0x4 or 0x10 is set.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.CyletraRewardsViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds CyletraRewardsViewModel texts. Dirty bits: 0x1 rewardsPointsSubtitle, 0x2
 * rewardsConfirmationText, 0x4 the view model, 0x8 rewardsPoints, 0x10 full invalidation.
 */
public class CyletraRewardsBindingImpl extends CyletraRewardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have no binding expressions to their slots in the bindings array, 4
     * and 5, so mapBindings finds them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.cyletra_amount_container, 4);
        sViewsWithIds.put(ViewIds2.cyletra_rewards_divider, 5);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CyletraRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CyletraRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings collects six views, but only four objects are observed, hence the local
        // field count of 4.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[4]
            , (TextComponent) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[3]
            );
        // Only the four views found through binding tags need their tags cleared; the two
        // id-mapped views are skipped.
        this.cyletraRewardsAmount.setTag(null);
        this.cyletraRewardsContainer.setTag(null);
        this.cyletraRewardsSubTitle.setTag(null);
        this.cyletraRewardsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 in mDirtyFlags with exactly 0x10, so the first pass reads all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since a full pass covers every finer bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setCyletraRewardsViewModel((CyletraRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCyletraRewardsViewModel(CyletraRewardsViewModel ViewModel) {
        // Moves the local field 2 listener to the new model so its notifications reach
        // onFieldChange; null just unregisters the old one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardsPointsSubtitle((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelRewardsConfirmationText((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((CyletraRewardsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelRewardsPoints((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardsPointsSubtitle(TextComponent.TextViewModel ViewModelRewardsPointsSubtitle, int fieldId) {
        // Only BR._all marks the child dirty; a notification naming one property returns false and
        // triggers no rebind. The other three handlers behave the same for their bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsConfirmationText(TextComponent.TextViewModel ViewModelRewardsConfirmationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CyletraRewardsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsPoints(TextComponent.TextViewModel ViewModelRewardsPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel ViewModelRewardsPointsSubtitle = null;
        TextComponent.TextViewModel ViewModelRewardsConfirmationText = null;
        CyletraRewardsViewModel ViewModel = mViewModel;
        TextComponent.TextViewModel ViewModelRewardsPoints = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x15 = 0x10 | 0x4 | 0x1 matches a full pass, a new model, or a notification
                // from the subtitle child. A notification from rewardsPoints alone (0x8) skips
                // this read and leaves the subtitle as it was.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.rewardsPointsSubtitle
                            ViewModelRewardsPointsSubtitle = ViewModel.getRewardsPointsSubtitle();
                        }
                        // With a null model this registers null, dropping the old child's
                        // listener, and the subtitle view below receives null.
                        updateRegistration(0, ViewModelRewardsPointsSubtitle);
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.rewardsConfirmationText
                            ViewModelRewardsConfirmationText = ViewModel.getRewardsConfirmationText();
                        }
                        updateRegistration(1, ViewModelRewardsConfirmationText);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.rewardsPoints
                            ViewModelRewardsPoints = ViewModel.getRewardsPoints();
                        }
                        updateRegistration(3, ViewModelRewardsPoints);
                }
        }
        // rewardsPoints goes to cyletraRewardsAmount, not to a view named after points.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.cyletraRewardsAmount.setComponentViewModel(ViewModelRewardsPoints);
        }
        // Each setter runs under the same mask that refreshed its value, so unchanged children are
        // not rebound.
        if ((dirtyFlags & 0x15L) != 0) {
            this.cyletraRewardsSubTitle.setComponentViewModel(ViewModelRewardsPointsSubtitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.cyletraRewardsText.setComponentViewModel(ViewModelRewardsConfirmationText);
        }
    }
}
