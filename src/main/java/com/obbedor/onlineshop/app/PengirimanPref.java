/*
 * Stores a member's shipping details in the private "pengiriman_pref" file under keys from Config,
 * with the text fields as strings and the three region values as ints. Each setter applies its own
 * edit.
 */
package com.obbedor.onlineshop.app;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Nama : PengirimanPref.java
 * Tipe : Java Class
 * Fungsi : Menyimpan data pengiriman member di SharedPreferences
 */
public class PengirimanPref {

    //nama file preferences
    private static final String PREF_NAME = "pengiriman_pref";

    private SharedPreferences pref;

    public PengirimanPref(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setNama(String nama) {
        // Saving a whole form takes several separate applies, and a reader between them can see a
        // new name with an old address.
        pref.edit().putString(Config.PENGIRIMAN_NAMA, nama).apply();
    }

    public void setAlamat(String alamat) {
        pref.edit().putString(Config.PENGIRIMAN_ALAMAT, alamat).apply();
    }

    public void setTelepon(String telepon) {
        pref.edit().putString(Config.PENGIRIMAN_TELEPON, telepon).apply();
    }

    public void setKodepos(String kodepos) {
        pref.edit().putString(Config.PENGIRIMAN_KODEPOS, kodepos).apply();
    }

    /**
     * Stored as an int, so reading it back needs getInt on Config.PENGIRIMAN_PROVINCE.
     */
    public void setProvinsi(int provinsi) {
        pref.edit().putInt(Config.PENGIRIMAN_PROVINCE, provinsi).apply();
    }

    public void setKota(int kota) {
        pref.edit().putInt(Config.PENGIRIMAN_CITY, kota).apply();
    }

    public void setKecamatan(int kecamatan) {
        pref.edit().putInt(Config.PENGIRIMAN_SUBDISTRICT, kecamatan).apply();
    }
}
