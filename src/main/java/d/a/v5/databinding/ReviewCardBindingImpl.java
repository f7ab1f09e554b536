/*
 * Binds a review card view model, and the ten child component view models it exposes, to the
 * card's eleven views, updating only what changed. Each child object occupies an observable slot
 * from 0 to 9 and the card view model uses slot 10. Change notifications set bits in mDirtyFlags.
 * executeBindings consumes those bits, re-registers each child it reads and hands it to
 * BindingAdaptersComponents.bindComponentViewModel, while five visibility values go straight to
 * setVisibility. Until setVariable supplies a view model, a rebind passes null children and
 * visibility 0.
 */
package d.a.v5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding24.BindingVariables;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.ugc.uicomponent.reviewcardcomponent.ReviewCardComponent;

public class ReviewCardBindingImpl extends ReviewCardBinding {
  /**
   * No included layouts and no id-only views are passed to mapBindings, so every bound view is
   * found through its binding tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

      private static final SparseIntArray sViewsWithIds = null;
        // One bit per observed property; bit 65536 requests a full rebind.
        private long mDirtyFlags;

      /**
       * Kept so its tag can be cleared in the constructor; nothing else in this class reads it.
       */
      private final ConstraintLayout mboundView0;

  public ReviewCardBindingImpl(DataBindingComponent bindingComponent, View view) {
    // mapBindings returns twelve views: index 0 is the root ConstraintLayout and 1 to 11 are the
    // child views in the order the private constructor casts them, for example 1 the rating bar
    // and 10 the helpful button.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  private ReviewCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 11 observable slots: 0 to 9 for the child view models read in executeBindings, and 10 for
    // the card view model itself.
    super(bindingComponent, view, 11, (ButtonComponent) bindings[10], (ReadMoreComponent) bindings[4], (TextComponent) bindings[2], (CircleImageButtonComponent) bindings[9], (ProgressBar) bindings[11], (ReviewStarsComponent) bindings[1], (TextComponent) bindings[3], (ActionTextComponent) bindings[6], (TextComponent) bindings[8], (TextComponent) bindings[7], (TextComponent) bindings[5]);
    // All bits stay set until invalidateAll below narrows them to 65536.
    this.mDirtyFlags = -1;
    this.btnHelpfulReview.setTag(null);
    this.comments.setTag(null);
    this.date.setTag(null);
    this.ivBadgeInfo.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    this.pbTranslation.setTag(null);
    this.ratingBar.setTag(null);
    this.reviewHeadline.setTag(null);
    this.reviewTranslateBtn.setTag(null);
    this.tvReviewerBadge.setTag(null);
    this.tvReviewerDetails.setTag(null);
    this.tvTranslationInfo.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets code that holds only the root
    // view get this binding back.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Bits are copied and cleared together under the lock, so a change arriving mid-pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Read once per pass; each getter below runs only for outputs whose bits are set.
    ReviewCardComponent.ReviewCardViewModel viewModel = this.mViewModel;
    ButtonComponent.ButtonViewModel helpfulButton;
    int translateButtonVisibility;
    TextComponent.TextViewModel dateViewModel;
    ReviewStarsComponent.ReviewStarsViewModel ratingBarViewModel;
    CircleImageButtonComponent.CircleImageButtonViewModel badgeInfoComponent;
    TextComponent.TextViewModel reviewerBadgeText;
    int translationProgressVisibility;
    TextComponent.TextViewModel reviewHeadLine;
    ReadMoreComponent.ViewModel commentsViewModel;
    int reviewHeadlineVisibility;
    TextComponent.TextViewModel translationInfoViewModel;
    int badgeInfoVisibility;
    ActionTextComponent.ActionTextViewModel translationViewModel;
    int translationInfoVisibility;
    TextComponent.TextViewModel reviewerDetails;
    // 131071 covers all seventeen bits, 1 through 65536. Each per-view mask is the view's own bit
    // plus 1024 (card view model replaced or wholly changed) plus 65536 (full rebind). For
    // example, 66561 = 65536 + 1024 + 1 for the helpful button.
    if ((dirtyFlags & 131071) != 0) {
      if ((dirtyFlags & 66561) != 0) {
        if (viewModel != null) {
          helpfulButton = viewModel.getViewModelState().getHelpfulButtonComponent();
        } else {
          helpfulButton = null;
        }
        // Points slot 0 at the current button view model so that a whole-object change inside it
        // reports through onFieldChange; passing null leaves the slot unobserved. When this bit is
        // clear the call is skipped and the earlier registration stays in place.
        updateRegistration(0, helpfulButton);
      } else {
        helpfulButton = null;
      }
      if ((dirtyFlags & 66562) != 0) {
        if (viewModel != null) {
          translationInfoViewModel = viewModel.getViewModelState().getTranslationInfoViewModel();
        } else {
          translationInfoViewModel = null;
        }
        updateRegistration(1, translationInfoViewModel);
      } else {
        translationInfoViewModel = null;
      }
      // 74752 = 65536 + 1024 + 8192. Visibilities are plain ints, so they take no slot and need no
      // registration.
      translateButtonVisibility = (dirtyFlags & 74752) != 0 && viewModel != null ? viewModel.getViewModelState().getTranslationViewModelVisibility() : 0;
      if ((dirtyFlags & 66564) != 0) {
        if (viewModel != null) {
          dateViewModel = viewModel.getViewModelState().getDateTextComponent();
        } else {
          dateViewModel = null;
        }
        updateRegistration(2, dateViewModel);
      } else {
        dateViewModel = null;
      }
      if ((dirtyFlags & 66568) != 0) {
        if (viewModel != null) {
          ratingBarViewModel = viewModel.getViewModelState().getReviewStarsComponent();
        } else {
          ratingBarViewModel = null;
        }
        updateRegistration(3, ratingBarViewModel);
      } else {
        ratingBarViewModel = null;
      }
      if ((dirtyFlags & 66576) != 0) {
        if (viewModel != null) {
          badgeInfoComponent = viewModel.getViewModelState().getReviewerBadgeInfoImageViewModel();
        } else {
          badgeInfoComponent = null;
        }
        updateRegistration(4, badgeInfoComponent);
      } else {
        badgeInfoComponent = null;
      }
      if ((dirtyFlags & 66592) != 0) {
        if (viewModel != null) {
          reviewerDetails = viewModel.getViewModelState().getReviewerDetailsViewModel();
        } else {
          reviewerDetails = null;
        }
        updateRegistration(5, reviewerDetails);
      } else {
        reviewerDetails = null;
      }
      if ((dirtyFlags & 66624) != 0) {
        if (viewModel != null) {
          reviewerBadgeText = viewModel.getViewModelState().getReviewerBadgeTextViewModel();
        } else {
          reviewerBadgeText = null;
        }
        updateRegistration(6, reviewerBadgeText);
      } else {
        reviewerBadgeText = null;
      }
      // 99328 = 65536 + 1024 + 32768. Example: a translationProgressVisibility notification sets
      // only 32768, so this read and the pbTranslation setVisibility below are the only work done.
      // Every child mask fails, their locals stay null and their updateRegistration calls are
      // skipped.
      translationProgressVisibility = (dirtyFlags & 99328) != 0 && viewModel != null ? viewModel.getViewModelState().getTranslationProgressVisibility() : 0;
      if ((dirtyFlags & 66688) != 0) {
        if (viewModel != null) {
          reviewHeadLine = viewModel.getViewModelState().getReviewHeadLine();
        } else {
          reviewHeadLine = null;
        }
        updateRegistration(7, reviewHeadLine);
      } else {
        reviewHeadLine = null;
      }
      if ((dirtyFlags & 66816) != 0) {
        if (viewModel != null) {
          translationViewModel = viewModel.getViewModelState().getTranslationViewModel();
        } else {
          translationViewModel = null;
        }
        updateRegistration(8, translationViewModel);
      } else {
        translationViewModel = null;
      }
      if ((dirtyFlags & 67072) != 0) {
        if (viewModel != null) {
          commentsViewModel = viewModel.getViewModelState().getCommentsViewModel();
        } else {
          commentsViewModel = null;
        }
        updateRegistration(9, commentsViewModel);
      } else {
        commentsViewModel = null;
      }
      // 0 is View.VISIBLE, so with no card view model the headline and the other views with
      // visibility bindings stay visible.
      reviewHeadlineVisibility = (dirtyFlags & 68608) != 0 && viewModel != null ? viewModel.getViewModelState().getReviewHeadlineVisibility() : 0;
      if ((dirtyFlags & 70656) != 0 && viewModel != null) {
        translationInfoVisibility = viewModel.getViewModelState().getTranslationInfoVisibility();
      } else {
        translationInfoVisibility = 0;
      }
      if ((dirtyFlags & 83968) != 0 && viewModel != null) {
        badgeInfoVisibility = viewModel.getViewModelState().getReviewerBadgeInfoVisibility();
      } else {
        badgeInfoVisibility = 0;
      }
    } else {
      // With no bits set, none of the writes below run; these defaults exist only so every local
      // is definitely assigned.
      reviewerDetails = null;
      reviewHeadlineVisibility = 0;
      commentsViewModel = null;
      helpfulButton = null;
      badgeInfoVisibility = 0;
      translateButtonVisibility = 0;
      ratingBarViewModel = null;
      badgeInfoComponent = null;
      translationViewModel = null;
      reviewerBadgeText = null;
      translationProgressVisibility = 0;
      reviewHeadLine = null;
      dateViewModel = null;
      translationInfoVisibility = 0;
      translationInfoViewModel = null;
    }
    // Each write uses the same mask as its read, so a view is touched only when its value was
    // recomputed in this pass.
    if ((dirtyFlags & 66561) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.btnHelpfulReview, helpfulButton);
    }
    if ((dirtyFlags & 67072) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.comments, commentsViewModel);
    }
    if ((dirtyFlags & 66564) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.date, dateViewModel);
    }
    // Badge info, headline, translate button and translation info each have separate bits for
    // visibility and component, so either update can run without the other. Visibility is applied
    // first.
    if ((dirtyFlags & 83968) != 0) {
      this.ivBadgeInfo.setVisibility(badgeInfoVisibility);
    }
    if ((dirtyFlags & 66576) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.ivBadgeInfo, badgeInfoComponent);
    }
    if ((dirtyFlags & 99328) != 0) {
      this.pbTranslation.setVisibility(translationProgressVisibility);
    }
    if ((dirtyFlags & 66568) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.ratingBar, ratingBarViewModel);
    }
    if ((dirtyFlags & 68608) != 0) {
      this.reviewHeadline.setVisibility(reviewHeadlineVisibility);
    }
    if ((dirtyFlags & 66688) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.reviewHeadline, reviewHeadLine);
    }
    if ((dirtyFlags & 74752) != 0) {
      this.reviewTranslateBtn.setVisibility(translateButtonVisibility);
    }
    if ((dirtyFlags & 66816) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.reviewTranslateBtn, translationViewModel);
    }
    if ((dirtyFlags & 66624) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.tvReviewerBadge, reviewerBadgeText);
    }
    if ((dirtyFlags & 66592) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.tvReviewerDetails, reviewerDetails);
    }
    if ((dirtyFlags & 70656) != 0) {
      this.tvTranslationInfo.setVisibility(translationInfoVisibility);
    }
    if ((dirtyFlags & 66562) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.tvTranslationInfo, translationInfoViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 65536 alone matches every mask.
      this.mDirtyFlags = 65536;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings (0 to 9) and setVariable
    // (10). Any other slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
      case 1:
        return onChangeViewModelTranslationInfoViewModel((TextComponent.TextViewModel) object, fieldId);
      case 2:
        return onChangeViewModelDateViewModel((TextComponent.TextViewModel) object, fieldId);
      case 3:
        return onChangeViewModelRatingBarViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
      case 4:
        return onChangeViewModelReviewerBadgeInfoComponent((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
      case 5:
        return onChangeViewModelReviewerDetails((TextComponent.TextViewModel) object, fieldId);
      case 6:
        return onChangeViewModelReviewerBadgeText((TextComponent.TextViewModel) object, fieldId);
      case 7:
        return onChangeViewModelReviewHeadLine((TextComponent.TextViewModel) object, fieldId);
      case 8:
        return onChangeViewModelTranslationViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
      case 9:
        return onChangeViewModelCommentsViewModel((ReadMoreComponent.ViewModel) object, fieldId);
      case 10:
        return onChangeViewModel((ReviewCardComponent.ReviewCardDataViewModel) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Only a whole-object notification (BindingVariables._all) marks the comments dirty. A change reported for a
   * single property of this object returns false and triggers no rebind, and the other child
   * handlers follow the same rule.
   */
  private boolean onChangeViewModelCommentsViewModel(ReadMoreComponent.ViewModel commentsViewModel, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 512;
    }
    return true;
  }

  private boolean onChangeViewModelReviewHeadLine(TextComponent.TextViewModel reviewHeadLine, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 128;
    }
    return true;
  }

  /**
   * Bit 16 feeds mask 66576, which rebinds ivBadgeInfo's component but not its visibility, which
   * needs 16384 (mask 83968).
   */
  private boolean onChangeViewModelReviewerBadgeInfoComponent(CircleImageButtonComponent.CircleImageButtonViewModel badgeInfoComponent, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 16;
    }
    return true;
  }

  private boolean onChangeViewModelReviewerBadgeText(TextComponent.TextViewModel reviewerBadgeText, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 64;
    }
    return true;
  }

  /**
   * Bit 256 rebinds reviewTranslateBtn's action text; its visibility stays on bit 8192.
   */
  private boolean onChangeViewModelTranslationViewModel(ActionTextComponent.ActionTextViewModel translationViewModel, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 256;
    }
    return true;
  }

  private boolean onChangeViewModelReviewerDetails(TextComponent.TextViewModel reviewerDetails, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 32;
    }
    return true;
  }

  private boolean onChangeViewModelTranslationInfoViewModel(TextComponent.TextViewModel translationInfoViewModel, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    return true;
  }

  private boolean onChangeViewModelDateViewModel(TextComponent.TextViewModel dateViewModel, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    return true;
  }

  /**
   * Bit 1 is the same bit that the card view model's helpfulButton notification sets, so both
   * paths rebind btnHelpfulReview through mask 66561.
   */
  private boolean onChangeViewModelButtonViewModel(ButtonComponent.ButtonViewModel helpfulButton, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  private boolean onChangeViewModelRatingBarViewModel(ReviewStarsComponent.ReviewStarsViewModel ratingBarViewModel, int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 8;
    }
    return true;
  }

  /**
   * Replacing a child object, e.g. BindingVariables.ratingBarViewModel, sets the same bit as a change inside it
   * (8). Both cases rebind that view and re-register its slot. The visibilities have their own
   * bits, 2048 to 32768.
   */
  private boolean onChangeViewModel(ReviewCardComponent.ReviewCardDataViewModel viewModel, int fieldId) {
    // 1024 is in every mask, so a whole-object change rereads every child and visibility and
    // re-registers all ten child slots.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1024;
      }
      return true;
    } else if (fieldId == BindingVariables.ratingBarViewModel) {
      synchronized (this) {
        this.mDirtyFlags |= 8;
      }
      return true;
    } else if (fieldId == BindingVariables.dateViewModel) {
      synchronized (this) {
        this.mDirtyFlags |= 4;
      }
      return true;
    } else if (fieldId == BindingVariables.reviewHeadlineVisibility) {
      synchronized (this) {
        this.mDirtyFlags |= 2048;
      }
      return true;
    } else if (fieldId == BindingVariables.reviewHeadLine) {
      synchronized (this) {
        this.mDirtyFlags |= 128;
      }
      return true;
    } else if (fieldId == BindingVariables.commentsViewModel) {
      synchronized (this) {
        this.mDirtyFlags |= 512;
      }
      return true;
    } else if (fieldId == BindingVariables.translationInfoVisibility) {
      synchronized (this) {
        this.mDirtyFlags |= 4096;
      }
      return true;
    } else if (fieldId == BindingVariables.translationInfoViewModel) {
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      return true;
    } else if (fieldId == BindingVariables.translationViewModelVisibility) {
      synchronized (this) {
        this.mDirtyFlags |= 8192;
      }
      return true;
    } else if (fieldId == BindingVariables.translationViewModel) {
      synchronized (this) {
        this.mDirtyFlags |= 256;
      }
      return true;
    } else if (fieldId == BindingVariables.reviewerDetails) {
      synchronized (this) {
        this.mDirtyFlags |= 32;
      }
      return true;
    } else if (fieldId == BindingVariables.reviewerBadgeText) {
      synchronized (this) {
        this.mDirtyFlags |= 64;
      }
      return true;
    } else if (fieldId == BindingVariables.reviewerBadgeInfoVisibility) {
      synchronized (this) {
        this.mDirtyFlags |= 16384;
      }
      return true;
    } else if (fieldId == BindingVariables.reviewerBadgeInfoComponent) {
      synchronized (this) {
        this.mDirtyFlags |= 16;
      }
      return true;
    } else if (fieldId == BindingVariables.helpfulButton) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    } else if (fieldId != BindingVariables.translationProgressVisibility) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 32768;
      }
      return true;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingVariables.viewModel == variableId) {
      ReviewCardComponent.ReviewCardDataViewModel viewModel = (ReviewCardComponent.ReviewCardDataViewModel) variable;
      // Moves slot 10 to the new card view model. Bit 1024 makes the next pass reread every child
      // and visibility and move each child slot to the new objects; any other variable id returns
      // false.
      updateRegistration(10, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        this.mDirtyFlags |= 1024;
      }
      notifyPropertyChanged(BindingVariables.viewModel);
      requestRebind();
    } else {
      return false;
    }
    return true;
  }
}
