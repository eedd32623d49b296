/*
 * Implements repository.UserSettingsStore with a cache writer and an account remote source, both
 * held in final fields set by the constructor. It declares no methods of its own.
 */
package app.betting;

import app.auth.AccountRemoteSource;

import app.repository.CasinoCacheWriter;

public final class AccountSnapshot implements repository.UserSettingsStore {
    public final CasinoCacheWriter accountSource;
    public final AccountRemoteSource balanceSource;

    public AccountSnapshot(CasinoCacheWriter casinoCacheWriter, AccountRemoteSource audioSessionHolder) {
        this.accountSource = casinoCacheWriter;
        this.balanceSource = audioSessionHolder;
    }
}
