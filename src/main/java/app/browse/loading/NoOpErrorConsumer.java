/*
 * Error consumer that ignores every throwable, for subscriptions where a failure needs no
 * handling.
 */
package app.browse.loading;

public final class NoOpErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
   public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

   @Override
   public final void accept(Throwable throwable) {
   }
}
