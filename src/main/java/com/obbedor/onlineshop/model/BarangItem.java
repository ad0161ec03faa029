/*
 * Holds one product as a set of strings, filled through setters and read through getters, with no
 * checks or conversion. BarangAdapter reads the name, the price and the first image name. The
 * price must be numeric text because Rupiah parses it, and the image name is appended to
 * Config.URL_IMAGE_THUMBNAIL.
 */
package com.obbedor.onlineshop.model;

/*
 * Nama : BarangItem.java
 * Tipe : Java Class
 * Fungsi : Data satu barang (produk) dari server
 */
public class BarangItem {

    /**
     * All fields are Strings, numbers included, and start as null; a field that is never set stays
     * null.
     */
    private String idbarang, nama, harga, jumlah, berat, deskripsi, gambar, gambar2, gambar3, gambar4;
    /**
     * The five hargaGrosir fields pair by number with the five hargaGrosirNMinimal fields declared
     * after them.
     */
    private String gambar5, harga_lama, hargaGrosir1, hargaGrosir2, hargaGrosir3, hargaGrosir4, hargaGrosir5;
    private String hargaGrosir1Minimal, hargaGrosir2Minimal, hargaGrosir3Minimal, hargaGrosir4Minimal;
    private String hargaGrosir5Minimal, link_bukalapak, link_tokopedia, link_shopee, url, variasi1_nama;
    /**
     * The variasi fields come in ten numbered pairs, each a _nama with a matching _jumlah.
     */
    private String variasi1_jumlah, variasi2_nama, variasi2_jumlah, variasi3_nama, variasi3_jumlah;
    private String variasi4_nama, variasi4_jumlah, variasi5_nama, variasi5_jumlah, variasi6_nama;
    private String variasi6_jumlah, variasi7_nama, variasi7_jumlah, variasi8_nama, variasi8_jumlah;
    private String variasi9_nama, variasi9_jumlah, variasi10_nama, variasi10_jumlah, diskon;

    public String getIdbarang() {
        return idbarang;
    }

    public void setIdbarang(String idbarang) {
        this.idbarang = idbarang;
    }

    /**
     * Shown as the cell text in the product grid.
     */
    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    /**
     * Returned as stored. BarangAdapter passes it to Rupiah.toRupiah, which uses
     * Double.parseDouble, so "15000" shows as "Rp 15.000" and "1500.6" rounds to "Rp 1.501".
     */
    public String getHarga() {
        return harga;
    }

    /**
     * Accepts any value, so a null or non-numeric price fails only later, when the grid formats
     * it.
     */
    public void setHarga(String harga) {
        this.harga = harga;
    }

    public String getJumlah() {
        return jumlah;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }

    public String getBerat() {
        return berat;
    }

