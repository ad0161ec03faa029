package com.obbedor.onlineshop.helper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/*
 * Nama : Rupiah.java
 * Tipe : Java Class
 * Fungsi : Menulis harga dalam format rupiah, misalnya Rp 15.000
 */
public class Rupiah {

    public String toRupiah(String harga) {
        DecimalFormatSymbols simbol = new DecimalFormatSymbols();
        simbol.setGroupingSeparator('.');
        simbol.setDecimalSeparator(',');
        DecimalFormat format = new DecimalFormat("#,##0", simbol);
        return "Rp " + format.format(Double.parseDouble(harga));
    }
}
