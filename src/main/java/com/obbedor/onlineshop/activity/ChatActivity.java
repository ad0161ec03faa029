package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : ChatActivity.java
 * Tipe : Activity
 * Fungsi : Halaman chat dengan toko (isi halamannya belum ada di sini)
 */
public class ChatActivity extends AppCompatActivity {
}
