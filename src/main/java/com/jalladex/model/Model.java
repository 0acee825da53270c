package com.jalladex.model;

import android.content.Context;

public class Model {

    private final Settings settings;

    public Model(Context context) {
        settings = new Settings(context);
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        private final Context context;

        Settings(Context context) {
            this.context = context;
        }

        public boolean isMessagingEnabled() {
            return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("messaging_enabled", true);
        }
    }
}
