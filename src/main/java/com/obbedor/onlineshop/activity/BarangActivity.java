package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : BarangActivity.java
 * Tipe : Activity
 * Fungsi : Halaman detail barang (isi halamannya belum ada di sini)
 */
public class BarangActivity extends AppCompatActivity {
}
