/*
 * Wraps an AccountRemoteDataSource in one public final field, set once by the constructor.
 */
package app.betting;

import app.auth.AccountRemoteDataSource;

public final class AccountHolder {
    public final AccountRemoteDataSource source;

    public AccountHolder(AccountRemoteDataSource accountRemoteDataSource) {
        this.source = accountRemoteDataSource;
    }
}
