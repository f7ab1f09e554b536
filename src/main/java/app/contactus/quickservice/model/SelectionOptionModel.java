/*
 * Bindable option in a selection list, holding an id, its display text, a selection id and the
 * text it adds to the email. All four are set once in the constructor, which takes selectionId
 * before emailText.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

public class SelectionOptionModel extends BaseDataModel {

    private int id;
    private String text;
    private String emailText;
    private int selectionId;

    public SelectionOptionModel(int id, String text, int selectionId, String emailText) {
        this.id = id;
        this.text = text;
        this.selectionId = selectionId;
        this.emailText = emailText;
    }

    public String getEmailText() {
        return emailText;
    }

    public int getId() {
        return id;
    }

    public int getSelectionId() {
        return selectionId;
    }

    public String getText() {
        return text;
    }
}
