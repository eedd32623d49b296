package app.di;

import prefs.PreferencesDataSource;

/**
 * Role 3 of the R8-merged holder in app/wire/MultiHolder.kt, under the name ServiceFactory case 40 gives it (same package): it holds
 * the preferences store that case hands to the view model it builds. No file reads a member yet.
 */
public final class MultiHolder {
    public final PreferencesDataSource preferencesStore;
    public final int kind;

    public MultiHolder(PreferencesDataSource preferencesStore, int kind) {
        this.preferencesStore = preferencesStore;
        this.kind = kind;
    }
}
