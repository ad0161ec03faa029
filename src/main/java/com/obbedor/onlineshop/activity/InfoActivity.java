package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : InfoActivity.java
 * Tipe : Activity
 * Fungsi : Halaman info toko (isi halamannya belum ada di sini)
 */
public class InfoActivity extends AppCompatActivity {
}
