/*
 * Binds a recipient email field to a GiftCardMessageInputItem: the edit text shows the model's
 * email and reports edits and focus changes back to it. An error label is shown or hidden from the
 * email's validity and the field's focus. setVariable and onFieldChange record changes as bits in
 * mDirtyFlags; executeBindings consumes them and updates only the affected views. Bit 1 is a new
 * model or _all, 2 the email, 4 the error visibility property and 8 a full invalidation, and each
 * mask below includes 1 and 8.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardMessageInputItem;
import app.giftcard.options.RecipientEmailFocusListener;

public class RecipientEmailBinding extends RecipientEmailBindingBase
{
    /**
     * Forwards only the new text to the model's onInputChanged; setValue retargets it and returns
     * itself for chaining.
     */
    public static class RecipientEmailTextListener
        implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
    {

        private GiftCardMessageInputItem value;

        @Override
        public void onTextChanged(CharSequence charsequence, int i, int j, int k)
        {
            value.onInputChanged(charsequence);
        }

        public RecipientEmailTextListener setValue(GiftCardMessageInputItem giftcardmessageinputitem)
        {
            value = giftcardmessageinputitem;
            return this;
        }
    }


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public RecipientEmailBinding(androidx.databinding.DataBindingComponent bindingcomponent, View view)
    {
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 4, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding by index.
    private RecipientEmailBinding(androidx.databinding.DataBindingComponent bindingcomponent, View view, Object bindings[])
    {
        // The input layout at index 3 is found through the id in sViewsWithIds; the 1 is the
        // observed-field count for slot 0.
        super(bindingcomponent, view, 1, (WFTextInputLayout)bindings[3], (WFTextInputEditText)bindings[1], (WFTextView)bindings[2]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        recipientEditText.setTag(null);
        textError.setTag(null);
        // Stores the binding on its root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 with 8, so the first pass sets the text, both listeners and the error
        // visibility.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long l;
        // Flags are copied and reset under the lock, so a change flagged mid-pass is picked up by
        // the next pass.
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftCardMessageInputItem viewModel = mViewModel;
        String s;
        RecipientEmailTextListener textListener;
        RecipientEmailFocusListener focusListener;
        int i;
        // 15 covers every bit; if none is set, nothing below is applied.
        if ((15L & l) != 0L)
        {
            // 11 = 1 | 2 | 8: the email text is reread for a new model, an email change or a full
            // pass; with no model it becomes null.
            if ((11L & l) == 0L || viewModel == null)
            {
                s = null;
            } else
            {
                s = viewModel.getDataModel().getRecipientEmail();
            }
            // 9 = 1 | 8: both listeners depend only on which model is bound, and with no model
            // both are null.
            if ((9L & l) == 0L || viewModel == null)
            {
                focusListener = null;
                textListener = null;
            } else
            {
                // The text listener is created once and retargeted with setValue, whereas a fresh
                // focus listener is built on each such pass.
                RecipientEmailTextListener cachedListener = mViewModelOnRecipientEmailChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                if (cachedListener == null)
                {
                    cachedListener = new RecipientEmailTextListener();
                    mViewModelOnRecipientEmailChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = cachedListener;
                }
                textListener = cachedListener.setValue(viewModel);
                focusListener = new RecipientEmailFocusListener(viewModel);
            }
            // 8 hides the error text when the email matches the pattern or while the field has focus
            if ((l & 13L) != 0L && viewModel != null
                    && (androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(viewModel.getDataModel().getRecipientEmail()).matches() || viewModel.getDataModel().isRecipientEmailFocused()))
            {
                i = 8;
            } else
            {
                // Covers no model and an unfocused email that fails the pattern: 0 shows the error
                // text. Example: "abc" has no @ so it fails, and unfocused it leaves i at 0; if
                // the field is focused when this is evaluated, i becomes 8.
                i = 0;
            }
        } else
        {
            s = null;
            focusListener = null;
            textListener = null;
            i = 0;
        }
        if ((11L & l) != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(recipientEditText, s);
        }
        // Focus and text listeners are replaced together; with no model both become null, removing
        // the earlier ones.
        if ((9L & l) != 0L)
        {
            recipientEditText.setOnFocusChangeListener(focusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(recipientEditText, null, textListener, null, null);
        }
        // 13 = 1 | 4 | 8, so an email change alone (bit 2) does not recheck visibility; that waits
        // for the recipientEmailErrorVisibility property, a new model or a full pass.
        if ((l & 13L) != 0L)
        {
            textError.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 8 is the full-invalidation bit, present in every mask.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        boolean changed = false;
        // Field id 0 is the only observed slot, the model registered in setVariable.
        if (i != 0)
        {
            return false;
        }
        GiftCardMessageInputItem giftcardmessageinputitem = (GiftCardMessageInputItem)obj;
        // _all maps to bit 1, recipientEmail to 2 and recipientEmailErrorVisibility to 4; any
        // other id returns false, so no rebind follows.
        if (j == JalvoRia._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
        } else
        if (j == JalvoRia.recipientEmail)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
            }
        } else
        {
            if (j != JalvoRia.recipientEmailErrorVisibility)
            {
                return changed;
            }
            synchronized (this)
            {
                mDirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        int viewModelId = JalvoRia.viewModel;
        if (viewModelId == i)
        {
            GiftCardMessageInputItem giftcardmessageinputitem = (GiftCardMessageInputItem)obj;
            // Slot 0 now observes this model, so its property changes reach onFieldChange with
            // field id 0.
            updateRegistration(0, giftcardmessageinputitem);
            mViewModel = giftcardmessageinputitem;
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            // Observers of the binding itself are notified; other variable ids return false, and
            // an object of another type fails the cast.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Created lazily on the first pass with a model, then reused.
     */
    private RecipientEmailTextListener mViewModelOnRecipientEmailChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        // Registers the input layout by id at index 3 of the array mapBindings fills.
        sViewsWithIds.put(LayoutIds.edit_text_layout, 3);
    }
}
