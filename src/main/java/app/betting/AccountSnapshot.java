package app.betting;

import auth.AudioSessionHolder;

import app.repository.CasinoCacheWriter;

/**
 * Pairs the casino cache writer with the audio session holder.
 */
public final class AccountSnapshot {
    public final CasinoCacheWriter accountSource;
    public final AudioSessionHolder balanceSource;

    public AccountSnapshot(CasinoCacheWriter casinoCacheWriter, AudioSessionHolder audioSessionHolder) {
        this.accountSource = casinoCacheWriter;
        this.balanceSource = audioSessionHolder;
    }
}
