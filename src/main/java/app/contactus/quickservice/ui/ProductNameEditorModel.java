/*
 * View model behind a text field bound to a SenderEmailModel. Each text change clears the field's
 * error flag, then reports the new text and the field title to a ProductNameListener.
 */
package app.contactus.quickservice.ui;

import app.contactus.quickservice.model.SenderEmailModel;
import app.databinding26.base.BaseViewModel;

public class ProductNameEditorModel extends BaseViewModel<SenderEmailModel> {

    public interface ProductNameListener {

        void onSenderEmailChanged(String name, String title);
    }
    private ProductNameListener interactions;

    public ProductNameEditorModel(SenderEmailModel model, ProductNameListener interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onTextChanged(CharSequence text) {
        // Clearing first makes the error state disappear as soon as the user edits, before the
        // listener sees the value.
        getDataModel().setHasError(false);
        interactions.onSenderEmailChanged(text.toString(), getDataModel().getTitle());
    }
}
