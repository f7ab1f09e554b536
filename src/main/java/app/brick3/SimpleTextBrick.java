/*
 * A TextBrick with no added behavior; it only passes the model on.
 */
package app.brick3;

import app.ui.model.HeaderTextDataModel;

public class SimpleTextBrick extends TextBrick {
    public SimpleTextBrick(HeaderTextDataModel headerTextDataModel) {
        super(headerTextDataModel);
    }
}
