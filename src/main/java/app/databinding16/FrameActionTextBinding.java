/*
 * Binds a TarotCardViewModel to a FrameLayout that holds a title TextComponent and an
 * ActionTextComponent for the see-all action. Three observable slots feed onFieldChange: slot 0 is
 * the title component view model, slot 1 the see-all action view model, and slot 2 the tarot card
 * view model. Each slot's changes map to bits of mDirtyFlags. executeBindings takes and clears the
 * bits and rebuilds only the component view models whose bits are set. It then re-registers those
 * view models in their slots so later changes are observed, and writes visibility and view models
 * to the two views.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.component.foundational.text.TextComponentFactory;
import app.info.listeners.TarotCardClickAction;
import app.info.listeners.TarotCardViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.textcomponent.style.ActionTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.core.main.BR;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FrameActionTextBinding extends ActionTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextComponent titleText;
    /**
     * Bits: 1 title, 2 see-all view model, 4 tarot view model, 8 see-all visibility, 16
     * invalidateAll. The masks in executeBindings combine them as 21 = 1|4|16, 22 = 2|4|16, 28 =
     * 4|8|16, and 31 = all five.
     */
    private long mDirtyFlags = -1L;

    public FrameActionTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the frame at 0, the title at 1 and the action text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrameActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots are declared because the title and see-all view models built in
        // executeBindings are observed alongside the tarot view model.
        super(bindingComponent, root, 3, (ActionTextComponent) bindings[2]);
        this.arrowRowTitle.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextComponent) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 16 alone, which every mask in executeBindings contains, so the next pass
            // rebuilds the title, the see-all view model and the visibility.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            TarotCardViewModel viewModel = (TarotCardViewModel) variable;
            // Slot 2 holds the tarot view model, so its notifications reach onChangeViewModel
            // through onFieldChange.
            updateRegistration(2, viewModel);
            mViewModel = viewModel;

            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match those passed to updateRegistration: 0 and 1 in executeBindings,
        // and 2 in setVariable. Any other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((TextComponent.TextViewModel)object, fieldId);
            case 1:
                return this.onChangeViewModelSeeAll((ActionTextComponent.ActionTextViewModel)object, fieldId);
            case 2:
                return this.onChangeViewModel((TarotCardViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change on the registered title view model sets bit 1. That makes the next
     * pass build and register a new title view model in its place.
     */
    private boolean onChangeViewModelTitle(TextComponent.TextViewModel ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * A whole-object change on the see-all view model sets bit 2, so the next pass rebuilds and
     * rebinds the action text.
     */
    private boolean onChangeViewModelSeeAll(ActionTextComponent.ActionTextViewModel ViewModelSeeAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps property ids of the tarot view model to the work they require. titleViewModel redoes
     * the title, seeAllViewModel redoes the action text, and seeAllVisibility redoes only the
     * visibility. _all does all three through bit 4.
     */
    private boolean onChangeViewModel(TarotCardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == BR.titleViewModel) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.seeAllVisibility) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == BR.seeAllViewModel) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {

        long dirtyFlag = 0L;
            synchronized (this) {
                // The snapshot and reset happen under one lock, so notifications raised during the
                // view writes leave bits for another pass.
                dirtyFlag = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            TextComponent.TextViewModel ViewModelTitle1 = null;
            ActionTextComponent.ActionTextViewModel ViewModelSeeAll1 = null;
            TarotCardViewModel ViewModel = this.mViewModel;
            int seeAllVisibilityInt = 0;
            // Nothing is built unless some bit is set. With a null tarot view model, the title and
            // see-all view models stay null and the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlag & 31L) != 0L) {
                // The see-all action is hidden unless both its text and its link are present.
                if ((dirtyFlag & 28L) != 0L && ViewModel != null
                        && (ViewModel.getModel().getHeader().getCtaCopy().length() == 0
                        || ViewModel.getModel().getHeader().getUrl().length() == 0)) {
                    // 8 is View.GONE. Example: after a seeAllVisibility notification the flags are
                    // 8, and 8 & 28 is nonzero, so the visibility is recomputed. Because 8 & 21
                    // and 8 & 22 are both 0, the title and action text are left alone.
                    seeAllVisibilityInt = 8;
                }

                if ((dirtyFlag & 21L) != 0L) {
                    if (ViewModel != null) {
                        // Each title pass creates a fresh title view model from the factory, which
                        // replaces the object previously held in slot 0, and then sets the header
                        // title on it.
                        ViewModelTitle1 = HelperUtils.createTextComponentBAfterReset(TextComponentFactory.INSTANCE);
                        ViewModelTitle1.setText3(ViewModel.getModel().getHeader().getTitle());
                    }
                    // Re-registering swaps the object that slot 0 observes. With a null tarot view
                    // model the slot is registered with null.
                    updateRegistration(0, ViewModelTitle1);
                }

                if ((dirtyFlag & 22L) != 0L) {
                    if (ViewModel != null) {
                        // The action text gets a new style with compact spacing. After that it
                        // receives, in order, a click action wrapping the tarot view model, the
                        // header's call-to-action text, and font attributes set after
                        // construction.
                        ViewModelSeeAll1 = new ActionTextComponent.ActionTextViewModel(new ActionTextStyle(app.design.token.SpacingStyle.CompactSpacing.INSTANCE.getSpacing().getValue(), 0, TextColor.FontColor.PrimaryLabelFontColor.INSTANCE, new FontAttributes<>(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular)));
                        ViewModelSeeAll1.setClickAction(new TarotCardClickAction(ViewModel));
                        ViewModelSeeAll1.setText(ViewModel.getModel().getHeader().getCtaCopy());
                        ViewModelSeeAll1.setFontAttributes(new FontAttributes<>(TextColor.FontColor.PrimaryLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE));
                    }
                    // Slot 1 now observes the new action view model, so its _all changes set bit 2
                    // through onChangeViewModelSeeAll.
                    updateRegistration(1, ViewModelSeeAll1);
                }

            }

            if ((dirtyFlag & 28L) != 0L) {
                // This write happens only for bits 4, 8 or 16, so a change on the see-all view
                // model alone leaves the visibility untouched.
                this.arrowRowTitle.setVisibility(seeAllVisibilityInt);
            }

            if ((dirtyFlag &  22L) != 0L) {
                // Writes the action view model built above, or null when no tarot view model is
                // bound.
                BindingAdaptersComponents.bindComponentViewModel(this.arrowRowTitle, ViewModelSeeAll1);
            }

            if ((dirtyFlag & 21L) != 0L) {
                // The title is written last, using the view model registered in slot 0 during this
                // pass.
                BindingAdaptersComponents.bindComponentViewModel(this.titleText, ViewModelTitle1);
            }

    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
