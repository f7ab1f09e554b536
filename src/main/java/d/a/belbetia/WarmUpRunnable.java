package d.a.belbetia;

import io.reactivex.functions.Action;

public final class WarmUpRunnable implements Action {
    public static final WarmUpRunnable INSTANCE = new WarmUpRunnable();

    // Only touches the interactor's companion; does nothing else.
    @Override
    public final void run() {
        // Reading this static field initializes BelbeTiaInteractor on first run.
        BelbeTiaInteractor.Companion companion = BelbeTiaInteractor.Companion;
    }
}
