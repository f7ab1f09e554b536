package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.reviewerinfo.ReviewerInfoPresenter;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

/**
 * Holds the reviewer-info form's update button and its location and name inputs, in that order.
 * Subclasses implement setPresenter for mPresenter.
 */
public abstract class ReviewerInfoBinding3 extends ViewDataBinding {
    public final ButtonComponent infoUpdate;

    public final TextInputComponent reviewerLocation;

    public final TextInputComponent reviewerName;

    public ReviewerInfoPresenter mPresenter;

    public ReviewerInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                ButtonComponent infoUpdate, TextInputComponent reviewerLocation,
                                TextInputComponent reviewerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoUpdate = infoUpdate;
        this.reviewerLocation = reviewerLocation;
        this.reviewerName = reviewerName;
    }

    public abstract void setPresenter(ReviewerInfoPresenter Presenter);
}
