package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : PemberitahuanActivity.java
 * Tipe : Activity
 * Fungsi : Halaman pemberitahuan (isi halamannya belum ada di sini)
 */
public class PemberitahuanActivity extends AppCompatActivity {
}
