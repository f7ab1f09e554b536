/*
 * Binds a VerificationChoiceComponent to a scrolling screen of title, subtitle, three option
 * buttons with their texts, and an included card verification header binding. Each of the nine
 * child models read from the component has its own dirty bit and local field id. Bit 6 is the
 * component itself and bit 10 forces a full rebind. executeBindings re-reads, re-registers and
 * binds only the children whose mask matches, and hands the header its CardVerificationViewModel.
 * Invalidation, pending checks and execution all cascade into the header binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.payment.verification.CardVerificationViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.verification.choice.VerificationChoiceComponent;
import app.core.main.BR;
import app2.LayoutIds;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class CreditCardVerificationBindingImpl extends ScreenBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CreditCardItemBinding2 verificationHeader;
    private final ScrollView scrollView;
    private final TextComponent title;
    private final TextComponent subtitle;
    private final ButtonComponent textOtpButton;
    private final TextComponent textOtpText;
    private final ButtonComponent kiqButton;
    private final TextComponent kiqText;
    private final ButtonComponent voiceOtpButton;
    private final TextComponent voiceOtpText;

    static {
        // The layout has 11 binding slots. Slot 1, the container, includes the header layout,
        // whose own binding is placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"credit_card_verification_header"}, new int[]{10}, new int[]{LayoutIds.credit_card_verification_header});
        sViewsWithIds = null;
    }

    public CreditCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CreditCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids, 0 to 9; slot 1 goes to the superclass as the
        // container.
        super(bindingComponent, root, 10, (LinearLayout)bindings[1]);
        // invalidateAll below replaces this with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        // Slot 10 holds the header's binding object rather than a view, as arranged by sIncludes.
        this.verificationHeader = (CreditCardItemBinding2)bindings[10];
        setContainedBinding(this.verificationHeader);
        this.title = (TextComponent)bindings[2];
        this.title.setTag(null);
        this.subtitle = (TextComponent)bindings[3];
        this.subtitle.setTag(null);
        this.textOtpButton = (ButtonComponent)bindings[4];
        this.textOtpButton.setTag(null);
        this.textOtpText = (TextComponent)bindings[5];
        this.textOtpText.setTag(null);
        this.kiqButton = (ButtonComponent)bindings[6];
        this.kiqButton.setTag(null);
        this.kiqText = (TextComponent)bindings[7];
        this.kiqText.setTag(null);
        this.voiceOtpButton = (ButtonComponent)bindings[8];
        this.voiceOtpButton.setTag(null);
        this.voiceOtpText = (TextComponent)bindings[9];
        this.voiceOtpText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l1;
        // Take the pending dirty flags and clear them
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerificationChoiceComponent verificationChoiceComponent = this.mViewModel;
        TextComponent.TextViewModel textViewModel = null;
        TextComponent.TextViewModel textViewModel2 = null;
        ButtonComponent.ButtonViewModel buttonViewModel2 = null;
        ButtonComponent.ButtonViewModel buttonViewModel3 = null;
        CardVerificationViewModel cardVerificationViewModel = null;
        TextComponent.TextViewModel textViewModel4 = null;
        ButtonComponent.ButtonViewModel buttonViewModel4 = null;
        TextComponent.TextViewModel textViewModel5 = null;
        TextComponent.TextViewModel textViewModel6 = null;
        // 0x7FF covers all eleven bits. Each child mask is its own bit plus 0x40 for the component
        // and 0x400 for a full rebind: 0x441 is 0x400+0x40+0x1 for the voice OTP button, and 0x4C0
        // is 0x400+0x40+0x80 for the title.
        long l2 = l1 & 0x7FFL;
        if (l2 != 0L) {
            // A BR._all notification from the voice OTP button sets only 0x1, so only this check
            // and its matching bind below run.
            if ((l1 & 0x441L) != 0L) {
                // When the component is null every getter is skipped, each id is registered with
                // null and each view is bound with null.
                if (verificationChoiceComponent != null) {
                    buttonViewModel4 = verificationChoiceComponent.getVoiceOTPButton();
                }
                this.updateRegistration(0, buttonViewModel4);
            }
            if ((l1 & 0x442L) != 0L) {
                if (verificationChoiceComponent != null) {
                    textViewModel2 = verificationChoiceComponent.getKiqText();
                }
                this.updateRegistration(1, textViewModel2);
            }
            if ((l1 & 0x444L) != 0L) {
                if (verificationChoiceComponent != null) {
                    buttonViewModel3 = verificationChoiceComponent.getTextOTPButton();
                }
                this.updateRegistration(2, buttonViewModel3);
            }
            // The header model is observed on id 3. A BR._all change inside it sets 0x8, so the
            // pass below calls the header's setViewModel again with the same object, and the
            // header re-reads all three of its parts.
            if ((l1 & 0x448L) != 0L) {
                if (verificationChoiceComponent != null) {
                    cardVerificationViewModel = verificationChoiceComponent.getVerificationHeader();
                }
                this.updateRegistration(3, cardVerificationViewModel);
            }
            if ((l1 & 0x450L) != 0L) {
                if (verificationChoiceComponent != null) {
                    textViewModel5 = verificationChoiceComponent.getSubtitle();
                }
                this.updateRegistration(4, textViewModel5);
            }
            if ((l1 & 0x460L) != 0L) {
                if (verificationChoiceComponent != null) {
                    buttonViewModel2 = verificationChoiceComponent.getKiqButton();
                }
                this.updateRegistration(5, buttonViewModel2);
            }
            // Id 6 is not used in this sequence because it belongs to the component, which
            // setViewModel registers; the title therefore takes id 7.
            if ((l1 & 0x4C0L) != 0L) {
                if (verificationChoiceComponent != null) {
                    textViewModel6 = verificationChoiceComponent.getTitle();
                }
                this.updateRegistration(7, textViewModel6);
            }
            if ((l1 & 0x540L) != 0L) {
                if (verificationChoiceComponent != null) {
                    textViewModel4 = verificationChoiceComponent.getTextOTPText();
                }
                this.updateRegistration(8, textViewModel4);
            }
            if ((l1 & 0x640L) != 0L) {
                if (verificationChoiceComponent != null) {
                    textViewModel = verificationChoiceComponent.getVoiceOTPText();
                }
                this.updateRegistration(9, textViewModel);
            }
        }
        // These binds run outside the l2 check, but every mask lies within 0x7FF, so none runs
        // when nothing is pending.
        if ((l1 & 0x448L) != 0L) {
            // A null component passes null here, clearing the header's model as well.
            this.verificationHeader.setViewModel(cardVerificationViewModel);
        }
        if ((l1 & 0x4C0L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, textViewModel6);
        }
        if ((l1 & 0x450L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.subtitle, textViewModel5);
        }
        if ((l1 & 0x444L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.textOtpButton, buttonViewModel3);
        }
        if ((l1 & 0x540L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.textOtpText, textViewModel4);
        }
        if ((l1 & 0x460L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.kiqButton, buttonViewModel2);
        }
        if ((l1 & 0x442L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.kiqText, textViewModel2);
        }
        if ((l1 & 0x441L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.voiceOtpButton, buttonViewModel4);
        }
        if ((l1 & 0x640L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.voiceOtpText, textViewModel);
        }
        // Runs the header's pending bindings within this call, so header changes pushed just above
        // reach its views together with this screen's.
        this.verificationHeader.executePendingBindings();
    }

    /**
     * Reports pending work if this binding or the header has bits set, so a flush of this binding
     * also covers the header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.verificationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Flag that forces a full rebind
        synchronized (this) {
            // 0x400 alone matches every child mask, so the next pass re-reads all nine children
            // and re-pushes the header model.
            this.mDirtyFlags = 1024L;
        }
        // The header's own bits decide what it redraws when this pass runs its pending bindings,
        // so it is invalidated here too.
        this.verificationHeader.invalidateAll();
        this.requestRebind();
    }

    /**
     * Ids 0 to 9 set the value 1 << id, from 0x1 for the voice OTP button to 0x200 for the voice
     * OTP text. Id 6 is the component and sets 0x40, which every child mask includes. Only BR._all
     * counts; other property ids and unknown local ids return false. Each break inside a
     * synchronized block leaves the switch, so no case runs into the next.
     */
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = true;
        switch (n) {
            case 0: {
                ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            }
            case 1: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            }
            case 2: {
                ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            }
            case 3: {
                CardVerificationViewModel cardVerificationViewModel = (CardVerificationViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            }
            case 4: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    break;
                }
            }
            case 5: {
                ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    break;
                }
            }
            case 6: {
                VerificationChoiceComponent verificationChoiceComponent = (VerificationChoiceComponent)object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                    break;
                }
            }
            case 7: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                    break;
                }
            }
            case 8: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                    break;
                }
            }
            case 9: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                    break;
                }
            }
            default: {
                return false;
            }
        }
        return bl;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        // Only BR.viewModel is accepted; any other id is ignored and reported with false.
        if (BR.viewModel == n) {
            this.setViewModel((VerificationChoiceComponent)object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setViewModel(VerificationChoiceComponent verificationChoiceComponent) {
        // Registering on id 6 means a later BR._all notification from the component sets 0x40 and
        // rebinds every child. Setting 0x40 below has the same effect at once, and
        // notifyPropertyChanged tells observers of this binding that its viewModel variable
        // changed.
        this.updateRegistration(6, verificationChoiceComponent);
        this.mViewModel = verificationChoiceComponent;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }
}
