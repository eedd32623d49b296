/*
 * Tracks which feature modules are enabled in a private preferences map and answers whether every
 * module named in the configuration is enabled. A single shared instance comes from getInstance,
 * which keeps the first Context it receives. The constructor seeds the state map with every module
 * from the MODULES override, all set to false, but only when the map is empty, so stored states
 * survive later runs.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.AppLogger;

import modules.ModuleDataContainer;

import org.json.JSONArray;
import org.json.JSONException;

import text.TimeProvider;

import values.TrackInfo;

public final class ModuleManager {
	public static ModuleManager instance;
	public final Context context;
	public final ModuleDataContainer settings;

	public static String[] parseJsonArray(String json) {
		try {
			JSONArray j = new JSONArray(json);
			String[] array = new String[j.length()];

			// Invalid JSON is logged and yields an empty array instead of throwing, which
			// hasRequiredModules then treats as having no required modules.
			for(int i = 0; i < j.length(); ++i) {
				array[i] = j.optString(i);
			}

			return array;
		} catch (JSONException e) {
			AppLogger.log(4, "ORABaseModuleDataContainer", TimeProvider.startBuilder("Invalid Json array: ", json, ", Err: ").append(e.getMessage()).toString());
			return new String[0];
		}
	}

	public ModuleManager(Context context) {
		this.context = context;
		this.settings = new ModuleDataContainer(context, 1);
		CoreSetting modulesKey = CoreSetting.MODULES;
		TrackInfo parser = modulesKey.parser;
		String overrideValue = modulesKey.overrideValue;
		String[] modules;
		// A null or empty override falls back to an empty JSON list, so nothing is seeded.
		if (overrideValue != null && !overrideValue.equals("")) {
			modules = TrackInfo.toStringArray(CoreSetting.MODULES.overrideValue);
		} else {
			modules = TrackInfo.toStringArray("[]");
		}

		// Every known module starts out disabled until it reports in.
		PreferenceStore savedStateMap = this.getPrefStore("com.oracle.cx.modules.statemap");
		if (savedStateMap.prefs.getAll().isEmpty()) {
			int count = modules.length;

			for(int index = 0; index < count; ++index) {
				String module = modules[index];
				SharedPreferences.Editor editor = savedStateMap.prefs.edit();
				editor.putBoolean(module, false);
				editor.apply();
			}
		}

	}

	public final boolean hasRequiredModules() {
		CoreSetting key = CoreSetting.MODULES;
		// An empty configured string returns false before any module state is read.
		if (this.settings.getConfigValue(key).equals("")) {
			return false;
		} else {
			List requiredModules = Arrays.asList(parseJsonArray(this.settings.getConfigValue(key)));
			List<String> enabledModules = new ArrayList();
			Map savedStateMap = this.getPrefStore("com.oracle.cx.modules.statemap").prefs.getAll();
			Iterator iterator = savedStateMap.entrySet().iterator();

			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				if ((Boolean)entry.getValue()) {
					enabledModules.add((String)entry.getKey());
				}
			}

			// No requirements and nothing enabled counts as satisfied; requirements with nothing
			// enabled fail; otherwise every required name must be enabled, so required [a,b] with
			// only a enabled gives false.
			if (requiredModules.isEmpty() && enabledModules.isEmpty()) {
				return true;
			} else {
				return !enabledModules.isEmpty() ? enabledModules.containsAll(requiredModules) : false;
			}
		}
	}

	public final PreferenceStore getPrefStore(String pref) {
		return new PreferenceStore(this.context, pref);
	}

	public static synchronized ModuleManager getInstance(Context context) {
		if (instance == null) {
			instance = new ModuleManager(context);
		}

		return instance;
	}
}
