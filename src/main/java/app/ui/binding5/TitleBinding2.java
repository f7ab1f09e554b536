/*
 * Binds a title layout to a SensitiveInfoModel by putting the model's sensitive-info text into the
 * title view inherited from TitleBinding. setVariable or an all-properties notification sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings rereads the text whenever either bit is set,
 * and a null model puts null into the title.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.attributes.AttributeIds;
import app.contactus.quickservice.ui.SensitiveInfoModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class TitleBinding2 extends TitleBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, both mapped views, the root layout at slot 0 and
        // the title at slot 1, are located by binding tag.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public TitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, for the view model; the title view from slot 1 goes to
        // the superclass.
        super(bindingComponent, root, 1
            , (WFTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first pass after construction sets the
                // title text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            SensitiveInfoModel viewModel = (SensitiveInfoModel) variable;
            // Registering in slot 0 sends the model's notifications to onFieldChange and releases
            // any model set before.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                SensitiveInfoModel viewModel = (SensitiveInfoModel) object;
                // A single-property notification returns false here, so a changed text appears
                // only after an all-properties notification or a new setVariable.
                if (fieldId == AttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SensitiveInfoModel viewModel = mViewModel;
        java.lang.String viewModelSensitiveInfoText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sensitiveInfoText
                    viewModelSensitiveInfoText = viewModel.getSensitiveInfoText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelSensitiveInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
