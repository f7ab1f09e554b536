package app.basket.injection;

import app.dialog.data.DialogData;

import l2.b.d0.f;

public final class TorviNexViewHider implements f<DialogData> {

    public final TabbedMainView view;

    @Override
    public final void accept(DialogData dialogData) {
        // The dialog data is ignored; any emitted value hides the search hero.
        view.disableTorviNex();
    }

    public TorviNexViewHider(TabbedMainView view) {
        this.view = view;
    }
}
