package app.browse.loading;

/**
 * Accepts every throwable and drops it; nothing is logged or rethrown.
 */
public final class NoOpThrowableConsumer implements l2.b.d0.f<Throwable> {
   public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer();

   @Override
   public final void accept(Throwable throwable) {
   }
}
