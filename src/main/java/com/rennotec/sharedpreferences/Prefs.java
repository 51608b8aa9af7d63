package com.rennotec.sharedpreferences;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rennotec.utils.Grintafy;

import java.util.Map;

/**
 * The app's one store of saved values: the session tokens, the last location, the stored user
 * ("userData") and the login response (Constant.USER_RESPONSE), plus a few flags. It wraps a single
 * SharedPreferences file.
 *
 * Every caller goes through {@link #with(Context)}, which hands out one shared instance. Activities
 * call it from attachBaseContext, before their own base context exists, so the instance is built
 * from an application context: normally the Application's onCreate creates it first, and later
 * calls ignore the context they pass.
 *
 * Strings, booleans, ints, longs and floats are stored as themselves. Any other object is stored
 * as its JSON text (Gson) and read back with {@link #getObject(String, Class)}; a stored object can
 * also be read as that text with {@link #getString(String, String)}.
 */
public class Prefs {

    private static final String PREFS_NAME = "grintafy_prefs";

    private static volatile Prefs singleton;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private Prefs(Context appContext) {
        preferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the shared instance. The context is only read the first time, to reach the
     * application context; an activity whose base context is not attached yet falls back to the
     * Application kept in Grintafy.context.
     */
    public static Prefs with(@Nullable Context context) {
        Prefs instance = singleton;
        if (instance == null) {
            synchronized (Prefs.class) {
                instance = singleton;
                if (instance == null) {
                    instance = new Prefs(applicationContextOf(context));
                    singleton = instance;
                }
            }
        }
        return instance;
    }

    private static Context applicationContextOf(@Nullable Context context) {
        Context source = context;
        // A ContextWrapper without a base (an activity before attachBaseContext) cannot answer
        // getApplicationContext(), so the Application saved at start-up is used instead.
        if (source instanceof ContextWrapper && ((ContextWrapper) source).getBaseContext() == null) {
            source = null;
        }
        if (source == null) {
            source = Grintafy.context;
        }
        if (source == null) {
            throw new IllegalStateException("Prefs.with() needs a context before the Application has started");
        }
        Context appContext = source.getApplicationContext();
        return appContext != null ? appContext : source;
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Stores a boxed primitive or String as itself and any other object as JSON. A null value
     * removes the key, so a later getObject returns null.
     */
    public void save(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    /**
     * The stored text, or defaultValue when the key is absent. A value saved as a number or a
     * boolean is returned as its text.
     */
    public String getString(String key, String defaultValue) {
        Object value = rawValue(key);
        if (value == null) {
            return defaultValue;
        }
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = rawValue(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if ("true".equalsIgnoreCase(text)) return true;
            if ("false".equalsIgnoreCase(text)) return false;
        }
        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = rawValue(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException ignored) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Reads back an object saved with {@link #save(String, Object)}. Returns null when the key is
     * absent or its text is not JSON of that type.
     */
    public <T> T getObject(String key, Class<T> type) {
        Object value = rawValue(key);
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        String json = value instanceof String ? (String) value : String.valueOf(value);
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Nullable
    private Object rawValue(String key) {
        Map<String, ?> all = preferences.getAll();
        return all.get(key);
    }
}
