package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : LoginActivity.java
 * Tipe : Activity
 * Fungsi : Halaman login member (isi halamannya belum ada di sini)
 */
public class LoginActivity extends AppCompatActivity {
}
