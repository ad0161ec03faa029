/*
 * Feeds a category list: getView inflates or reuses an item_kategori cell and sets the name and
 * the image, which Picasso loads from Config.URL_IMAGE_CATEGORY plus the item's image name. Unlike
 * BarangAdapter, the list is set only in the constructor, and MainKategoriAdapter reuses this
 * class unchanged.
 */
package com.obbedor.onlineshop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.model.KategoriItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/*
 * Nama : KategoriAdapter.java
 * Tipe : Java Class
 * Fungsi : Menampilkan kategori (gambar, nama) di daftar kategori
 */
public class KategoriAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<KategoriItem> kategoriItems;

    public KategoriAdapter(Activity activity, ArrayList<KategoriItem> kategoriItems) {
        this.activity = activity;
        this.kategoriItems = kategoriItems;
    }

    @Override
    public int getCount() {
        return kategoriItems.size();
    }

    @Override
    public Object getItem(int position) {
        return kategoriItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it names a slot rather than a category; getItem returns the
        // KategoriItem itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell is refilled in full below, so nothing from the earlier category stays on
        // screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_kategori, parent, false);
        }
        KategoriItem kategori = kategoriItems.get(position);

        TextView textViewNama = convertView.findViewById(R.id.textViewNama);
        ImageView imageViewGambar = convertView.findViewById(R.id.imageViewGambar);

        textViewNama.setText(kategori.getNama());
        // The image name is appended as given; a null name becomes the text "null" in the URL.
        Picasso.with(activity).load(Config.URL_IMAGE_CATEGORY + kategori.getGambar()).into(imageViewGambar);

        return convertView;
    }
}
