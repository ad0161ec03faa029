package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : WebViewActivity.java
 * Tipe : Activity
 * Fungsi : Halaman web di dalam aplikasi (isi halamannya belum ada di sini)
 */
public class WebViewActivity extends AppCompatActivity {
}
