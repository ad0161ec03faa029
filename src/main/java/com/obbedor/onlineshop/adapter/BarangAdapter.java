/*
 * Feeds a product grid from a list of BarangItem. getView inflates or reuses an item_barang cell
 * and fills it from the item at that position: the name as text, the price formatted by Rupiah,
 * and the thumbnail loaded by Picasso from Config.URL_IMAGE_THUMBNAIL plus the item's image name.
 * The list is held by reference, and setProduct can swap it.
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
import com.obbedor.onlineshop.helper.Rupiah;
import com.obbedor.onlineshop.model.BarangItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/*
 * Nama : BarangAdapter.java
 * Tipe : Java Class
 * Fungsi : Menampilkan barang (gambar, nama, harga) di grid produk
 */
public class BarangAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<BarangItem> barangItems;
    /**
     * One formatter serves all cells; toRupiah builds a fresh DecimalFormat on each call, so
     * nothing carries over between cells.
     */
    private Rupiah rupiah = new Rupiah();

    public BarangAdapter(Activity activity, ArrayList<BarangItem> barangItems) {
        this.activity = activity;
        this.barangItems = barangItems;
    }

    /**
     * Replaces the reference only; the grid reads the new list when it next calls getCount and
     * getView, such as after notifyDataSetChanged.
     */
    public void setProduct(ArrayList<BarangItem> barangItems) {
        this.barangItems = barangItems;
    }

    @Override
    public int getCount() {
        return barangItems.size();
    }

    @Override
    public Object getItem(int position) {
        return barangItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still shows its previous item, so every view in it is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_barang, parent, false);
        }
        BarangItem barang = barangItems.get(position);

        TextView textViewNama = convertView.findViewById(R.id.textViewNama);
        TextView textViewHarga = convertView.findViewById(R.id.textViewHarga);
        ImageView imageViewGambar = convertView.findViewById(R.id.imageViewGambar);

        textViewNama.setText(barang.getNama());
        // toRupiah parses the string as a double, so "15000" shows as "Rp 15.000"; a null or
        // non-numeric price throws here.
        textViewHarga.setText(rupiah.toRupiah(barang.getHarga()));
        Picasso.with(activity).load(Config.URL_IMAGE_THUMBNAIL + barang.getGambar()).into(imageViewGambar);

        return convertView;
    }
}
