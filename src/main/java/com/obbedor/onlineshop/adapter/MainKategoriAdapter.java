package com.obbedor.onlineshop.adapter;

import android.app.Activity;

import com.obbedor.onlineshop.model.KategoriItem;

import java.util.ArrayList;

/*
 * Nama : MainKategoriAdapter.java
 * Tipe : Java Class
 * Fungsi : Kategori di grid horizontal halaman utama; HomeFragment membuat tiap kolomnya
 *          selebar category_layout_width, selebihnya sama dengan KategoriAdapter
 */
public class MainKategoriAdapter extends KategoriAdapter {

    public MainKategoriAdapter(Activity activity, ArrayList<KategoriItem> kategoriItems) {
        super(activity, kategoriItems);
    }
}