    public void setBerat(String berat) {
        this.berat = berat;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    /**
     * BarangAdapter builds the thumbnail URL from this name; gambar2 to gambar5 are held alongside
     * it.
     */
    public String getGambar() {
        return gambar;
    }

    /**
     * Stored as given; a null name makes the thumbnail URL end in "null".
     */
    public void setGambar(String gambar) {
        this.gambar = gambar;
    }

    public String getGambar2() {
        return gambar2;
    }

    public void setGambar2(String gambar2) {
        this.gambar2 = gambar2;
    }

    public String getGambar3() {
        return gambar3;
    }

    public void setGambar3(String gambar3) {
        this.gambar3 = gambar3;
    }

    public String getGambar4() {
        return gambar4;
    }

    public void setGambar4(String gambar4) {
        this.gambar4 = gambar4;
    }

    public String getGambar5() {
        return gambar5;
    }

    public void setGambar5(String gambar5) {
        this.gambar5 = gambar5;
    }

    public String getHarga_lama() {
        return harga_lama;
    }

    public void setHarga_lama(String harga_lama) {
        this.harga_lama = harga_lama;
    }

    public String getHargaGrosir1() {
        return hargaGrosir1;
    }

    public void setHargaGrosir1(String hargaGrosir1) {
        this.hargaGrosir1 = hargaGrosir1;
    }

    public String getHargaGrosir2() {
        return hargaGrosir2;
    }

    public void setHargaGrosir2(String hargaGrosir2) {
        this.hargaGrosir2 = hargaGrosir2;
    }

    public String getHargaGrosir3() {
        return hargaGrosir3;
    }

    public void setHargaGrosir3(String hargaGrosir3) {
        this.hargaGrosir3 = hargaGrosir3;
    }

    public String getHargaGrosir4() {
        return hargaGrosir4;
    }

    public void setHargaGrosir4(String hargaGrosir4) {
        this.hargaGrosir4 = hargaGrosir4;
    }

    public String getHargaGrosir5() {
        return hargaGrosir5;
    }

    public void setHargaGrosir5(String hargaGrosir5) {
        this.hargaGrosir5 = hargaGrosir5;
    }

    /**
     * Each Minimal getter matches the hargaGrosir getter with the same number; only the names tie
     * the two together, and nothing here checks that both are set.
     */
    public String getHargaGrosir1Minimal() {
        return hargaGrosir1Minimal;
    }

    public void setHargaGrosir1Minimal(String hargaGrosir1Minimal) {
        this.hargaGrosir1Minimal = hargaGrosir1Minimal;
    }

    public String getHargaGrosir2Minimal() {
        return hargaGrosir2Minimal;
    }

    public void setHargaGrosir2Minimal(String hargaGrosir2Minimal) {
        this.hargaGrosir2Minimal = hargaGrosir2Minimal;
    }

    public String getHargaGrosir3Minimal() {
        return hargaGrosir3Minimal;
    }

    public void setHargaGrosir3Minimal(String hargaGrosir3Minimal) {
        this.hargaGrosir3Minimal = hargaGrosir3Minimal;
    }

    public String getHargaGrosir4Minimal() {
        return hargaGrosir4Minimal;
    }

    public void setHargaGrosir4Minimal(String hargaGrosir4Minimal) {
        this.hargaGrosir4Minimal = hargaGrosir4Minimal;
    }

    public String getHargaGrosir5Minimal() {
        return hargaGrosir5Minimal;
    }

    public void setHargaGrosir5Minimal(String hargaGrosir5Minimal) {
        this.hargaGrosir5Minimal = hargaGrosir5Minimal;
    }

    public String getLink_bukalapak() {
        return link_bukalapak;
    }

    public void setLink_bukalapak(String link_bukalapak) {
        this.link_bukalapak = link_bukalapak;
    }

    public String getLink_tokopedia() {
        return link_tokopedia;
    }

    public void setLink_tokopedia(String link_tokopedia) {
        this.link_tokopedia = link_tokopedia;
    }

    public String getLink_shopee() {
        return link_shopee;
    }

    public void setLink_shopee(String link_shopee) {
        this.link_shopee = link_shopee;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVariasi1_nama() {
        return variasi1_nama;
    }

    public void setVariasi1_nama(String variasi1_nama) {
        this.variasi1_nama = variasi1_nama;
    }

    /**
     * Counts are kept as text, so they must be parsed before any comparison or sum.
     */
    public String getVariasi1_jumlah() {
        return variasi1_jumlah;
    }

    public void setVariasi1_jumlah(String variasi1_jumlah) {
        this.variasi1_jumlah = variasi1_jumlah;
    }

    public String getVariasi2_nama() {
        return variasi2_nama;
    }

    public void setVariasi2_nama(String variasi2_nama) {
        this.variasi2_nama = variasi2_nama;
    }

    public String getVariasi2_jumlah() {
        return variasi2_jumlah;
    }

    public void setVariasi2_jumlah(String variasi2_jumlah) {
        this.variasi2_jumlah = variasi2_jumlah;
    }

    public String getVariasi3_nama() {
        return variasi3_nama;
    }

    public void setVariasi3_nama(String variasi3_nama) {
        this.variasi3_nama = variasi3_nama;
    }

    public String getVariasi3_jumlah() {
        return variasi3_jumlah;
    }

    public void setVariasi3_jumlah(String variasi3_jumlah) {
        this.variasi3_jumlah = variasi3_jumlah;
    }

    public String getVariasi4_nama() {
        return variasi4_nama;
    }

    public void setVariasi4_nama(String variasi4_nama) {
        this.variasi4_nama = variasi4_nama;
    }

    public String getVariasi4_jumlah() {
        return variasi4_jumlah;
    }

    public void setVariasi4_jumlah(String variasi4_jumlah) {
        this.variasi4_jumlah = variasi4_jumlah;
    }

    public String getVariasi5_nama() {
        return variasi5_nama;
    }

    public void setVariasi5_nama(String variasi5_nama) {
        this.variasi5_nama = variasi5_nama;
    }

    public String getVariasi5_jumlah() {
        return variasi5_jumlah;
    }

    public void setVariasi5_jumlah(String variasi5_jumlah) {
        this.variasi5_jumlah = variasi5_jumlah;
    }

    public String getVariasi6_nama() {
        return variasi6_nama;
    }

    public void setVariasi6_nama(String variasi6_nama) {
        this.variasi6_nama = variasi6_nama;
    }

    public String getVariasi6_jumlah() {
        return variasi6_jumlah;
    }

    public void setVariasi6_jumlah(String variasi6_jumlah) {
        this.variasi6_jumlah = variasi6_jumlah;
    }

    public String getVariasi7_nama() {
        return variasi7_nama;
    }

    public void setVariasi7_nama(String variasi7_nama) {
        this.variasi7_nama = variasi7_nama;
    }

    public String getVariasi7_jumlah() {
        return variasi7_jumlah;
    }

    public void setVariasi7_jumlah(String variasi7_jumlah) {
        this.variasi7_jumlah = variasi7_jumlah;
    }

    public String getVariasi8_nama() {
        return variasi8_nama;
    }

    public void setVariasi8_nama(String variasi8_nama) {
        this.variasi8_nama = variasi8_nama;
    }

    public String getVariasi8_jumlah() {
        return variasi8_jumlah;
    }

    public void setVariasi8_jumlah(String variasi8_jumlah) {
        this.variasi8_jumlah = variasi8_jumlah;
    }

    public String getVariasi9_nama() {
        return variasi9_nama;
    }

    public void setVariasi9_nama(String variasi9_nama) {
        this.variasi9_nama = variasi9_nama;
    }

    public String getVariasi9_jumlah() {
        return variasi9_jumlah;
    }

    public void setVariasi9_jumlah(String variasi9_jumlah) {
        this.variasi9_jumlah = variasi9_jumlah;
    }

    public String getVariasi10_nama() {
        return variasi10_nama;
    }

    public void setVariasi10_nama(String variasi10_nama) {
        this.variasi10_nama = variasi10_nama;
    }

    public String getVariasi10_jumlah() {
        return variasi10_jumlah;
    }

    public void setVariasi10_jumlah(String variasi10_jumlah) {
        this.variasi10_jumlah = variasi10_jumlah;
    }

    public String getDiskon() {
        return diskon;
    }

    public void setDiskon(String diskon) {
        this.diskon = diskon;
    }
}
