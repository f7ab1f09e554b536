package app.pdp;

import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

/**
 * Logs option-save stream errors with the raw throwable, without wrapping it.
 */
public final class OptionSaveErrorLogger implements f {
    public static final OptionSaveErrorLogger INSTANCE = new OptionSaveErrorLogger();

    @Override
    public final void accept(Object throwable) {
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing option saves", (Throwable) throwable, null);
    }
}
