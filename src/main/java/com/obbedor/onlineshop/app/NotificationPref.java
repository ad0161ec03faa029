package com.obbedor.onlineshop.app;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Nama : NotificationPref.java
 * Tipe : Java Class
 * Fungsi : Menyimpan tanda pemberitahuan dan chat yang belum dibaca
 */
public class NotificationPref {

    //nama file preferences
    private static final String PREF_NAME = "notification_pref";

    private SharedPreferences pref;

    public NotificationPref(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getPrefNotification() {
        return pref.getBoolean(Config.TAG_PEMBERITAHUAN, false);
    }

    public boolean getPrefChat() {
        return pref.getBoolean(Config.TAG_PEMBERITAHUAN_CHAT, false);
    }
}
