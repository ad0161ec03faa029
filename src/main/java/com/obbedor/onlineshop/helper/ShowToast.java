package com.obbedor.onlineshop.helper;

import android.content.Context;
import android.widget.Toast;

/*
 * Nama : ShowToast.java
 * Tipe : Java Class
 * Fungsi : Menampilkan pesan toast yang sering dipakai
 */
public class ShowToast {

    private Context context;

    public ShowToast(Context context) {
        this.context = context;
    }

    public void ToastError() {
        Toast.makeText(context, "Tidak dapat terhubung ke server. Coba lagi nanti.", Toast.LENGTH_LONG).show();
    }
}
