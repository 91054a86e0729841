// Stand-in for the PowerfulSharedPreferences library's Prefs: static access to one
// SharedPreferences file opened by Prefs.init(context)...build(). setCrypter is accepted but values
// are kept as plain text; disableCache changes nothing (there is no cache); LOG_ERRORS logs a value
// read back as the wrong type.
package com.stefanosiano.powerful_libraries.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class Prefs {

    private static final String TAG = "Prefs";

    private static volatile SharedPreferences preferences;
    private static volatile int logLevel = Builder.LOG_DISABLED;

    private Prefs() {
    }

    public static Builder init(Context context) {
        return new Builder(context);
    }

    // Stores a String, Boolean, Long, Integer or Float under its own type; null removes the key.
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    // The stored value as a String, or "" when unset.
    public static String get(String key) {
        Object value = prefs().getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static <T> Pref<T> newPref(String key, T defaultValue) {
        return new Pref<>(key, defaultValue);
    }

    private static SharedPreferences prefs() {
        SharedPreferences p = preferences;
        if (p == null) {
            throw new IllegalStateException("Prefs.init(context)...build() has not been called");
        }
        return p;
    }

    // A preference of the default value's type.
    public static final class Pref<T> {

        private final String key;
        private final T defaultValue;

        Pref(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        // The stored value, or the default when unset or stored as another type.
        @SuppressWarnings("unchecked")
        public T get() {
            Object value = prefs().getAll().get(key);
            if (value == null) {
                return defaultValue;
            }
            if (defaultValue != null && !defaultValue.getClass().isInstance(value)) {
                if (logLevel == Builder.LOG_ERRORS) {
                    Log.e(TAG, "Preference " + key + " holds " + value.getClass().getSimpleName()
                            + ", expected " + defaultValue.getClass().getSimpleName());
                }
                return defaultValue;
            }
            return (T) value;
        }

        public void put(T value) {
            Prefs.put(key, value);
        }
    }

    public static final class Builder {

        public static final int LOG_DISABLED = 0;
        public static final int LOG_ERRORS = 1;

        private final Context context;
        private String name;
        private int mode = Context.MODE_PRIVATE;
        private int level = LOG_DISABLED;

        Builder(Context context) {
            this.context = context;
            this.name = context.getPackageName() + "_preferences";
        }

        public Builder setLogLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setDefaultPrefs(String name, int mode) {
            this.name = name;
            this.mode = mode;
            return this;
        }

        public Builder setCrypter(String password, Object salt) {
            return this;
        }

        public Builder disableCache() {
            return this;
        }

        public void build() {
            Context app = context.getApplicationContext();
            logLevel = level;
            preferences = (app != null ? app : context).getSharedPreferences(name, mode);
        }
    }
}
