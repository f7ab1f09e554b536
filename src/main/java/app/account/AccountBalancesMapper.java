/*
 * RxJava function that unwraps a WFResponse holding WFAccountBalances and maps it to the total
 * balance computed by AccountBalances.
 */
package app.account;

import com.eldaza.accountbalances.WFAccountBalances;
import com.eldaza.models.responses.WFResponse;

import accountbalances.AccountBalances;

import io.reactivex.functions.Function;

public final class AccountBalancesMapper implements Function {
    public static final AccountBalancesMapper instance = new AccountBalancesMapper();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        // The payload must be WFAccountBalances; a payload of any other type makes the cast throw
        // ClassCastException.
        return new AccountBalances((WFAccountBalances) response.response).getTotalBalance();
    }

}
