package app.core.bandit;

import app.ixlevan.bandit.BanditRepository;
import io.reactivex.functions.Action;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class BanditCompanionCompleteAction implements Action {
    public static final BanditCompanionCompleteAction INSTANCE = new BanditCompanionCompleteAction();

    // Only reads the repository's companion; nothing else is done.
    @Override
    public final void run() {
        BanditRepository.Companion unused = BanditRepository.Companion;
    }
}
