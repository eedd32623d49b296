/*
 * Defines the video-tracking settings as enum constants, each holding a preference key, a type
 * name, a default string, a validator and a converter. The current value starts as the default and
 * is read through synchronized getters, so those reads lock on the constant itself. findByKey maps
 * a stored key back to its constant.
 */
package app.analytics2;

import android.content.Context;

import java.util.Map;

import settings.ConfigKey;

import values.TrackInfo;

public enum VideoSetting implements ConfigKey {
   VIDEO_LOAD_AUTO_ENABLED("ora_dc_video_load_auto_enabled", "Boolean", "false", new GroupHeaderState(5), new TrackInfo(18)),
   VIDEO_LOAD_META_AUTO_ENABLED("ora_dc_video_load_meta_auto_enabled", "Boolean", "true", new GroupHeaderState(6), new TrackInfo(18)),
   VIDEO_PLAY_AUTO_ENABLED("ora_dc_video_play_auto_enabled", "Boolean", "true", new GroupHeaderState(7), new TrackInfo(18)),
   VIDEO_RESUME_AUTO_ENABLED("ora_dc_video_resume_auto_enabled", "Boolean", "true", new GroupHeaderState(8), new TrackInfo(18)),
   VIDEO_PAUSE_AUTO_ENABLED("ora_dc_video_pause_auto_enabled", "Boolean", "true", new GroupHeaderState(9), new TrackInfo(18)),
   VIDEO_SEEK_AUTO_ENABLED("ora_dc_video_seek_auto_enabled", "Boolean", "true", new GroupHeaderState(10), new TrackInfo(18)),
   VIDEO_COMPLETION_AUTO_ENABLED("ora_dc_video_completion_auto_enabled", "Boolean", "false", new GroupHeaderState(11), new TrackInfo(18)),
   VIDEO_VOLUME_CHANGE_AUTO_ENABLED("ora_dc_video_volume_change_auto_enabled", "Boolean", "true", new GroupHeaderState(12), new TrackInfo(18)),
   VIDEO_QUARTILE_AUTO_ENABLED("ora_dc_video_quartile_auto_enabled", "Boolean", "true", new GroupHeaderState(13), new TrackInfo(18)),
   VIDEO_PCT_INC("ora_dc_video_pct_inc", "Integer", "25", new GroupHeaderState(0), new TrackInfo(18)),
   VIDEO_BEACON_AUTO_ENABLED("ora_dc_video_beacon_auto_enabled", "Boolean", "true", new GroupHeaderState(1), new TrackInfo(18)),
   VIDEO_BEACON_RATE("ora_dc_video_beacon_rate", "Integer", "60", new GroupHeaderState(2), new TrackInfo(18)),
   VIDEO_BIN("ora_dc_video_bin", "Integer", "15", new GroupHeaderState(3), new TrackInfo(18)),
   VIDEO_ERROR_AUTO_ENABLED("ora_dc_video_error_auto_enabled", "Boolean", "false", new GroupHeaderState(4), new TrackInfo(18));

   public final String defaultValue;
   public final String key;
   public final TrackInfo converter;
   public final TrackInfo validator;
   public final String type;
   /**
    * The only mutable field; it holds the raw string that the value getters parse on each call.
    */
   public String value;

   private VideoSetting(String key, String type, String defaultValue, TrackInfo validator, TrackInfo converter) {
      this.type = type;
      this.defaultValue = defaultValue;
      this.validator = validator;
      this.value = defaultValue;
      this.converter = converter;
      this.key = key;
      ordinal();
   }

   /**
    * Linear scan over all constants with exact, case-sensitive matching; an unknown key returns
    * null.
    */
   public static VideoSetting findByKey(String key) {
      VideoSetting[] items;
      int count = (items = values()).length;

      for(int index = 0; index < count; ++index) {
         VideoSetting item = items[index];
         if (item.key.equals(key)) {
            return item;
         }
      }

      return null;
   }

   @Override
   public final synchronized String getDefaultValue(Context context) {
      return this.defaultValue;
   }

   @Override
   public final String getType() {
      return this.type;
   }

   @Override
   public final synchronized Map getMap() {
      // Conversion happens on every call from the raw string; nothing is cached.
      return this.converter.toMap(this.value);
   }

   @Override
   public final synchronized double getDouble() {
      return this.converter.toDouble(this.value);
   }

   @Override
   public final boolean isValid(String value) {
      return this.validator.isValid(value);
   }

   @Override
   public final synchronized int getIntValue() {
      TrackInfo converter = this.converter;
      String value = this.value;
      // getClass here only forces a NullPointerException if the converter is null; the parsing
      // itself is Integer.parseInt, so the VIDEO_PCT_INC default of 25 yields 25, and a
      // non-numeric value throws NumberFormatException.
      converter.getClass();
      return Integer.parseInt(value);
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final synchronized boolean getBoolValue() {
      TrackInfo converter = this.converter;
      String value = this.value;
      // Boolean.parseBoolean returns true only for "true", ignoring case, so any other text,
      // including null, reads as false.
      converter.getClass();
      return Boolean.parseBoolean(value);
   }

   @Override
   public final synchronized String getStringValue() {
      return this.converter.toStringValue(this.value);
   }
}
