/*
 * Binds a sender name form to a GiftCardEmailInputItem: a banner shown only for a positive
 * registry id, the edit text with its text, focus listener and text watcher, and an error label.
 * Unlike the other bindings here, it tracks four dirty bits so that a property notice refreshes
 * only what depends on it. The bits are 0x1 for view model set or all fields changed, 0x2 for
 * senderName, 0x4 for senderErrorVisibility and 0x8 for invalidateAll. executeBindings builds
 * values per group of bits, then applies each group only when its mask matches.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardEmailInputItem;
import app.giftcard.options.SenderNameFocusListener;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SenderFormBindingImpl extends SenderFormBinding {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The input layout is found by id into slot 4; it gets no bound values.
        sViewsWithIds.put(LayoutIds.edit_text_layout, 4);
    }

    /**
     * One watcher is kept for the binding's life and repointed at each new view model, so the edit
     * text is not handed a fresh watcher object on every pass.
     */
    private SenderNameWatcher mViewModelOnSenderNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public SenderFormBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SenderFormBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (WFTextView) bindings[1]
            , (WFTextInputLayout) bindings[4]
            , (WFTextInputEditText) bindings[2]
            , (WFTextView) bindings[3]
            );
        this.bannerText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.senderEditText.setTag(null);
        this.textError.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean onFieldChange( int localFieldId,  Object variable,  int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((GiftCardEmailInputItem) variable, fieldId);
        }
        return false;
    }
    /**
     * Example: a senderName notice sets 0x2, which matches mask 0xb but not 0x9 or 0xd, so only
     * the edit text's text is reapplied; the banner, listeners and error label are untouched.
     */
    private boolean onChangeViewModel(GiftCardEmailInputItem ViewModel,  int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.senderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.senderErrorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            updateRegistration(0, (GiftCardEmailInputItem) variable);
            this.mViewModel = (GiftCardEmailInputItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSenderName = null;
        int viewModelGetBannerTextVisibility = 0;
        View.OnFocusChangeListener viewModelOnFocus = null;
        int viewModelErrorVisibilityTextError = 0;
        SenderNameWatcher viewModelSenderNameWatcher = null;
         GiftCardEmailInputItem viewModel = mViewModel;

        // 0xf is any bit at all. Each inner block then checks its own mask and needs a non-null
        // view model, leaving the defaults (null text, null listeners, visibility 0) otherwise.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is view model set or full refresh; only these rebuild the banner visibility, the
            // watcher and a new SenderNameFocusListener.
            if (((dirtyFlags & 0x9L) != 0) && viewModel != null) {
                // read viewModel.getDataModel().getRegistryId() > 0 ? View.VISIBLE : View.GONE
                viewModelGetBannerTextVisibility = (viewModel.getDataModel().getRegistryId() > 0) ? View.VISIBLE : View.GONE;
                // read viewModel::onSenderNameChange
                viewModelSenderNameWatcher = ((mViewModelOnSenderNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnSenderNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new SenderNameWatcher()) : mViewModelOnSenderNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).withValue(viewModel);
                // read new SenderNameFocusListener(viewModel)
                viewModelOnFocus = new SenderNameFocusListener(viewModel);
            }
            if (((dirtyFlags & 0xbL) != 0) && viewModel != null) {
                // read viewModel.getDataModel().getSenderName()
                viewModelSenderName = viewModel.getDataModel().getSenderName();
            }
            // 0xd ties the error label to its own notice, not to senderName. Example: an empty or
            // spaces-only name with the input unfocused gives VISIBLE, and any non-blank name
            // gives GONE.
            if (((dirtyFlags & 0xdL) != 0) && viewModel != null) {
                // the error shows for a blank sender name unless the input is focused
                viewModelErrorVisibilityTextError = (kotlin.text.StringsKt.isBlank(viewModel.getDataModel().getSenderName()) && !viewModel.getDataModel().isSenderNameFocused()) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.bannerText.setVisibility(viewModelGetBannerTextVisibility);
            this.senderEditText.setOnFocusChangeListener(viewModelOnFocus);
            // Only the on-text-changed slot is filled; with no view model every slot is null and
            // the earlier watcher comes off.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senderEditText, null, viewModelSenderNameWatcher, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // shown text, so echoing the typed name back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderEditText, viewModelSenderName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.textError.setVisibility(viewModelErrorVisibilityTextError);
        }
    }
    /**
     * Forwards text changes to the bound view model's onInputChanged. It is handed to the view
     * only after withValue received a non-null view model.
     */
    public static class  SenderNameWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * The view model that text changes go to; replaced on each withValue call.
         */
        private GiftCardEmailInputItem value;

        public SenderNameWatcher withValue(GiftCardEmailInputItem value) {
            this.value = value;
            return this;
        }
        @Override
        public void onTextChanged( java.lang.CharSequence s,  int start,  int before,  int count) {

                // Receives the full current text, not only the changed range described by start,
                // before and count.
                this.value.onInputChanged(s);
        }
    }
}
