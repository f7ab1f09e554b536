/*
 * Binds a FaqItemHolder to the help section. The description gets the FAQ text with a coloured,
 * tappable range, and the call-us row gets a click handler that forwards to the holder.
 * setVariable, onChangeViewModel and invalidateAll record changes as bits in mDirtyFlags and
 * request a rebind; executeBindings consumes the bits and writes to the views.
 */
package d.a.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.TextViewBindings;
import registry.create.ui.FaqItemHolder;
import registry.create.ui.FaqLinkSpan;
import app.core.main.BR;
import app.productcard.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CallUsHelpBindingImpl extends CallUsHelpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the view model was set or reported a change, and bit 0x2 means full
     * invalidation; executeBindings acts on either. The constructor's invalidateAll replaces the
     * initial all-bits value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views with ids get slots 3 to 5 here; slots 0 to 2 are found through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.need_help, 3);
        sViewsWithIds.put(ViewIds.call_us_button, 4);
        sViewsWithIds.put(ViewIds.label, 5);
    }

    public CallUsHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots, positions 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Views found once by mapBindings, indexed by binding position.
    private CallUsHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model, which setVariable registers at local id 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[4]
                , (WFTextView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (WFTextView) bindings[5]
                , (WFTextView) bindings[3]
        );
        this.callUs.setTag(null);
        this.description.setTag(null);
        this.helpSection.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets them again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqItemHolder ViewModel = mViewModel;

        SpannableStringBuilder descriptionSpannable = null;
        View.OnClickListener ViewModelOnItemClick = null;
        MovementMethod descriptionAndroidTextMethodLinkMovementMethod = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, the listener, text and movement method stay null and are
                // written as null, which clears the views.
                if (ViewModel != null) {
                    descriptionAndroidTextMethodLinkMovementMethod = LinkMovementMethod.getInstance();
                    descriptionSpannable = new SpannableStringBuilder(ViewModel.getDataModel().getFaqText());

                    // characters 6 to 14 of the description are coloured and act as a link
                    descriptionSpannable.setSpan(new ForegroundColorSpan(ViewModel.getDataModel().getSpanColor()), 6, 14, 33);
                    // Both spans cover the same range, so the coloured characters are the tappable
                    // ones; setSpan throws if the FAQ text is shorter than 14 characters. The
                    // LinkMovementMethod set below is what lets a TextView pass taps to clickable
                    // spans.
                    descriptionSpannable.setSpan(new FaqLinkSpan(ViewModel), 6, 14, 33);
                    ViewModelOnItemClick = ((view) -> {
                        ViewModel.onItemClicked(view);
                    });
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.callUs.setOnClickListener(ViewModelOnItemClick);
            TextViewBindingAdapter.setText(this.description, descriptionSpannable);
            TextViewBindings.setMovementMethodValue(this.description, descriptionAndroidTextMethodLinkMovementMethod);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FaqItemHolder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FaqItemHolder ViewModel, int fieldId) {
        // Only whole-object notifications mark the binding dirty; any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                FaqItemHolder ViewModel = (FaqItemHolder) variable;
                // Moves change observation at slot 0 from the previous holder to this one, so
                // onFieldChange hears only the current holder.
                updateRegistration(0, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0b1L;
                }
                notifyPropertyChanged(BR.viewModel);
                requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
