/*
 * RxJava consumer that ignores the emitted DialogData and only calls disableTorviNex on the view
 * passed to its constructor.
 */
package app.basket.injection;

import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class TorviNexViewHider implements Consumer<DialogData> {

    public final TabbedMainView view;

    @Override
    public final void accept(DialogData dialogData) {
        view.disableTorviNex();
    }

    public TorviNexViewHider(TabbedMainView view) {
        this.view = view;
    }
}
