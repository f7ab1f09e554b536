/*
 * Applies a CardBenefitRow to one row layout. setViewModel, and the four watched sub-view-models
 * (the text and three image view models), set dirty bits and ask for a rebind. executeBindings
 * takes and clears those bits and reads only the parts they cover. It then writes visibilities,
 * the root background and each component's view model. The plain visibility and background values
 * are read only when the row is new or everything is refreshed, while each sub-view-model is also
 * registered so its whole-object changes come back through onFieldChange.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.citi.landing.ui.CardBenefitRow;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a CardBenefitRow into icons, text and divider lines. Bits 0x1 (text), 0x2 (private label
 * icon), 0x4 (icon) and 0x8 (mastercard icon) are local fields 0 to 3. 0x10 is a new view model
 * and 0x20 a full refresh from invalidateAll.
 */
public class PaymentMethodBindingImpl extends PaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots, for views that mapBindings finds by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 10 are found by id. The four lines in them are never changed in executeBindings or tagged
        // here.
        sViewsWithIds.put(ViewIds.start_line, 7);
        sViewsWithIds.put(ViewIds.text_icon_line, 8);
        sViewsWithIds.put(ViewIds.icons_line, 9);
        sViewsWithIds.put(ViewIds.end_line, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills eleven slots: 0 is the root ConstraintLayout, 7 to 10 come through
     * sViewsWithIds, and the rest come by binding tag.
     */
    public PaymentMethodBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (View) bindings[6], (View) bindings[10], (ImageComponent) bindings[2], (View) bindings[9], (ImageComponent) bindings[4], (ImageComponent) bindings[5], (View) bindings[7], (TextComponent) bindings[3], (View) bindings[8], (View) bindings[1]);
        this.bottomLine.setTag(null);
        this.icon.setTag(null);
        this.mastercardEnabled.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privateLabelEnabled.setTag(null);
        this.text.setTag(null);
        this.topLine.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root be mapped back to it, and
        // invalidateAll then schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardBenefitRow viewModel = mViewModel;
        // Defaults used when there is no view model: 0 equals View.VISIBLE, and a null Drawable
        // clears the background.
        int privateLabelEnabledIconVisibility = 0;
        int topLineVisibility = 0;
        int iconVisibility = 0;
        int mastercardEnabledIconVisibility = 0;
        int bottomLineVisibility = 0;
        Drawable backgroundColor = null;
        ImageComponent.ImageViewModel privateLabelIconViewModel = null;
        ImageComponent.ImageViewModel iconViewModel = null;
        ImageComponent.ImageViewModel mastercardIconViewModel = null;
        TextComponent.TextViewModel textViewModel = null;
        // 0x3f covers every defined bit, and every later mask lies inside it.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the text's field bit plus the two refresh bits; the three image view models
            // follow the same pattern with 0x32, 0x34 and 0x38. With no row, updateRegistration
            // with null drops that field's listener.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    textViewModel = viewModel.getText();
                }
                updateRegistration(0, textViewModel);
            }
            // These six plain values are not observed, so a later change to them inside the same
            // CardBenefitRow shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.privateLabelEnabledIconVisibility
                privateLabelEnabledIconVisibility = viewModel.getPrivateLabelEnabledIconVisibility();
                // read viewModel.topLineVisibility
                topLineVisibility = viewModel.getTopLineVisibility();
                // read viewModel.iconVisibility
                iconVisibility = viewModel.getIconVisibility();
                // read viewModel.mastercardEnabledIconVisibility
                mastercardEnabledIconVisibility = viewModel.getMastercardEnabledIconVisibility();
                // read viewModel.bottomLineVisibility
                bottomLineVisibility = viewModel.getBottomLineVisibility();
                // read viewModel.backgroundColor
                backgroundColor = viewModel.getBackgroundColor();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privateLabelIcon
                    privateLabelIconViewModel = viewModel.getPrivateLabelIcon();
                }
                updateRegistration(1, privateLabelIconViewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    iconViewModel = viewModel.getIcon();
                }
                updateRegistration(2, iconViewModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mastercardIcon
                    mastercardIconViewModel = viewModel.getMastercardIcon();
                }
                updateRegistration(3, mastercardIconViewModel);
            }
        }
        // Worked example: setViewModel(null) sets 0x10 and this block matches. With the defaults,
        // each of these views is set to View.VISIBLE and the root background is cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            this.bottomLine.setVisibility(bottomLineVisibility);
            this.icon.setVisibility(iconVisibility);
            this.mastercardEnabled.setVisibility(mastercardEnabledIconVisibility);
            this.mboundView0.setBackground(backgroundColor);
            this.privateLabelEnabled.setVisibility(privateLabelEnabledIconVisibility);
            this.topLine.setVisibility(topLineVisibility);
        }
        // A field change such as 0x4 from the icon's view model skips the visibility block above
        // and only rebinds icon.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.icon, iconViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mastercardEnabled, mastercardIconViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.privateLabelEnabled, privateLabelIconViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.text, textViewModel);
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
            // Assigned rather than ORed, so pending field bits are dropped. Nothing is lost, since
            // 0x20 is in every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all on fields 0 to 3 marks a change. A property-specific notification or any
        // other field id returns false. A true result makes the base class schedule a rebind.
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
            case 3 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any id but BR.viewModel. A value that is not a CardBenefitRow fails the cast,
        // while null passes through.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CardBenefitRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardBenefitRow ViewModel) {
        // The row itself is not registered. The 0x10 set below makes the next pass re-read every
        // part, visibilities and background included.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind defers
        // executeBindings so repeated sets share one pass.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
