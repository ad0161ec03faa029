package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : PromoActivity.java
 * Tipe : Activity
 * Fungsi : Halaman promo dari banner (isi halamannya belum ada di sini)
 */
public class PromoActivity extends AppCompatActivity {
}
