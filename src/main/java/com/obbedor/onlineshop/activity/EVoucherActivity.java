package com.obbedor.onlineshop.activity;

import android.support.v7.app.AppCompatActivity;

/*
 * Nama : EVoucherActivity.java
 * Tipe : Activity
 * Fungsi : Halaman pembelian e-voucher (isi halamannya belum ada di sini)
 */
public class EVoucherActivity extends AppCompatActivity {
}
