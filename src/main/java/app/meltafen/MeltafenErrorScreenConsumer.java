/*
 * RxJava consumer that shows an error screen built from each dialog event on the held view.
 */
package app.meltafen;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MeltafenErrorScreenConsumer implements Consumer<DialogData> {
    public final ObveZaView view;

    public MeltafenErrorScreenConsumer(ObveZaView obveZaView) {
        this.view = obveZaView;
    }

    @Override
    public final void accept(DialogData dialogData) {
        ListContentView listContentView = this.view;
        Intrinsics.checkNotNullParameter(listContentView, "$view");
        Intrinsics.checkNotNullExpressionValue(dialogData, "errorTextData");
        // There is no emptiness check here, so every event reaches showErrorScreen whether or not
        // the view already has content.
        listContentView.showErrorScreen(dialogData);
    }
}
