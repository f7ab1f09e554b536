/*
 * Binds a ChangePasswordViewModel to a layout holding a text input and a show/hide action text,
 * refreshing only what changed. One long of dirty bits records changes: 1 for the show/hide child
 * model, 2 for the view model itself, 4 for the old-password child model and 8 for a full
 * invalidation. setVariable and onFieldChange set bits. executeBindings takes and clears the bits
 * under the lock, moves observers onto the current child models and pushes those models into the
 * two components.
 */
package app.accountinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

import app.account.tracking.JalvoRia;

import app.accountinfo.changepassword.viewmodel.ChangePasswordViewModel;

import androidx.databinding.DataBindingComponent;

public class ChangePasswordBindingImpl extends ChangePasswordBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final TextInputComponent textInputComponent;

   public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects 3 views from root; indices 0, 1 and 2 become the layout, the text
      // input and the show/hide action text.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3, (ConstraintLayout)bindings[0], (ActionTextComponent)bindings[2]);
      // With every bit set, hasPendingBindings reports pending work until invalidateAll replaces the value with 8.
      this.mDirtyFlags = -1L;
      this.textInputComponent = (TextInputComponent)bindings[1];
      this.textInputComponent.setTag((Object)null);
      this.passwordLayout.setTag((Object)null);
      this.showHidePassword.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // invalidateAll comes last, so the first rebind runs only after every view field is
      // assigned.
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // Flags are copied and cleared together under the lock. A change that arrives during the
      // update sets fresh bits for the next pass and is not lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChangePasswordViewModel viewModel = this.mViewModel;
      ChangePasswordViewModel javaDataBindingTypeRecognizerBuggyWorkAround = null;
      TextInputComponent.TextInputViewModel viewModelOldPasswordViewModelGetOldPasswordViewModel = null;
      ActionTextComponent.ActionTextViewModel viewModelGetShowHideViewModel = null;
      // 15 is the union of the masks 11 and 14 below, so with no bit set nothing is fetched or
      // re-registered.
      if ((dirtyFlags & 15L) != 0L) {
         // 11 is 1|2|8: the show/hide model changed, the view model was replaced, or everything
         // was invalidated. For example, flags of 1 pass this test but fail the 14 test, so only
         // the action text is refreshed.
         if ((dirtyFlags & 11L) != 0L) {
            if (viewModel != null) {
               javaDataBindingTypeRecognizerBuggyWorkAround = viewModel;
               viewModelGetShowHideViewModel = javaDataBindingTypeRecognizerBuggyWorkAround.getShowHideViewModel();
            }

            // Observer slot 0 moves to the current show/hide model, which is null when there is no
            // view model, so that model's later changes reach onFieldChange case 0.
            this.updateRegistration(0, viewModelGetShowHideViewModel);
         }

         // 14 is 2|4|8 and covers the old-password model.
         if ((dirtyFlags & 14L) != 0L) {
            if (viewModel != null) {
               javaDataBindingTypeRecognizerBuggyWorkAround = viewModel;
               viewModelOldPasswordViewModelGetOldPasswordViewModel = javaDataBindingTypeRecognizerBuggyWorkAround.getOldPasswordViewModel();
            }

            this.updateRegistration(2, viewModelOldPasswordViewModelGetOldPasswordViewModel);
         }
      }

      if ((dirtyFlags & 14L) != 0L) {
         this.textInputComponent.setComponentViewModel(viewModelOldPasswordViewModelGetOldPasswordViewModel);
      }

      if ((dirtyFlags & 11L) != 0L) {
         this.showHidePassword.setComponentViewModel(viewModelGetShowHideViewModel);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object javaDataBindingTypeRecognizerBuggyWorkAround, int fieldId) {
      switch(localFieldId) {
      case 0:
         if (fieldId == JalvoRia._all) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
         return false;
      case 1:
         if (fieldId == JalvoRia._all) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               return true;
            }
         }
         return false;
      case 2:
         if (fieldId == JalvoRia._all) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
               return true;
            }
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object javaDataBindingTypeRecognizerBuggyWorkAround) {
      int viewModelId = JalvoRia.viewModel;
      if (viewModelId != variableId) {
         return false;
      }

      ChangePasswordViewModel viewModel = (ChangePasswordViewModel)javaDataBindingTypeRecognizerBuggyWorkAround;
      this.updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(viewModelId);
      this.requestRebind();
      return true;
   }
}
