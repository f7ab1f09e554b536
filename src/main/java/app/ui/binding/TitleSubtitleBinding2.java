/*
 * Pushes a CreditCardQuestionsHeader's title and subtitle TextViewModels into the inherited title
 * and subtitle views. setVariable registers the header itself as a local field, and
 * executeBindings registers each TextViewModel it reads. Each whole-object change on any of them
 * sets a dirty bit through onFieldChange, and executeBindings consumes the bits and rebinds only
 * the affected views. The header is stored, flagged and a rebind requested inline in setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.creditcard.securityquestions.CreditCardQuestionsHeader;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a CreditCardQuestionsHeader's title and subtitle into two TextComponents. Dirty bits: 0x1
 * is local field 0, 0x2 is a new view model (and also local field 1), 0x4 is local field 2, and
 * 0x8 is the full refresh set by invalidateAll.
 */
public class TitleSubtitleBinding2 extends TitleSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set, so anything that reads the flags before invalidateAll runs sees every part as
     * changed.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills three slots: 0 is the root LinearLayout, and 1 and 2 are the two text
     * views.
     */
    public TitleSubtitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for the subtitle's TextViewModel, 1 for the header, 2 for the
        // title's TextViewModel.
        super(bindingComponent, root, 3, (TextComponent) bindings[2], (TextComponent) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root map back to it, and
        // invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardQuestionsHeader viewModel = mViewModel;
        TextComponent.TextViewModel subtitleViewModel = null;
        TextComponent.TextViewModel titleViewModel = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1: a refresh, a header change or a subtitle change. With no
            // header the local stays null, and updateRegistration(0, null) drops the old subtitle
            // listener.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitleViewModel = viewModel.getSubtitle();
                }
                updateRegistration(0, subtitleViewModel);
            }
            // 0xe is 0x8, 0x4 and 0x2, the title's counterpart. Worked example: the title's
            // TextViewModel reports BR._all and bit 0x4 is set. Then 0xb fails and 0xe matches, so
            // only title is re-read and rebound.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    titleViewModel = viewModel.getTitle();
                }
                updateRegistration(2, titleViewModel);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subtitle, subtitleViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, titleViewModel);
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
        // Assigned rather than ORed, so this also overwrites the all-ones starting value and any
        // pending field bits.
        synchronized (this) {
            // 0x8 matches both masks in executeBindings, so the next pass re-reads both parts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all counts. Case 1 is the header itself, so a whole-header change sets 0x2 and
        // re-reads both parts, just like a new header.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Registering the header as field 1 replaces any earlier header's listener, and with
            // null it only removes that listener. A value of another type fails the cast.
            updateRegistration(1, (CreditCardQuestionsHeader) variable);
            this.mViewModel = (CreditCardQuestionsHeader) variable;
            synchronized (this) {
                // 0x2 matches both masks, so both parts are re-read from the new header.
                mDirtyFlags |= 0x2L;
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
