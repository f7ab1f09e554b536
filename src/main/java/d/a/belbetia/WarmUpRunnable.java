package d.a.belbetia;

import l2.b.d0.a_2;

public final class WarmUpRunnable implements a_2 {
    public static final WarmUpRunnable INSTANCE = new WarmUpRunnable();

    // Only touches the interactor's companion; does nothing else.
    @Override
    public final void run() {
        // Reading this static field initializes BelbeTiaInteractor on first run.
        BelbeTiaInteractor.Companion companion = BelbeTiaInteractor.Companion;
    }
}
