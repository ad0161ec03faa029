package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : KeranjangActivity.java
 * Tipe : Activity
 * Fungsi : Halaman keranjang belanja (isi halamannya belum ada di sini)
 */
public class KeranjangActivity extends AppCompatActivity {
}
