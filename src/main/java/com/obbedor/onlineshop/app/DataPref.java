/*
 * Wraps the private "data_pref" SharedPreferences file, which holds shop settings, the info flag
 * and the logged-in member under keys that are mostly taken from Config. Each setter writes
 * through its own editor with apply, so a getter sees the value at once while the disk write
 * happens later. Some keys have getters with defaults, and setMember writes all the member keys in
 * one edit.
 */
package com.obbedor.onlineshop.app;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Nama : DataPref.java
 * Tipe : Java Class
 * Fungsi : Menyimpan data toko, pengaturan dan member di SharedPreferences
 */
public class DataPref {

    //nama file preferences
    private static final String PREF_NAME = "data_pref";

    //key yang tidak ada di Config
    private static final String KEY_INFO = "info";
    /**
     * Kept apart from Config's member keys, although setMember writes it together with them.
     */
    private static final String KEY_LOGIN = "login";

    //warna bawaan sebelum warna toko dibaca
    private static final String DEFAULT_COLOR = "#00796B";

    /**
     * Instances built on the same context share this file, so a value written through one DataPref
     * is seen by another.
     */
    private SharedPreferences pref;

    public DataPref(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void setString(String key, String value) {
        // apply updates memory at once and writes the file in the background, without reporting a
        // failure.
        pref.edit().putString(key, value).apply();
    }

    private void setInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    //data toko
    public String getColor() {
        // Returns DEFAULT_COLOR until setColor stores a value; setColor(null) removes the key and
        // brings the default back.
        return pref.getString(Config.TAG_COLOR, DEFAULT_COLOR);
    }

    public void setColor(String color) {
        setString(Config.TAG_COLOR, color);
    }

    public String getUsername() {
        // Returns an empty string, not null, when unset, unlike the member getters below, which
        // default to null.
        return pref.getString(Config.TAG_USERNAME, "");
    }

    public void setUsername(String username) {
        setString(Config.TAG_USERNAME, username);
    }

    public String getNamaToko() {
        return pref.getString(Config.TAG_NAMA_TOKO, "");
    }

    public void setNamaToko(String namaToko) {
        setString(Config.TAG_NAMA_TOKO, namaToko);
    }

    public String getWebsite() {
        return pref.getString(Config.TAG_WEBSITE, "");
    }

    public void setWebsite(String website) {
        setString(Config.TAG_WEBSITE, website);
    }

    public void setTentang(String tentang) {
        setString(Config.TAG_TENTANG, tentang);
    }

    public void setSms(String sms) {
        setString(Config.TAG_SMS, sms);
    }

    public void setBbm(String bbm) {
        setString(Config.TAG_BBM, bbm);
    }

    public void setWa(String wa) {
        setString(Config.TAG_WA, wa);
    }

    public void setLine(String line) {
        setString(Config.TAG_LINE, line);
    }

    public void setPembayaran(String pembayaran) {
        setString(Config.TAG_PEMBAYARAN, pembayaran);
    }

    public void setBannerDesc(String bannerDesc) {
        setString(Config.TAG_BANNER_DESC, bannerDesc);
    }

    public void setLokasiLat(String lokasiLat) {
        setString(Config.TAG_LOKASI_LAT, lokasiLat);
    }

    public void setLokasiLon(String lokasiLon) {
        setString(Config.TAG_LOKASI_LON, lokasiLon);
    }

    /**
     * These keys hold ints, so reading one back needs getInt; getString on the same key would
     * throw ClassCastException.
     */
    public void setBanner(int banner) {
        setInt(Config.TAG_BANNER, banner);
    }

    public void setKodePembayaran(int kodePembayaran) {
        setInt(Config.TAG_KODE_PEMBAYARAN, kodePembayaran);
    }

    public void setDropship(int dropship) {
        setInt(Config.TAG_DROPSHIP, dropship);
    }

    public void setPengiriman(int pengiriman) {
        setInt(Config.TAG_PENGIRIMAN, pengiriman);
    }

    public void setDeliery(int delivery) {
        setInt(Config.TAG_DELIVERY, delivery);
    }

    public void setSaldo(int saldo) {
        setInt(Config.TAG_SALDO, saldo);
    }

    public void setJenis(int jenis) {
        setInt(Config.TAG_JENIS, jenis);
    }

    public void setMenuPengiriman(int menuPengiriman) {
        setInt(Config.TAG_MENU_PENGIRIMAN, menuPengiriman);
    }

    public void setMenuPembayaran(int menuPembayaran) {
        setInt(Config.TAG_MENU_PEMBAYARAN, menuPembayaran);
    }

    public void setMenuKonfirmasi(int menuKonfirmasi) {
        setInt(Config.TAG_MENU_KONFIRMASI, menuKonfirmasi);
    }

    //info dan iklan tampil jika toko bukan premium
    public boolean getInfo() {
        // Returns false when setInfo has never been called.
        return pref.getBoolean(KEY_INFO, false);
    }

    public void setInfo(boolean info) {
        pref.edit().putBoolean(KEY_INFO, info).apply();
    }

    //data member
    public boolean isLoggedIn() {
        // Stays false until setMember stores true, and a later setMember with false resets it.
        return pref.getBoolean(KEY_LOGIN, false);
    }

    public String getMemberEmail() {
        // Returns null when no member is stored; after setMember is called with a null email, the
        // key is gone and null comes back.
        return pref.getString(Config.TAG_MEMBER_EMAIL, null);
    }

    public String getMemberToken() {
        return pref.getString(Config.TAG_MEMBER_TOKEN, null);
    }

    public String getMemberKode() {
        return pref.getString(Config.TAG_MEMBER_KODE, null);
    }

    //simpan member yang login, atau (null, null, null, null, false) untuk logout
    public void setMember(String nama, String email, String token, String kode, boolean login) {
        // A single editor puts the four strings and the flag into one apply, so a reader never
        // sees half a login. A null string acts as a remove, so a logout with nulls deletes the
        // member keys instead of storing empty text.
        pref.edit()
                .putString(Config.TAG_MEMBER_NAMA, nama)
                .putString(Config.TAG_MEMBER_EMAIL, email)
                .putString(Config.TAG_MEMBER_TOKEN, token)
                .putString(Config.TAG_MEMBER_KODE, kode)
                .putBoolean(KEY_LOGIN, login)
                .apply();
    }
}
