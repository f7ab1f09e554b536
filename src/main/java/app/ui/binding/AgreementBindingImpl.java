/*
 * Keeps an agreement row's card, check box and label in step with a CreditCardAgreementItem.
 * setVariable, invalidateAll and the onChange handlers record changes as bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which reads only the view model values whose bits are
 * set and applies them to the views. The item and its check box text model are observed under
 * local field ids 0 and 1, so their property notifications feed back into the flags. The
 * constructor maps the views and seeds the flags before any binding pass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.citi.terms.touch.CreditCardAgreementItem;

public class AgreementBindingImpl extends AgreementBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings returns only the tagged
     * views.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Pending-change bits; each bit marks one observed field or variable
    private long mDirtyFlags = -1;
    /**
     * This is the root ConstraintLayout from slot 0; it is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public AgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root at 0 and the card, check box and label at 1 to 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the view model (id 0) and its check box
        // text (id 1).
        super(bindingComponent, root, 2,
                (CardView) bindings[1],
                (CheckBox) bindings[2],
                (TextComponent) bindings[3]
        );
        agreementCard.setTag(null);
        agreementCheckBox.setTag(null);
        agreementCheckBoxText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the initial -1 with only bit 0x10, so the first pass runs every branch,
        // because each mask includes 0x10.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during a pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditCardAgreementItem viewModel = mViewModel;
        boolean viewModelChecked = false;
        android.graphics.drawable.Drawable viewModelCardForeground = null;
        TextComponent.TextViewModel viewModelCheckBoxText = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        // Bits are 0x1 for a new item or all its properties changed, 0x2 for check box text
        // changed, 0x4 for cardForeground, 0x8 for checked and 0x10 for a full invalidate; 0x1f
        // covers all five.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: a lone cardForeground notification sets 0x4. 0x4 & 0x15 is nonzero, but
                // 0x4 & 0x11, 0x19 and 0x13 are zero, so only the foreground is read and written.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardForeground
                            viewModelCardForeground = viewModel.getCardForeground();
                        }
                }
                    // The two listeners have no bit of their own, so they are re-read only when
                    // the whole item changes or everything is invalidated.
                    if ((dirtyFlags & 0x11L) != 0) {


                            if (viewModel != null) {
                                // read viewModel.onCheckedChangeListener
                                viewModelOnCheckedChangeListener = viewModel.getOnCheckedChangeListener();
                                // read viewModel.clickListener
                                viewModelClickListener = viewModel.getClickListener();
                            }
                    }
                        if ((dirtyFlags & 0x19L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.checked
                                    viewModelChecked = viewModel.getChecked();
                                }
                        }
                            if ((dirtyFlags & 0x13L) != 0) {


                                    if (viewModel != null) {
                                        // read viewModel.checkBoxText
                                        viewModelCheckBoxText = viewModel.getCheckBoxText();
                                    }
                                    // This runs even when the item is null, so the observer for id
                                    // 1 follows the current text model, or none, rather than an
                                    // earlier one.
                                    updateRegistration(1, viewModelCheckBoxText);
                            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.agreementCard.setForeground(viewModelCardForeground);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelChecked);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The adapter gets a null inverse listener, so no two-way checked binding is set up
            // here; only the item's own listener reacts to toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, viewModelOnCheckedChangeListener, null);
            this.agreementCheckBoxText.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.agreementCheckBoxText, viewModelCheckBoxText);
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
                // This assigns rather than ORs: any pending bits are replaced by 0x10, which every
                // executeBindings mask already includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CreditCardAgreementItem) object, fieldId);
            case 1 :
                return onChangeViewModelCheckBoxText((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the three notifications tracked here; any other property id of the
     * item is ignored.
     */
    private boolean onChangeViewModel(CreditCardAgreementItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cardForeground) {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == BR.checked) {
                    synchronized (this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewModelCheckBoxText(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than BR.viewModel returns false and leaves state unchanged.
            if (BR.viewModel == variableId) {
                CreditCardAgreementItem viewModel = (CreditCardAgreementItem) variable;
                // Registering under id 0 routes the new item's property notifications to
                // onChangeViewModel.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
