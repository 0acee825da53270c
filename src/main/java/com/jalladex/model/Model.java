package com.jalladex.model;

import android.content.Context;
import android.content.SharedPreferences;

public class Model {

    private final Settings settings;

    public Model(Context context) {
        settings = new Settings(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        public static final String MESSAGING_ENABLED = "messaging_enabled";

        private final SharedPreferences preferences;

        Settings(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isMessagingEnabled() {
            return preferences.getBoolean(MESSAGING_ENABLED, true);
        }
    }
}
