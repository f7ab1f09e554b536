/*
 * Binds a ViolationBannerViewModel's banner text to a single text view under a LinearLayout root.
 * setVariable stores and observes the view model, and onFieldChange reacts when that object
 * reports a change to all its properties; both set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and copies getBannerText into the
 * view. Bit 1 stands for the view model and bit 2 for invalidateAll, so mask 3 covers every reason
 * to rebind.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.resources2.ViewIds;
import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class BannerComponentBinding extends BannerComponentTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout boundRootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with bit 2
     * alone.
     */
    private long mDirtyFlags = -1L;

    public BannerComponentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots from the layout's binding tags, since no includes
        // or id table are passed: slot 0 is the root LinearLayout and slot 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[1]);
        // Clears the binding tags once the views are captured, then tags the root with this
        // binding so it can be found from the view.
        this.bannerComponentText.setTag(null);
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, @Nullable Object fieldObject, int fieldId) {
        boolean changed = false;
        // Only local field 0, the view model registered in setVariable, is observed; any other
        // index returns false.
        if (index != 0) {
            return false;
        }
        ViolationBannerViewModel viewModel = (ViolationBannerViewModel) fieldObject;
        // Only a change to all properties (_all) marks bit 1; a single-property notification
        // returns false and schedules nothing.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; other ids return false so the caller knows the
        // variable was not handled.
        int viewModelId = ViewIds.viewModel;
        boolean handled = false;
        if (viewModelId == variableId) {
            ViolationBannerViewModel viewModel = (ViolationBannerViewModel) variable;
            // Registering as local field 0 links later change notifications from this object to
            // onFieldChange.
            this.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(viewModelId);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a change arriving during this bind
        // sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String bannerText = null;

        ViolationBannerViewModel viewModel = mViewModel;
        // Mask 3 checks bit 1 (view model set or changed) and bit 2 (invalidateAll). After the
        // constructor the flags are 2, and 2 & 3 = 2, so the text is bound.
        boolean changed = (dirtyFlags & 3L) != 0L;

        if (changed) {
            // With a null view model the text view is given null text.
            if (viewModel != null) {
                bannerText = viewModel.getBannerText();
            }
        }

        if (changed) {
            TextViewBindingAdapter.setText(this.bannerComponentText, bannerText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 2 alone is enough to force the text binding
            // on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
