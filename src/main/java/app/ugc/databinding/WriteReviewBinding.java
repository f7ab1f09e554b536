/*
 * Declares the write-review screen's bound views and the WriteReviewPresenter behind them. The
 * constructor stores eleven references handed in by a subclass. Among them are the review text
 * input, the submit and upload-photos buttons, the uploaded-photos RecyclerView, the delete-review
 * action text, and two text views for the tried-and-true character count and helper text. The
 * views are final, so they stay fixed for the life of the binding, while the presenter is supplied
 * through setViewModel.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import d.a.v5.databinding.PurchaseReviewBindingBase;
import app.review.write.WriteReviewPresenter;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class WriteReviewBinding extends ViewDataBinding {

    public final ActionTextComponent deleteReview;

    /**
     * Typed as PurchaseReviewBindingBase rather than a View, so code that reaches the review card
     * goes through that type's members.
     */
    public final PurchaseReviewBindingBase reviewCard;

    public final TextInputComponent reviewText;

    public final RecyclerView reviewUploadedPhotosList;

    public final WFTextView reviewerInfo;

    public final ButtonComponent submitButton;

    public final WFTextView ugcTriedAndTrueCharCount;

    public final WFTextView ugcTriedAndTrueCharHelperText;

    /**
     * The ConstraintLayout container is held as a field of its own, apart from the root view
     * passed to the base constructor.
     */
    public final ConstraintLayout ugcWriteReviewContainer;

    public final ButtonComponent uploadPhotosButton;

    public final WFTextView uploadPhotosMessage;

    public WriteReviewPresenter mPresenter;

    public WriteReviewBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ActionTextComponent deleteReview,
                              PurchaseReviewBindingBase reviewCard,
                              TextInputComponent reviewText,
                              RecyclerView reviewUploadedPhotosList,
                              WFTextView reviewerInfo, ButtonComponent submitButton,
                              WFTextView ugcTriedAndTrueCharCount,
                              WFTextView ugcTriedAndTrueCharHelperText,
                              ConstraintLayout ugcWriteReviewContainer,
                              ButtonComponent uploadPhotosButton,
                              WFTextView uploadPhotosMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteReview = deleteReview;
        this.reviewCard = reviewCard;
        this.reviewText = reviewText;
        this.reviewUploadedPhotosList = reviewUploadedPhotosList;
        this.reviewerInfo = reviewerInfo;
        this.submitButton = submitButton;
        this.ugcTriedAndTrueCharCount = ugcTriedAndTrueCharCount;
        this.ugcTriedAndTrueCharHelperText = ugcTriedAndTrueCharHelperText;
        this.ugcWriteReviewContainer = ugcWriteReviewContainer;
        this.uploadPhotosButton = uploadPhotosButton;
        this.uploadPhotosMessage = uploadPhotosMessage;
    }

    /**
     * The parameter type matches mPresenter; how it is stored and bound is left to the subclass.
     */
    public abstract void setViewModel(WriteReviewPresenter ViewModel);
}
