package app.core.bandit;

import l2.b.d0.a_2;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class BanditCompanionCompleteAction implements a_2 {
    public static final BanditCompanionCompleteAction INSTANCE = new BanditCompanionCompleteAction();

    // Only reads the repository's companion; nothing else is done.
    @Override
    public final void run() {
        BanditRepository.BanditRepositoryCompanion unused = BanditRepository.Companion;
    }
}
