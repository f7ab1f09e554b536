/*
 * Back-navigable screen that also exposes a transaction id string.
 */
package app.mvp;

public interface TransactionBackNavigable extends BackNavigable {
    String getArgTransactionId();
}
