/*
 * RxJava consumer that casts each emitted item to DialogData and shows it as an error screen on
 * the personal info view it was built with.
 */
package account.personalinfo;

import app.dialog.data.DialogData;
import app.lce.layout.ListContentView;

import io.reactivex.functions.Consumer;

public final class PersonalInfoErrorConsumer implements Consumer {
    public final PersonalInfoView view;

    public PersonalInfoErrorConsumer(PersonalInfoView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        ListContentView view = this.view;
        // The cast throws ClassCastException if the stream emits anything other than DialogData.
        DialogData data = (DialogData) value;
        view.showErrorScreen(data);
    }
}
