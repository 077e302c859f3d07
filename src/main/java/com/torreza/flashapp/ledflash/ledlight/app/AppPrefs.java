/*
 * Gives static access to one private SharedPreferences file through a shared context.
 * ensureInitialized, or any of its three aliases, must run before the getters, because
 * getPreferences calls straight through context and fails while it is null.
 */
package com.torreza.flashapp.ledflash.ledlight.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The flash settings file "FlashAlert.Preference" (CALL_MODE, SMS_MODE, TURN_ON_CALL, OpenFlash...)
 * shared by the flash tabs, the strobe and the call and notification services.
 */
public final class AppPrefs {
    /**
     * Public and static; ensureInitialized fills it only while it is null and never replaces one
     * already set.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private AppPrefs() {
    }

    /** Takes the application's context when none is set yet. */
    public static void ensureInitialized() {
        if (context == null) {
            context = GlobalApp.Companion.getInstance().getApplicationContext();
        }
    }

    public static void ensureInit() {
        ensureInitialized();
    }

    public static void checkInit() {
        ensureInitialized();
    }

    public static void ensureContext() {
        ensureInitialized();
    }

    public static SharedPreferences getPreferences() {
        return context.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE);
    }

    public static SharedPreferences preferences() {
        return getPreferences();
    }

    /**
     * Each call makes a new Editor, so getEditor().putBoolean(...) followed by a separate
     * getEditor().apply() saves nothing; the put and the apply must go through the same editor.
     */
    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static SharedPreferences.Editor editor() {
        return getEditor();
    }
}
