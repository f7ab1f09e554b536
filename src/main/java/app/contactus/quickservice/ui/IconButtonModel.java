/*
 * View model for a navigation-row button built with an icon resource id, a label, a text color and
 * a background color. Only the label is exposed through a getter, and clicks go to an
 * IconButtonListener.
 */
package app.contactus.quickservice.ui;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.ui.model.NavigationRowDataModel;

public class IconButtonModel extends BaseViewModel<NavigationRowDataModel> {

    private int drawableId;
    private String text;
    private int textColor;
    private int backgroundColor;
    private final IconButtonListener interactions;

    public interface IconButtonListener {

        void onIconButtonClick();
    }

    public IconButtonModel(NavigationRowDataModel model, int drawableId, String text, int textColor, int backgroundColor, IconButtonListener interactions) {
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
     * Clicks call the listener directly, so the listener given to the constructor must be
     * non-null.
     */
    public void onClick(View view) {
        interactions.onIconButtonClick();
    }
}
