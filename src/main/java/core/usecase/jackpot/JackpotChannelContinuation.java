/*
 * A BaseUseCase built with the constant 6 that only holds the JackpotFeedLoader given at
 * construction.
 */
package core.usecase.jackpot;

import base.BaseUseCase;

import socket.JackpotFeedLoader;

public final class JackpotChannelContinuation extends BaseUseCase {
    public final JackpotFeedLoader jackpotChannel;

    public JackpotChannelContinuation(JackpotFeedLoader jackpotChannel) {
        super(6);
        this.jackpotChannel = jackpotChannel;
    }
}
