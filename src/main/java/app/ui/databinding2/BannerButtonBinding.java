/*
 * Binds an ErrorBanner to a banner layout: its text to the text view, its visibility to the root
 * layout, its button model to the button component and its dismissal button model to a second
 * action text component. Setters and change callbacks only set bits in dirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears those bits and updates only the views
 * whose masks match. Slots 0, 1 and 2 watch the dismissal model, the button model and the banner,
 * and the first two are re-registered each time their values are read.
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
import app.banner.BannerViewModel;
import app.banner.ErrorBanner;

public class BannerButtonBinding extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final ActionTextComponent actionText;

    // One bit per observed field or property; 32 marks a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public BannerButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns 4 views: 0 root, 1 text, 2 button and 3 action text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    private BannerButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are 3 observed slots, and bindings[2] is cast to ButtonComponent, so the layout's
        // third view must be one or construction throws.
        super(dataBindingComponent, view, 3, (ButtonComponent) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.bannerComponentButton.setTag(null);
        this.bannerComponentText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ActionTextComponent actionTextComponent = (ActionTextComponent) bindings[3];
        this.actionText = actionTextComponent;
        actionTextComponent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 32 is in every mask below, so the first pass binds all four views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerViewModel bannerViewModel = this.mViewModel;
        ButtonComponent.ButtonViewModel buttonViewModel = null;
        String text;
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        int visibility;
        // 63 covers all six bits.
        if ((dirtyFlags & 63) != 0) {
            // 52 is bits 32, 16 and 4: a full rebind, a text change or a new banner.
            text = ((dirtyFlags & 52) == 0 || bannerViewModel == null) ? null : bannerViewModel.getText();
            // 37 is bits 32, 4 and 1. Example: a dismissalButton change sets 1; 1 & 37 = 1 while 1
            // & 38, 1 & 44 and 1 & 52 are 0, so only the action text is rebound.
            if ((dirtyFlags & 37) != 0) {
                actionTextViewModel = bannerViewModel != null ? bannerViewModel.getDismissalButton() : null;
                // Re-registers slot 0 on the model just read, or on null when there is no banner.
                updateRegistration(0, actionTextViewModel);
            } else {
                actionTextViewModel = null;
            }
            // 38 is bits 32, 4 and 2: a full rebind, a new banner, or a change to the button model
            // or the button property.
            if ((dirtyFlags & 38) != 0) {
                if (bannerViewModel != null) {
                    buttonViewModel = bannerViewModel.getButton();
                }
                updateRegistration(1, buttonViewModel);
            }
            // 44 is bits 32, 8 and 4; with no banner, visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 44) != 0 && bannerViewModel != null) {
                visibility = bannerViewModel.getVisibility();
            } else {
                visibility = 0;
            }
        } else {
            // When no bit is set, none of the views below is updated.
            buttonViewModel = null;
            text = null;
            actionTextViewModel = null;
            visibility = 0;
        }
        if ((dirtyFlags & 38) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.bannerComponentButton, buttonViewModel);
        }
        if ((dirtyFlags & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerComponentText, text);
        }
        if ((44 & dirtyFlags) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 37) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.actionText, actionTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are replaced with 32, which alone satisfies every mask.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 react only to whole-object changes. Slot 2 maps banner properties to bits,
        // and button and dismissalButton share bits 2 and 1 with the slots that watch those
        // models.
        if (localFieldId == 0) {
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel) object;

            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) object;

            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            ErrorBanner errorBanner = (ErrorBanner) object;

            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
            } else if (fieldId == AttributeIds.visibility) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
            } else if (fieldId == AttributeIds.text) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
            } else if (fieldId == AttributeIds.button) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
            } else if (fieldId == AttributeIds.dismissalButton) {
                synchronized (this) {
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
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        // Only ErrorBanner or null is accepted; any other value throws at this cast before slot 2
        // or mViewModel changes.
        updateRegistration(2, (ErrorBanner) object);
        this.mViewModel = (ErrorBanner) object;
        synchronized (this) {
            // Bit 4 appears in masks 52, 37, 38 and 44, so a new banner refreshes all four views.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
