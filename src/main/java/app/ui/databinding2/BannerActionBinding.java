/*
 * Binds a PlainBanner to a banner layout: its text goes to the text view, its visibility to the
 * root layout, and its button model is rebuilt as an action text model for the action text
 * component. Setters and change callbacks only set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks they hit. Slot 1 watches the banner and slot 0 watches the action text model built
 * during binding, so a change to either sets bits again.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.banner.PlainBanner;
import app.textcomponent.style.ActionTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor;

public class BannerActionBinding extends AbstractBannerActionBinding {

    /**
     * Both are passed to mapBindings as null, so it gets no included layouts and no id table.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;

    // One bit per observed field or property; 16 marks a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public BannerActionBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for 3 views, which the private constructor reads as index 0 root, 1
        // text and 2 action text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    private BannerActionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed slots: 0 for the action text model, 1 for the banner.
        super(dataBindingComponent, view, 2, (ActionTextComponent) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.bannerComponentButton.setTag(null);
        this.bannerComponentText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This sets bit 16, which is part of every mask in executeBindings, so the first pass
        // binds all three views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlainBanner plainBanner = this.mViewModel;
        // 0 is View.VISIBLE, so with no banner and a visibility bit set, the root layout is shown.
        int visibility = 0;
        ActionTextComponent.ActionTextViewModel actionTextViewModel = null;
        String text;
        // 31 covers all five bits; when none is set, nothing is read from the banner.
        if ((dirtyFlags & 31) != 0) {
            // 26 is bits 16, 8 and 2 (full rebind, text change or new banner). Example: a text
            // change sets 8; 8 & 26 = 8, so getText runs, while 8 & 19 and 8 & 22 are 0, so the
            // button and the visibility stay as they are.
            text = ((dirtyFlags & 26) == 0 || plainBanner == null) ? null : plainBanner.getText();
            // 19 is bits 16, 2 and 1: a full rebind, a new banner, or a change in the action text
            // model or in the banner's actionTextComponent property.
            if ((dirtyFlags & 19) != 0) {
                if (plainBanner != null) {
                    // Shows the banner's button as an action text
                    ButtonComponent.ButtonViewModel buttonViewModel = plainBanner.getButton();
                    // A new model with a fixed style is built on each such pass; only the text,
                    // click, icon and enabled state come from the banner's button.
                    actionTextViewModel = new ActionTextComponent.ActionTextViewModel(new ActionTextStyle(app.design.token.SpacingStyle.CompactSpacing.INSTANCE.getSpacing().getValue(), 0, TextColor.FontColor.PrimaryLabelFontColor.INSTANCE,
                            new FontAttributes<>(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular)));
                    actionTextViewModel.setText(buttonViewModel.getText());
                    kotlin.jvm.functions.Function0<kotlin.Unit> buttonClickListener = buttonViewModel.getButtonClickListener();
                    // The listener read at bind time is the one invoked, so a listener set on the
                    // button later applies only after another pass with bit 1, 2 or 16.
                    actionTextViewModel.setClickListener(view -> buttonClickListener.invoke());
                    actionTextViewModel.setIconRes(buttonViewModel.getIconRes());
                    actionTextViewModel.setEnabled(buttonViewModel.isEnabled());
                    actionTextViewModel.getCommonAttrs().setBackgroundColor(TextColor.TransparentColor.INSTANCE);
                }
                // This runs even with no banner, in which case slot 0 is registered with null.
                updateRegistration(0, actionTextViewModel);
            }
            // 22 is bits 16, 4 and 2: a full rebind, a visibility change or a new banner.
            if ((dirtyFlags & 22) != 0 && plainBanner != null) {
                visibility = plainBanner.getVisibility();
            }
        } else {
            text = null;
        }
        if ((dirtyFlags & 19) != 0) {
            // Passes the new model to the adapter, or null when there is no banner.
            BindingAdaptersComponents.bindComponentViewModel(this.bannerComponentButton, actionTextViewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerComponentText, text);
        }
        if ((dirtyFlags & 22) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The bits are replaced rather than ORed, because 16 alone already hits every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Maps a change notification to a bit: returning true tells the base class the binding is
     * dirty, and false means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel) object;

            // The action text model counts only whole-object changes, so property-level changes on
            // it return false.
            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            PlainBanner plainBanner = (PlainBanner) object;

            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
            } else if (fieldId == AttributeIds.visibility) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
            } else if (fieldId == AttributeIds.text) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
            } else if (fieldId == AttributeIds.actionTextComponent) {
                synchronized (this) {
                    // actionTextComponent reuses bit 1 because it feeds the same button binding as
                    // a change inside the slot 0 model.
                    this.dirtyFlags |= 1;
                }
            } else {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any id other than viewModel returns false and changes nothing.
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        // A value that is not a PlainBanner throws at this cast before mViewModel or the flags
        // change.
        updateRegistration(1, (PlainBanner) object);
        this.mViewModel = (PlainBanner) object;
        synchronized (this) {
            // Bit 2 is in masks 26, 19 and 22, so a new banner refreshes the text, the button and
            // the visibility.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
