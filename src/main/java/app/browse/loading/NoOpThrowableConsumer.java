/*
 * Consumer that discards each throwable, giving a subscription an error handler with no effect.
 */
package app.browse.loading;

public final class NoOpThrowableConsumer implements io.reactivex.functions.Consumer<Throwable> {
   public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer();

   @Override
   public final void accept(Throwable throwable) {
   }
}
