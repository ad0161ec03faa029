package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : CariActivity.java
 * Tipe : Activity
 * Fungsi : Halaman pencarian barang (isi halamannya belum ada di sini)
 */
public class CariActivity extends AppCompatActivity {
}
