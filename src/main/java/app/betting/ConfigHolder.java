/*
 * Holds a single ConfigRemoteDataSource in a public final field, fixed at construction.
 */
package app.betting;

import app.auth.ConfigRemoteDataSource;

public final class ConfigHolder {
    public final ConfigRemoteDataSource source;

    public ConfigHolder(ConfigRemoteDataSource configRemoteDataSource) {
        this.source = configRemoteDataSource;
    }
}
