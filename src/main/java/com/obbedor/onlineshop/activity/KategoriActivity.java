package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : KategoriActivity.java
 * Tipe : Activity
 * Fungsi : Halaman barang per kategori (isi halamannya belum ada di sini)
 */
public class KategoriActivity extends AppCompatActivity {
}
