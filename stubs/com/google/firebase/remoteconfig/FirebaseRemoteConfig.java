// Stand-in for Firebase Remote Config: there is no config server, so it serves the in-app defaults
// (the <defaultsMap> XML given to setDefaultsAsync) through the real play-services Task API, with
// Firebase's rules for reading a value as a boolean, long or double.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The instance of the default FirebaseApp. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource: {@code <defaultsMap><entry><key/><value/></entry>...}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        // An entry with a key but no value text is stored here as an empty string,
                        // while Firebase skips such an entry with a warning.
                        if (key != null) read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                }
            }
        } catch (Exception e) {
            // A malformed XML or read error fails the task here and keeps the old defaults, while
            // Firebase logs it, applies the entries it read so far and succeeds.
            Log.e(TAG, "Could not read the defaults of resource " + resourceId, e);
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches and activates the server's values. There is no server, so no new values are ever
     * activated: the task succeeds with false and the getters keep serving the defaults.
     */
    public Task<Boolean> fetchAndActivate() {
        Log.d(TAG, "fetchAndActivate: no config server, serving the in-app defaults (minimum fetch interval "
                + settings.getMinimumFetchIntervalInSeconds() + " s)");
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = valueOf(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = valueOf(key);
        if (value == null) return DEFAULT_VALUE_FOR_BOOLEAN;
        if (TRUE_REGEX.matcher(value).matches()) return true;
        if (!FALSE_REGEX.matcher(value).matches()) Log.w(TAG, "\"" + value + "\" for " + key + " is not a boolean");
        return false;
    }

    public long getLong(String key) {
        String value = valueOf(key);
        if (value == null) return DEFAULT_VALUE_FOR_LONG;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "\"" + value + "\" for " + key + " is not a long");
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        String value = valueOf(key);
        if (value == null) return DEFAULT_VALUE_FOR_DOUBLE;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            Log.w(TAG, "\"" + value + "\" for " + key + " is not a double");
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    private String valueOf(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
