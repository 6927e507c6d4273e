// Stand-in for Firebase Messaging's RemoteMessage: reads a push message from the extras it was
// delivered with (sender "from", notification payload "gcm.n.*", and the data pairs).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The data pairs: every extra that is not one of the message's own fields. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
                if (value == null) continue;
                if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                        || key.equals("message_type") || key.equals("collapse_key")) continue;
                map.put(key, value);
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification payload, or null when the message carries only data. */
    public Notification getNotification() {
        String title = payload("title");
        String body = payload("body");
        if (title == null && body == null && !"1".equals(payload("e"))) return null;
        return new Notification(title, body);
    }

    private String payload(String field) {
        String value = bundle.getString("gcm.n." + field);
        return value != null ? value : bundle.getString("gcm.notification." + field);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
