package app.network2;

import android.content.SharedPreferences;

import base.BaseUseCase;

import be.evvaria.meridianbet.core.usecase.model.UpdateDirectPlayEnableValue;

import coroutines.AppScope;

import kotlin.Unit;

import prefs.PreferencesDataSource;

import result.Success;

/**
 * Task holding the PreferencesDataSource it was built with.
 */
public final class NetworkBufferHolder extends BaseUseCase {
    public final Object source;

    public NetworkBufferHolder(Object painter) {
        this.source = painter;
    }

    /** Stores the player's direct-play setting (UserViewModel.isDirectPlayingEnabled reads it back). */
    public final Success<Unit> postEnableDirecPlaying(UpdateDirectPlayEnableValue value) {
        preferencesOf(source).edit().putBoolean("ENABLE_DIRECT_PLAYING", value.getEnabled()).apply();
        return new Success<>(Unit.INSTANCE, false);
    }

    /** The preferences behind the store the DI hands in: ViewModelComponentImpl's appScope() or ServiceFactory's preferences store (a PreferencesDataSource, maybe wrapped). */
    private static SharedPreferences preferencesOf(Object store) {
        if (store instanceof AppScope) return ((AppScope) store).getPreferences();
        if (store instanceof PreferencesDataSource) return preferencesOf(((PreferencesDataSource) store).preferences);
        return (SharedPreferences) store;
    }
}
