/*
 * Binds a single text view to a CommunityGuidelineItem: it shows the item's spannable guidelines
 * text and routes clicks through a ViewModelClickListener built with this binding as its holder.
 * setViewModel and the observed item's property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock to decide which
 * view properties to write. invalidateAll sets a separate bit that also reattaches the click
 * listener.
 */
package d.a.v5.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.ugc.reviews.CommunityGuidelineItem;
import app.databinding24.BindingVariables;
import app.ui.click3.ViewModelClickListener;

public class CommunityGuidelinesTextBinding extends ViewModelBindingBase implements ViewModelClickListener.ViewModelHolder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final WFTextView mboundView0;
    /**
     * Created once in the constructor with this binding and id 1, then reused; it is attached only
     * during a full rebind.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0 means the view model was replaced or fully changed, bit 1 means
     * communityGuidelinesText changed, and bit 2 means a full invalidate; starting at -1 sets
     * every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public CommunityGuidelinesTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: registration slot 0 tracks the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (WFTextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.mCallback1 = new ViewModelClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable
        final CommunityGuidelineItem viewModel = this.mViewModel;
        @Nullable
        SpannableString textCommunityGuidelinesText = null;
        // Mask 0x7 covers bits 0 to 2, so any pending change re-reads the text; with a null view
        // model the text stays null and the view's text is set to null.
        if (((dirtyFlags & ((0x1L << 3) - 1)) != 0)) {
            if ((dirtyFlags & ((0x1L << 3) - 1)) != 0 && viewModel != null) {
                textCommunityGuidelinesText = viewModel.getCommunityGuidelinesText();
            }
        }
        // Only bit 2 reattaches the listener: after a communityGuidelinesText change the flags are
        // 0x2, so the text is refreshed but setOnClickListener is skipped.
        if ((dirtyFlags & (1L << 2)) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & ((0x1L << 3) - 1)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, textCommunityGuidelinesText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L << 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommunityGuidelineItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CommunityGuidelineItem viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BindingVariables.communityGuidelinesText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CommunityGuidelineItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityGuidelineItem ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
    }
}
