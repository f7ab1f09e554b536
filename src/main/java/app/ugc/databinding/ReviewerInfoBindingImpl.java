/*
 * Binds the reviewer-info form's update button to a ReviewerInfoPresenter. setPresenter stores the
 * presenter and schedules a rebind without observing it. executeBindings then asks the presenter
 * for the button view model, observes that model in slot 0 and hands it to the button component.
 * The name and location inputs are mapped for the base class but receive no bound values here.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import androidx.databinding.DataBindingComponent;

public class ReviewerInfoBindingImpl extends ReviewerInfoBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The name and location inputs are found by id at indices 2 and 3; the root at 0 and the
        // update button at 1 are not in this table.
        sViewsWithIds.put(ViewIds2.reviewer_name, 2);
        sViewsWithIds.put(ViewIds2.reviewer_location, 3);
    }

    public ReviewerInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the only observed slot, 0, holds the button view model.
        super(bindingComponent, root, 1
             , (com.eldaza.component.foundational.button.ButtonComponent) bindings[1]
             , (com.eldaza.component.foundational.textinput.TextInputComponent) bindings[3]
             , (com.eldaza.component.foundational.textinput.TextInputComponent) bindings[2]
            );
        this.infoUpdate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies within the single mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Only the presenter id is accepted; other ids return false.
        if (ViewIds.presenter == variableId) {
            setPresenter((app.ugc.reviewerinfo.ReviewerInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.ugc.reviewerinfo.ReviewerInfoPresenter Presenter) {
        // There is no updateRegistration here, so presenter changes reach the view only through
        // setPresenter or invalidateAll.
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies within 0x7, so a new presenter re-reads and rebinds the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.presenter);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterGetUpdateInfoViewModel((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterGetUpdateInfoViewModel(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel PresenterGetUpdateInfoViewModel, int fieldId) {
        // A whole-object notification from the button model sets 0x1; other field ids are ignored.
        if (fieldId == ViewIds._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel presenterGetUpdateInfoViewModel = null;
        app.ugc.reviewerinfo.ReviewerInfoPresenter presenter = mPresenter;

        // All three bits share the mask 0x7, so any of them re-calls getUpdateInfoViewModel and
        // rebinds. For example, 0x1 & 0x7 is 0x1, so even a change inside the button model fetches
        // a new one from the presenter.
        if ((dirtyFlags & 0x7L) != 0) {


            if (presenter != null) {
                // read presenter.getUpdateInfoViewModel
                presenterGetUpdateInfoViewModel = presenter.getUpdateInfoViewModel();
            }
            // Re-registered on each pass, even when null, so slot 0 always tracks the model now
            // bound to the button.
            updateRegistration(0, presenterGetUpdateInfoViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no presenter.
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.infoUpdate, presenterGetUpdateInfoViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.getUpdateInfoViewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
