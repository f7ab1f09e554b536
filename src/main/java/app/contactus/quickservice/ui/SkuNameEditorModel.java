/*
 * View model behind a text field bound to a SenderNameModel. Every text change clears the error
 * flag, then reports the text and field title through onSenderNameChanged.
 */
package app.contactus.quickservice.ui;

import app.contactus.quickservice.model.SenderNameModel;
import app.databinding26.base.BaseViewModel;

public class SkuNameEditorModel extends BaseViewModel<SenderNameModel> {

    public interface SkuNameListener {

        void onSenderNameChanged(String name, String title);
    }
    private SkuNameListener interactions;

    public SkuNameEditorModel(SenderNameModel model, SkuNameListener interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onTextChanged(CharSequence text) {
        getDataModel().setHasError(false);
        // text must be non-null, since toString is called on it.
        interactions.onSenderNameChanged(text.toString(), getDataModel().getTitle());
    }
}
