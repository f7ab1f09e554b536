/*
 * Binds a personal gift-card message form: a GiftCardMessageCounterItem view model drives an edit
 * text's content, its maximum length and a text-change callback, plus a characters-left label.
 * setVariable and onFieldChange only record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates just the views whose inputs changed.
 * Bit 1 marks a new view model or an all-properties change, 2 the max length, 4 the message, 8 the
 * characters-left text and 16 a full invalidation; every mask in executeBindings includes 1 and
 * 16.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardMessageCounterItem;

public class PersonalMessageBinding extends PersonalMessageBindingBase
{
    /**
     * Adapts text-change events from the data binding text watcher to the view model; setValue
     * points it at a model and returns the same instance so the call can be chained.
     */
    public static class PersonalMessageTextListener
        implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
    {

        private GiftCardMessageCounterItem value;

        @Override
        public void onTextChanged(CharSequence charsequence, int i, int j, int k)
        {
            // Only the new text is passed on; the start, before and count arguments are dropped.
            value.onInputChanged(charsequence);
        }

        public PersonalMessageTextListener setValue(GiftCardMessageCounterItem giftcardmessagecounteritem)
        {
            value = giftcardmessagecounteritem;
            return this;
        }
    }


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public PersonalMessageBinding(androidx.databinding.DataBindingComponent bindingcomponent, View view)
    {
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 4, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding by index.
    private PersonalMessageBinding(androidx.databinding.DataBindingComponent bindingcomponent, View view, Object bindings[])
    {
        // Index 3 is found through the id registered in sViewsWithIds, the others are placed by
        // mapBindings; the 1 is the number of observed fields, matching the single slot 0 used by
        // setVariable.
        super(bindingcomponent, view, 1, (WFTextView)bindings[2], (WFTextInputEditText)bindings[1], (WFTextInputLayout)bindings[3]);
        mDirtyFlags = -1L;
        charLimit.setTag(null);
        editText.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // Stores the binding on its root view under R.id.dataBinding so it can be looked up again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the -1 with 16 and schedules the first pass, which fills every
        // view because each mask contains 16.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long l;
        // Flags are copied and cleared under the lock, so a change flagged while views are being
        // updated lands in the next pass instead of being lost.
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftCardMessageCounterItem viewModel = mViewModel;
        String s;
        String charsLeftText;
        PersonalMessageTextListener textListener;
        int i;
        // 31 is every bit; with none set, all values take their defaults and none of the setters
        // below run anyway.
        if ((31L & l) != 0L)
        {
            // 21 = 1 | 4 | 16. Example: a personalMessage change sets only bit 4, so l = 4 and 4 &
            // 21 is nonzero while 4 & 25, 4 & 17 and 4 & 19 are zero, so only the edit text's
            // content is reapplied.
            if ((21L & l) == 0L || viewModel == null)
            {
                s = null;
            } else
            {
                s = viewModel.getDataModel().getPersonalizedMessage();
            }
            // 25 = 1 | 8 | 16 governs the characters-left label; with no model it gets null.
            if ((25L & l) == 0L || viewModel == null)
            {
                charsLeftText = null;
            } else
            {
                charsLeftText = viewModel.getCharactersLeftText();
            }
            // 17 = 1 | 16: the watcher depends only on which model is bound, so property changes
            // never reinstall it.
            if ((17L & l) == 0L || viewModel == null)
            {
                textListener = null;
            } else
            {
                // One listener is created per binding and reused on later passes; setValue
                // retargets it at the current model.
                PersonalMessageTextListener cachedListener = mViewModelOnPersonalMessageChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                if (cachedListener == null)
                {
                    cachedListener = new PersonalMessageTextListener();
                    mViewModelOnPersonalMessageChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = cachedListener;
                }
                textListener = cachedListener.setValue(viewModel);
            }
            // 19 = 1 | 2 | 16; with no model the maximum length handed on is 0.
            if ((19L & l) == 0L || viewModel == null)
            {
                i = 0;
            } else
            {
                i = viewModel.getDataModel().getSelectedDeliveryMethod().getMessageMaxLength();
            }
        } else
        {
            textListener = null;
            i = 0;
            s = null;
            charsLeftText = null;
        }
        if ((25L & l) != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(charLimit, charsLeftText);
        }
        // The length limit is applied before the message text, so the filter it installs is
        // already in place when the text is set.
        if ((l & 19L) != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(editText, i);
        }
        if ((l & 21L) != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, s);
        }
        if ((l & 17L) != 0L)
        {
            // Only the on-change slot is filled; the adapter removes the watcher it added earlier,
            // and with a null listener none is added back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editText, null, textListener, null, null);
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
            // 16 is the full-invalidation bit, contained in all four masks.
            mDirtyFlags = 16L;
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
        GiftCardMessageCounterItem giftcardmessagecounteritem = (GiftCardMessageCounterItem)obj;
        // Each property id maps to its own dirty bit, with _all treated like a new model; an id
        // not listed returns false, so no rebind follows.
        if (j == JalvoRia._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
        } else
        if (j == JalvoRia.maxLength)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
            }
        } else
        if (j == JalvoRia.personalMessage)
        {
            synchronized (this)
            {
                mDirtyFlags |= 4L;
            }
        } else
        {
            if (j != JalvoRia.charsLeftText)
            {
                return changed;
            }
            synchronized (this)
            {
                mDirtyFlags |= 8L;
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
            GiftCardMessageCounterItem giftcardmessagecounteritem = (GiftCardMessageCounterItem)obj;
            // Slot 0 now observes this model, so its property changes reach onFieldChange with
            // field id 0.
            updateRegistration(0, giftcardmessagecounteritem);
            mViewModel = giftcardmessagecounteritem;
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            // Observers of the binding itself are told the variable changed; other variable ids
            // return false, and an object of another type fails the cast.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Created lazily on the first pass that has a model, then kept for the life of the binding.
     */
    private PersonalMessageTextListener mViewModelOnPersonalMessageChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Holds dirty bits 1, 2, 4, 8 and 16; every read and write is guarded by the binding's
     * monitor.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        // Registers the text input layout by id at index 3 of the array mapBindings fills.
        sViewsWithIds.put(LayoutIds.edit_text_layout, 3);
    }
}
