/*
 * Ends the error path of the contact-info request. It wraps the throwable with the repository tag,
 * the package string and the endpoint path, then logs the wrapped error as a warning. It does not
 * rethrow, so the error stops here instead of reaching the stream's subscriber.
 */
package app.homepage.contractsbanner;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.RepositoryRxKt;
import io.reactivex.functions.Consumer;

public final class ContractsBannerErrorConsumer implements Consumer<Throwable> {
    public static final ContractsBannerErrorConsumer INSTANCE = new ContractsBannerErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("B2bContractsBannerRepository", "com.eldaza.homepage.contractsbannerdialog", "/v/personalization/get_b2b_account_contact_info", throwable);
        RepositoryRxKt.warning$default(LogFrameworkStarter.INSTANCE, "B2bContractsBannerRepository", "/v/personalization/get_b2b_account_contact_info", wrapError, null, 8, null);
    }
}
