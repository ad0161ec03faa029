package com.obbedor.onlineshop.helper;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Nama : Cart.java
 * Tipe : Java Class
 * Fungsi : Membaca keranjang belanja yang tersimpan sebagai JSON
 */
public class Cart {

    //nama file preferences dan key keranjang
    private static final String PREF_NAME = "cart_pref";
    private static final String KEY_CART = "cart";

    private SharedPreferences pref;

    public Cart(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    //null atau "{}" jika keranjang kosong
    public String getCartJson() {
        return pref.getString(KEY_CART, null);
    }
}
