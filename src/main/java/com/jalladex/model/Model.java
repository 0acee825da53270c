/*
 * Reads app settings from the private settings preferences of the given context; messaging counts
 * as enabled until messaging_enabled is stored as false.
 */
package com.jalladex.model;

import android.content.Context;

public class Model {

    private final Context context;

    public Model(Context context) {
        this.context = context;
    }

    public Settings getSettings() {
        return new Settings();
    }

    public class Settings {
        public boolean isMessagingEnabled() {
            return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("messaging_enabled", true);
        }
    }
}
