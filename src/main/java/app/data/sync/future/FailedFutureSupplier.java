/*
 * Supplies a fixed failed send result: each call builds a new Failure carrying the default
 * response code and a new exception saying the future could not be deserialized.
 */
package app.data.sync.future;

import java.util.concurrent.Callable;

import transport.send.result.SendResult;

public final class FailedFutureSupplier implements Callable<SendResult> {

  public static final FailedFutureSupplier INSTANCE = new FailedFutureSupplier();

  @Override
  public SendResult call() {
    return new SendResult.Failure(SendResult.Failure.DEFAULT_RESPONSE_CODE, new Exception("Unable to deserialize the future."));
  }
}
