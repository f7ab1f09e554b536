/*
 * Binds a CardHeaderViewModel to a RelativeLayout with a title TextComponent and an
 * ActionTextComponent for the see-all link. The card header view model sits in observable slot 2.
 * The title and action view models that executeBindings builds are registered in slots 0 and 1, so
 * their changes are observed as well. onFieldChange turns every notification into bits of
 * mDirtyFlags, and executeBindings consumes those bits to rebuild only the parts they cover before
 * writing the views.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widgets.CardHeaderClickAction;
import app.home.widgets.CardHeaderViewModel;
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

public class RelativeActionTextBinding extends ActionTextRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextComponent titleText;
    /**
     * Bit meanings: 1 title, 2 see-all view model, 4 header view model, 8 see-all visibility, 16
     * full invalidation. The masks used are 21 for the title, 22 for the action text, 28 for the
     * visibility and 31 for any work.
     */
    private long mDirtyFlags = -1L;

    public RelativeActionTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the RelativeLayout at 0, the title at 1 and the action text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RelativeActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ActionTextComponent) bindings[2]);
        this.arrowRowTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // Bit 16 appears in the 21, 22 and 28 masks, so an invalidation redoes the title, the
            // action text and the visibility together.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        if (BR.viewModel == variableId) {
            CardHeaderViewModel viewModel = (CardHeaderViewModel) variable;
            // The header view model is observed in slot 2, and its changes reach
            // onChangeViewModel.
            updateRegistration(2, viewModel);
            mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;

        }else{
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers are the slots passed to updateRegistration. A new slot would need its
        // own case here, or its changes would be dropped.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((TextComponent.TextViewModel)object, fieldId);
            case 1:
                return this.onChangeViewModelSeeAll((ActionTextComponent.ActionTextViewModel)object, fieldId);
            case 2:
                return this.onChangeViewModel((CardHeaderViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 when the registered title view model reports a whole-object change. The next pass
     * then replaces that object with a freshly built title.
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
     * A whole-object change on the action view model sets bit 2, which rebuilds it on the next
     * pass.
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
     * titleViewModel maps to bit 1, seeAllVisibility to bit 8 and seeAllViewModel to bit 2. _all
     * sets bit 4, which every sub-mask includes.
     */
    private boolean onChangeViewModel(CardHeaderViewModel ViewModel, int fieldId) {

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
                // The flags are copied and cleared inside the lock, so bits set while the views
                // are written remain for the next pass.
                dirtyFlag = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            ActionTextComponent.ActionTextViewModel componentViewModelSeeAll1 = null;
            CardHeaderViewModel ViewModel = this.mViewModel;
            TextComponent.TextViewModel ViewModelTitle1 = null;
            int seeAllVisibilityInt = 0;
            if ((dirtyFlag & 31L) != 0L) {
                // buildTitle supplies the title view model. When no header view model is bound,
                // null is both registered and written to the title view.
                if ((dirtyFlag & 21L) != 0L) {
                    if (ViewModel != null) {
                        ViewModelTitle1 = ViewModel.buildTitle();
                    }

                    updateRegistration(0, ViewModelTitle1);
                }

                // Visibility becomes 8 (View.GONE) only when the model's getShowSeeAll is false.
                // With a null header view model it stays 0 (VISIBLE). Example: flags 8 give 8 & 28
                // nonzero, so only this check runs, because 8 & 21 and 8 & 22 are 0.
                if ((dirtyFlag & 28L) != 0L && ViewModel != null && !ViewModel.getModel().getShowSeeAll()) {
                    seeAllVisibilityInt = 8;
                }

                if ((dirtyFlag & 22L) != 0L) {
                    if (ViewModel != null) {
                        // The action view model gets a fresh compact-spacing style, then a click
                        // listener wrapping the header view model, the model's link text, and font
                        // attributes set last.
                        componentViewModelSeeAll1 = new ActionTextComponent.ActionTextViewModel(new ActionTextStyle(app.design.token.SpacingStyle.CompactSpacing.INSTANCE.getSpacing().getValue(), 0, TextColor.FontColor.PrimaryLabelFontColor.INSTANCE, new FontAttributes<>(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular)));
                        componentViewModelSeeAll1.setClickListener(new CardHeaderClickAction(ViewModel));
                        componentViewModelSeeAll1.setText(ViewModel.getModel().getLinkText());
                        componentViewModelSeeAll1.setFontAttributes(new FontAttributes<>(TextColor.FontColor.PrimaryLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE));
                    }
                    // Registering the new action view model in slot 1 replaces the one observed
                    // before.
                    updateRegistration(1, componentViewModelSeeAll1);
                }


            }

            if ((dirtyFlag & 28L) != 0L) {
                // Written only when bits 4, 8 or 16 are set, using the value computed above.
                this.arrowRowTitle.setVisibility(seeAllVisibilityInt);
            }

            if ((dirtyFlag & 22L) != 0L) {
                BindingAdaptersComponents.bindComponentViewModel(this.arrowRowTitle, componentViewModelSeeAll1);
            }

            if ((dirtyFlag & 21L) != 0L) {
                // The title write comes last and uses the object registered in slot 0 during this
                // pass.
                BindingAdaptersComponents.bindComponentViewModel(this.titleText, ViewModelTitle1);
            }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
