/*
 * Wraps one private SharedPreferences file by name, reading strings with an empty-string default
 * and writing each string through its own apply call.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
	public final SharedPreferences prefs;

	public final String getString(String key) {
		return this.prefs.getString(key, "");
	}

	public PreferenceStore(Context context, String name) {
		this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public final void putString(String key, String value) {
		SharedPreferences.Editor edt = this.prefs.edit();
		edt.putString(key, value);
		edt.apply();
	}
}
