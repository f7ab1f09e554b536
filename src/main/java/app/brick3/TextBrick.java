/*
 * Binds a HeaderTextDataModel and returns the model's text unchanged for display.
 */
package app.brick3;

import app.databinding26.base.BaseViewModel;
import app.ui.model.HeaderTextDataModel;

public class TextBrick extends BaseViewModel<HeaderTextDataModel> {

    private static final long serialVersionUID = -2640363314339572341L;
    public TextBrick(HeaderTextDataModel model) {
        super(model);
    }

    public CharSequence getDisplayText() {
        return getModel().getText();
    }
}
