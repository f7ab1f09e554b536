/*
 * Binds a SweepstakesHeaderBrick to a header layout. executeBindings writes the brick's title into
 * the header title and, on a full refresh, attaches one click listener to the root LinearLayout. A
 * click comes back through onSourceClick, which reads mViewModel at that moment and calls its
 * onButtonClick, so swapping the brick needs no listener rebinding. setViewModel registers the
 * brick in observer slot 0, so its whole-object notices mark the title for rereading.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.ugc.clicks.SourceClickListener;
import app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class SectionHeaderBindingImpl extends SectionHeaderBinding implements SourceClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;

    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks the brick as changed, and 0x2 a full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // The learn_more view is found by its id and placed at index 2 of the mapped array, next
        // to the tagged title at 1.
        viewsWithIds.put(ViewIds2.learn_more, 2);
    }

    public SectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    // Maps the layout's views once and hands them on to the base binding.
    private SectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[1],
                (WFTextView) bindings[2]);
        this.headerTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once, with this binding as its callback and source id 1; onSourceClick ignores
        // the id, as this layout has a single click source.
        this.mCallback1 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String viewModelTitle = null;

        app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick viewModel = this.mViewModel;
        long dirtyFlags_3 = dirtyFlags & 3L;
        if (dirtyFlags_3 != 0L) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
        }
        if (dirtyFlags_3 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelTitle);
        }
        // The listener is set only on a full refresh (0x2); a new brick (0x1) updates just the
        // title, because the click handler looks up the current brick when it fires.
        if ((dirtyFlags & 2L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SweepstakesHeaderBrick) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SweepstakesHeaderBrick object, int fieldId) {
        // Only whole-object notices count; single-property notices from the brick return false, so
        // the title is not reread for them.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (ViewIds.viewModel == variableId) {
            setViewModel((app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId, View callbackArg_0) {
        app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick viewModel = this.mViewModel;
        // With no brick set, a click does nothing.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onButtonClick();
        }
    }

}
