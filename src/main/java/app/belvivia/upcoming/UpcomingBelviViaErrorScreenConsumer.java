/*
 * RxJava consumer that shows an error screen built from a dialog event on the held view, but only
 * while that view reports itself empty.
 */
package app.belvivia.upcoming;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingBelviViaErrorScreenConsumer implements Consumer<DialogData> {
    public final UpcomingBelviViaViewContract view;

    public UpcomingBelviViaErrorScreenConsumer(UpcomingBelviViaViewContract upcomingBelviViaViewContract) {
        this.view = upcomingBelviViaViewContract;
    }

    @Override
    public final void accept(DialogData dialogData) {
        ListContentView listContentView = this.view;
        Intrinsics.checkNotNullParameter(listContentView, "$view");
        // When the view is not empty the event is ignored, so content already on screen stays and
        // no error screen is shown.
        if (listContentView.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(dialogData, "data");
            listContentView.showErrorScreen(dialogData);
        }
    }
}
