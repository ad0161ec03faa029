/*
 * Holds one category's id, name and image name as strings; KategoriAdapter shows the name and
 * appends the image name to Config.URL_IMAGE_CATEGORY.
 */
package com.obbedor.onlineshop.model;

/*
 * Nama : KategoriItem.java
 * Tipe : Java Class
 * Fungsi : Data satu kategori dari server
 */
public class KategoriItem {

    private String idkategori, nama, gambar;

    public String getIdkategori() {
        return idkategori;
    }

    public void setIdkategori(String idkategori) {
        this.idkategori = idkategori;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    /**
     * Returns null until setGambar is called.
     */
    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }
}
