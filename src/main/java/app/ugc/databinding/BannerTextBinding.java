/*
 * Binds a view model's banner text into one text view inside a LinearLayout root. Setting the view
 * model, or an all-fields notification from it, sets bit 0x1 in mDirtyFlags, and a full invalidate
 * sets bit 0x2. requestRebind later runs executeBindings, which takes and clears the flags under
 * the lock and writes the text only when either bit is set. The view model is observed as local
 * field 0, so its notifications reach onFieldChange.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;
import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class BannerTextBinding extends BannerComponentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under synchronized(this): 0x1 means the view
     * model changed and 0x2 means everything must be rebound.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BannerTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is cast to the root LinearLayout and slot 1
        // to the banner text view passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[1]);

        // Starting at -1 marks every bit dirty, but invalidateAll below overwrites it with 0x2
        // alone.
        this.mDirtyFlags = -1;
        this.bannerComponentText.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps any change flagged during this
            // pass for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViolationBannerViewModel viewModel = this.mViewModel;
        // When a bit in 0x3 is set but the view model is null, the text view is set to null and so
        // cleared.
        String bannerComponentText = null;

                // read viewModel.bannerText
                bannerComponentText = ((dirtyFlags & 0x3) != 0) ? (viewModel != null) ? viewModel.getBannerText() : null : null;

        // batch finished
        if ((dirtyFlags & 0x3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerComponentText, bannerComponentText);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:
                return onChangeViewModel((ViolationBannerViewModel) object, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ViolationBannerViewModel viewModel, int fieldId) {

        // Only an all-fields notification is handled; any other field id returns false and
        // schedules no rebind.
        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {

            ViolationBannerViewModel viewModel = (ViolationBannerViewModel) variable;
            // Moves observation of local field 0 to the new view model, so its notifications
            // arrive in onFieldChange case 0.
            updateRegistration(0, viewModel);

            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            super.requestRebind();
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

}
