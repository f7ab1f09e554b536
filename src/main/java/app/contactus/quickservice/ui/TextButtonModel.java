/*
 * View model for a navigation-row button configured with an icon id, a label and colors. It
 * exposes the label and forwards clicks to TextButtonListener.onAction.
 */
package app.contactus.quickservice.ui;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.ui.model.NavigationRowDataModel;

public class TextButtonModel extends BaseViewModel<NavigationRowDataModel> {

    private int drawableId;
    private String text;
    private int textColor;
    private int backgroundColor;
    private final TextButtonListener interactions;

    public interface TextButtonListener {

        void onAction();
    }

    public TextButtonModel(NavigationRowDataModel model, int drawableId, String text, int textColor, int backgroundColor, TextButtonListener interactions) {
        super(model);
        this.drawableId = drawableId;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.interactions = interactions;
    }

    public String getText() {
        return text;
    }

    /**
     * There is no null check on the listener, so the one passed to the constructor must be
     * non-null.
     */
    public void onClick(View view) {
        interactions.onAction();
    }
}
