package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : AccountActivity.java
 * Tipe : Activity
 * Fungsi : Halaman akun member (isi halamannya belum ada di sini)
 */
public class AccountActivity extends AppCompatActivity {
}
