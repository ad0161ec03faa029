/*
 * Gathers the app's shared constants into one class of static final fields: service endpoint URLs,
 * a few integer codes, and the string keys used for JSON fields, request parameters and other
 * named values. The URLs form a tree. Each group is built by concatenating a path segment onto a
 * parent constant, so moving a parent moves every child derived from it. The integer codes are
 * chained the same way, starting at 101 and adding one each time, which gives 101 to 104;
 * inserting a new code in the chain shifts every value after it. Every field is a compile-time
 * constant, so Java copies its value into each class that reads it, and those classes must be
 * recompiled after a value changes. No state changes and no call order is needed.
 */
package com.obbedor.onlineshop.app;

/*
 * Nama : Config.java
 * Tipe : Java Class
 * Fungsi : Mengatur konfigurasi umum aplikasi
 */
public class Config {

    //url dasar
    public static final String URL_BASE = "https://os.vendor.example/";

    //path untuk mengambil data
    public static final String URL_DATA = URL_BASE + "data/";
    /**
     * Derived from URL_BASE, which must stay declared above this line, because a static
     * initializer may not name a later field by its simple name. Parent segments end in a slash so
     * children can be appended without adding one; here that gives api/ under the base.
     */
    public static final String URL_API = URL_BASE + "api/";
    /**
     * Nests one level deeper, giving api/client_api_v2/ under the base. Most endpoints below
     * concatenate their action name onto this value, so changing it moves all of them at once. The
     * two image URLs placed among them are the exception.
     */
    public static final String URL_API_CLIENT = URL_API + "client_api_v2/";

    //path untuk mengambil berbagai data
    public static final String URL_WELCOME = URL_DATA + "welcome/";
    /**
     * Each data page ends in a slash, so it is a directory-style path, here data/tentang/ under
     * the base. Anything appended to it lands inside that directory.
     */
    public static final String URL_TENTANG = URL_DATA + "tentang/";
    public static final String URL_PEMBAYARAN = URL_DATA + "pembayaran/";
    public static final String URL_HUBUNGI = URL_DATA + "hubungi/";
    public static final String URL_PRODUK = URL_DATA + "produk/";
    public static final String URL_BANNER_DESC = URL_DATA + "banner/";
    public static final String URL_PEMBERITAHUAN = URL_DATA + "pemberitahuan/";

    //untuk Evoucher
    public static final String URL_EVOUCHER = "http://os.partner.example/evoucher/";
    /**
     * Built from URL_EVOUCHER, which has a host of its own and does not derive from URL_BASE, so
     * changing the base leaves all three evoucher URLs in place. Unlike the data pages, these
     * children have no trailing slash, giving evoucher/data rather than evoucher/data/.
     */
    public static final String URL_EVOUCHER_DATA = URL_EVOUCHER + "data";
    public static final String URL_EVOUCHER_PULSA = URL_EVOUCHER + "pulsa";
    public static final String URL_EVOUCHER_LISTRIK = URL_EVOUCHER + "listrik";

    //path untuk mengambil berbagai gambar
    public static final String URL_IMAGE = URL_BASE + "gambar/";
    /**
     * Nests under URL_IMAGE, giving gambar/banner/ under the base.
     */
    public static final String URL_BANNER = URL_IMAGE + "banner/";
    /**
     * Ends with a question mark, so callers add query parameters straight after it in name=value
     * form. Nothing here encodes those parameters.
     */
    public static final String URL_IMAGE_QR_PRODUCT = URL_BASE + "qr/files/new/qrlogoproduk.php?";

    //path untuk link produk
    public static final String URL_PRODUK_PREVIEW = "http://shop-portal.example/produk/";

    //url reset password
    public static final String URL_RESET_PASSWORD = "http://shop-portal.example/reset/";

    //path untuk api client
    public static final String URL_GET_PRODUCTS = URL_API_CLIENT + "get_products";
    /**
     * Client API action names carry no trailing slash, so each value is a complete endpoint, for
     * example api/client_api_v2/get_province under the base.
     */
    public static final String URL_GET_PROVINCE = URL_API_CLIENT + "get_province";
    public static final String URL_GET_CITY = URL_API_CLIENT + "get_city";
    public static final String URL_GET_KECAMATAN = URL_API_CLIENT + "get_subdistrict";
    public static final String URL_GET_PRODUCT = URL_API_CLIENT + "get_product";
    /**
     * Written with a separate host instead of deriving from URL_IMAGE, so thumbnails and category
     * images keep their location when URL_BASE changes.
     */
    public static final String URL_IMAGE_THUMBNAIL = "http://os.partner.example/gambar/";
    /**
     * Ends with the query key and an equals sign, so the category value the caller supplies is
     * appended directly after kategori=.
     */
    public static final String URL_IMAGE_CATEGORY = "http://os.partner.example/gambar/kategori?kategori=";
    /**
     * Points at the status2 action. URL_GET_STATUS further down points at get_status, a separate
     * endpoint, so the two are not interchangeable.
     */
    public static final String URL_STATUS = URL_API_CLIENT + "status2";
    public static final String URL_MEMBER_SET_PENGIRIMAN = URL_API_CLIENT + "member_set_shipment";
    public static final String URL_SUBMIT_ORDER = URL_API_CLIENT + "submit_order";
    public static final String URL_UPLOAD_KONFIRMASI = URL_API_CLIENT + "upload_confirmation";
    public static final String URL_GET_PESANAN = URL_API_CLIENT + "get_pesanan";
    public static final String URL_CEKPREM = URL_API_CLIENT + "check_premium";
    public static final String URL_GET_SHIPMENT = URL_API_CLIENT + "get_shipment";
    public static final String URL_GET_CATEGORIES = URL_API_CLIENT + "get_categories";
    public static final String URL_GET_BEST_SELLER_PRODUCTS = URL_API_CLIENT + "get_best_seller_products";
    public static final String URL_GET_LATEST_PRODUCTS = URL_API_CLIENT + "get_latest_products";
    public static final String URL_GET_FEATURED_PRODUCTS = URL_API_CLIENT + "get_featured_products";
    public static final String URL_GET_ALL_PRODUCTS = URL_API_CLIENT + "get_all_products";
    public static final String URL_SEARCH = URL_API_CLIENT + "search";
    public static final String URL_MEMBER_REGISTER = URL_API_CLIENT + "member_register";
    public static final String URL_MEMBER_LOGIN = URL_API_CLIENT + "member_login";
    public static final String URL_MEMBER_CHECK = URL_API_CLIENT + "member_check";
    public static final String URL_MEMBER_SET_DATA = URL_API_CLIENT + "member_set_data";
    public static final String URL_MEMBER_GET_DATA = URL_API_CLIENT + "member_get_data";
    public static final String URL_MEMBER_SET_PWD = URL_API_CLIENT + "member_set_password";
    public static final String URL_CHECK_VERSION = URL_API_CLIENT + "check_version";
    public static final String URL_CHECK_STORE = URL_API_CLIENT + "check_store";
    public static final String URL_GET_RECEIPT = URL_API_CLIENT + "get_receipt";
    public static final String URL_GET_TESTIMONI = URL_API_CLIENT + "get_testimoni";
    public static final String URL_GET_STORE = URL_API_CLIENT + "get_store";
    public static final String URL_GET_CHAT = URL_API_CLIENT + "get_chat";
    public static final String URL_GET_VOUCHER = URL_API_CLIENT + "get_voucher";
    public static final String URL_SEND_CHAT = URL_API_CLIENT + "send_chat";
    public static final String URL_TOPUP = URL_API_CLIENT + "topup";
    public static final String URL_GET_BALANCE_HISTORY = URL_API_CLIENT + "get_balance_history";
    public static final String URL_GET_DISTANCE = URL_API_CLIENT + "get_distance";
    public static final String URL_UPDATE_PROFILE_PICTURE = URL_API_CLIENT + "update_profile_picture";
    public static final String URL_HISTORY = URL_API_CLIENT + "history";
    public static final String URL_CHECK_STOCK = URL_API_CLIENT + "check_stock";
    public static final String URL_GET_STATUS = URL_API_CLIENT + "get_status";
    public static final String URL_GET_FAVORITES = URL_API_CLIENT + "get_favorites";
    /**
     * Calls the get_notification action on the client API. This is a separate path from
     * URL_PEMBERITAHUAN, which lives under the data pages.
     */
    public static final String URL_GET_PEMBERITAHUAN = URL_API_CLIENT + "get_notification";

    //url untuk ekspor pesanan
    public static final String URL_EXPORT_ORDER = "http://shop-portal.example/ekspor/pesanan";

    //code untuk keranjang yang berubah
    public static final int CODE_CART_CHANGED = 101;

    //code untuk mendapatkan lokasi
    public static final int CODE_GET_LOCATION = CODE_CART_CHANGED + 1;

    //code untuk memperbarui profile (data pengiriman)
    public static final int CODE_REFRESH_PROFILE = CODE_GET_LOCATION + 1;

    //code untuk me-refresh halaman
    public static final int CODE_REFRESH = CODE_REFRESH_PROFILE + 1;

    //key default untuk data array dari json
    public static final String TAG_DATA = "data";

    //key field data barang
    public static final String TAG_ID_BARANG = "idbarang";
    /**
     * The product keys are JSON field names. TAG_NAMA_BARANG is "nama", the same string as the
     * category, member, order, pesanan and chat name keys, so all of these read the same field
     * when applied to one object.
     */
    public static final String TAG_GAMBAR_ID = "idgambar";
    public static final String TAG_NAMA_BARANG = "nama";
    public static final String TAG_HARGA_BARANG = "harga";
    public static final String TAG_HARGA_LAMA = "harga_lama";
    public static final String TAG_DISKON = "diskon";
    public static final String TAG_KATEGORI = "kategori";
    public static final String TAG_BERAT_BARANG = "berat";
    public static final String TAG_DESKRIPSI_BARANG = "deskripsi";
    /**
     * The image keys run gambar, gambar2 up to gambar5 with no "1" on the first. A key built as
     * "gambar" plus an index therefore matches only for indexes 2 to 5.
     */
    public static final String TAG_GAMBAR = "gambar";
    public static final String TAG_GAMBAR2 = "gambar2";
    public static final String TAG_GAMBAR3 = "gambar3";
    public static final String TAG_GAMBAR4 = "gambar4";
    public static final String TAG_GAMBAR5 = "gambar5";

    //field untuk harga grosir
    public static final String TAG_HARGA_GROSIR1 = "harga_grosir1";
    /**
     * Each wholesale tier pairs a price key with a _minimal key, for tiers 1 to 5. For example, n
     * = 3 gives harga_grosir3 and harga_grosir3_minimal.
     */
    public static final String TAG_HARGA_GROSIR1_MINIMAL = "harga_grosir1_minimal";
    public static final String TAG_HARGA_GROSIR2 = "harga_grosir2";
    public static final String TAG_HARGA_GROSIR2_MINIMAL = "harga_grosir2_minimal";
    public static final String TAG_HARGA_GROSIR3 = "harga_grosir3";
    public static final String TAG_HARGA_GROSIR3_MINIMAL = "harga_grosir3_minimal";
    public static final String TAG_HARGA_GROSIR4 = "harga_grosir4";
    public static final String TAG_HARGA_GROSIR4_MINIMAL = "harga_grosir4_minimal";
    public static final String TAG_HARGA_GROSIR5 = "harga_grosir5";
    public static final String TAG_HARGA_GROSIR5_MINIMAL = "harga_grosir5_minimal";

    //field untuk varian
    public static final String TAG_VARIASI1_NAMA = "variasi1_nama";
    /**
     * Ten variant slots, each a _nama and _jumlah pair, numbered 1 to 10 including the first,
     * unlike the image keys. Slot 10 gives variasi10_nama, whose index has two digits.
     */
    public static final String TAG_VARIASI1_JUMLAH = "variasi1_jumlah";
    public static final String TAG_VARIASI2_NAMA = "variasi2_nama";
    public static final String TAG_VARIASI2_JUMLAH = "variasi2_jumlah";
    public static final String TAG_VARIASI3_NAMA = "variasi3_nama";
    public static final String TAG_VARIASI3_JUMLAH = "variasi3_jumlah";
    public static final String TAG_VARIASI4_NAMA = "variasi4_nama";
    public static final String TAG_VARIASI4_JUMLAH = "variasi4_jumlah";
    public static final String TAG_VARIASI5_NAMA = "variasi5_nama";
    public static final String TAG_VARIASI5_JUMLAH = "variasi5_jumlah";
    public static final String TAG_VARIASI6_NAMA = "variasi6_nama";
    public static final String TAG_VARIASI6_JUMLAH = "variasi6_jumlah";
    public static final String TAG_VARIASI7_NAMA = "variasi7_nama";
    public static final String TAG_VARIASI7_JUMLAH = "variasi7_jumlah";
    public static final String TAG_VARIASI8_NAMA = "variasi8_nama";
    public static final String TAG_VARIASI8_JUMLAH = "variasi8_jumlah";
    public static final String TAG_VARIASI9_NAMA = "variasi9_nama";
    public static final String TAG_VARIASI9_JUMLAH = "variasi9_jumlah";
    public static final String TAG_VARIASI10_NAMA = "variasi10_nama";
    public static final String TAG_VARIASI10_JUMLAH = "variasi10_jumlah";

    //key field data kategori
    public static final String TAG_ID_KATEGORI = "idkategori";
    /**
     * Equal to TAG_NAMA_BARANG, so a category object and a product object both name themselves
     * with "nama".
     */
    public static final String TAG_NAMA_KATEGORI = "nama";

    //category field for store
    public static final String TAG_KATEGORI_TERLARIS = "kategori_terlaris";
    /**
     * Evaluates to kategori_terlaris_idkategori by joining the category key, an underscore and
     * TAG_ID_KATEGORI. TAG_ID_KATEGORI must stay declared above this line because of the
     * forward-reference rule.
     */
    public static final String TAG_KATEGORI_TERLARIS_ID = TAG_KATEGORI_TERLARIS + "_" + TAG_ID_KATEGORI;
    public static final String TAG_KATEGORI_TERBARU = "kategori_terbaru";
    public static final String TAG_KATEGORI_PILIHAN = "kategori_pilihan";
    /**
     * Built the same way, giving kategori_pilihan_idkategori.
     */
    public static final String TAG_KATEGORI_PILIHAN_ID = TAG_KATEGORI_PILIHAN + "_" + TAG_ID_KATEGORI;
    /**
     * "jumlah_barang" differs from TAG_JUMLAH_BARANG below, which is just "jumlah". The names look
     * alike but address different fields.
     */
    public static final String TAG_KATEGORI_JUMLAH_BARANG = "jumlah_barang";

    //key field data lain
    public static final String TAG_ID_VOUCHER = "idvoucher";
    public static final String TAG_WAKTU = "waktu";
    public static final String TAG_JUMLAH_BARANG = "jumlah";
    public static final String TAG_WEBSITE = "website";
    public static final String TAG_VERSI = "versi";
    public static final String TAG_ALAMAT = "alamat";
    /**
     * "username" is also the value of TAG_PEMBERITAHUAN_ID_TOKO and ORDER_USERNAME, so all three
     * address one field.
     */
    public static final String TAG_USERNAME = "username";

    //key field halaman tentang
    public static final String TAG_TENTANG = "tentang";
    public static final String TAG_HUBUNGI = "hubungi";
    public static final String TAG_LINE = "line";
    public static final String TAG_WA = "wa";
    public static final String TAG_SMS = "sms";
    public static final String TAG_BBM = "bbm";

    //key field pemberitahuan
    public static final String TAG_PEMBERITAHUAN = "pemberitahuan";
    public static final String TAG_PEMBERITAHUAN_ID = "idpemberitahuan";
    public static final String TAG_PEMBERITAHUAN_TITLE = "title";
    public static final String TAG_PEMBERITAHUAN_BODY = "body";
    public static final String TAG_PEMBERITAHUAN_ACTIVITY = "activity";
    /**
     * Despite its ID_TOKO name, the value is "username", the same key as TAG_USERNAME.
     */
    public static final String TAG_PEMBERITAHUAN_ID_TOKO = "username";
    public static final String TAG_PEMBERITAHUAN_INFO = "info";
    public static final String TAG_PEMBERITAHUAN_PROSES = "proses";
    public static final String TAG_PEMBERITAHUAN_CHAT = "chat";

    //parameter untuk filter
    public static final String TAG_FILTER = "f";
    public static final String TAG_FILTER_MAX = "max";
    public static final String TAG_FILTER_MIN = "min";

    //parameter untuk pencarian
    public static final String TAG_QUERY = "q";

    //parameter untuk sort
    public static final String TAG_SORT = "s";
    /**
     * The sort choices are the strings "0" to "3", not ints. Comparing one with an Integer through
     * equals is always false, and an int needs String.valueOf before it can match.
     */
    public static final String TAG_SORT_TERBARU = "0";
    public static final String TAG_SORT_TERMURAH = "1";
    public static final String TAG_SORT_TERMAHAL = "2";
    public static final String TAG_SORT_TERLARIS = "3";

    //parameter untuk halaman data
    public static final String TAG_PAGE = "p";
    /**
     * "pages" is a different key from TAG_PAGE, whose value is "p". Swapping the two changes which
     * field is read or sent.
     */
    public static final String TAG_PAGES = "pages";

    //parameter untuk jumlah total
    public static final String TAG_TOTAL = "total";

    //parameter untuk pesan pesanan
    public static final String ORDER_MESSAGE = "messagepesanan";

    //parameter untuk update
    public static final String TAG_UPDATED = "updated";
    public static final String TAG_UPDATED_MESSAGE = "updated_message";

    /* Parameter Register, Login, Edit Profil */
    public static final String TAG_MEMBER_NAMA = "nama";
    /**
     * TAG_MEMBER_NAMA, TAG_MEMBER_ALAMAT and TAG_MEMBER_KODE repeat the values of TAG_NAMA_BARANG,
     * TAG_ALAMAT and TAG_KODE. Each is its own constant, so editing one does not change its twin.
     */
    public static final String TAG_MEMBER_EMAIL = "email";
    public static final String TAG_MEMBER_PASSWORD = "password";
    public static final String TAG_MEMBER_PASSWORD_LAMA = "password_lama";
    public static final String TAG_MEMBER_TOKEN = "token";
    public static final String TAG_MEMBER_TELEPON = "telepon";
    public static final String TAG_MEMBER_ALAMAT = "alamat";
    public static final String TAG_MEMBER_ID = "idmember";
    /**
     * Same string as TAG_SALDO below.
     */
    public static final String TAG_MEMBER_SALDO = "saldo";
    public static final String TAG_MEMBER_KODE = "kode";
    public static final String TAG_MEMBER_PROFILE_PICTURE = "profile_picture";

    //parameter untuk saldo dan konfirmasi
    public static final String TAG_SALDO = "saldo";
    /**
     * "konfirmasi" is also the value of PESANAN_KONFIRMASI.
     */
    public static final String TAG_NEED_CONFIRMATION = "konfirmasi";

    //parameter url
    public static final String TAG_URL = "url";

    //parameter untuk lokasi
    public static final String TAG_LATITUDE = "latitude";
    /**
     * Same strings as ORDER_LAT and ORDER_LON. TAG_LOKASI_LAT and TAG_LOKASI_LON further down use
     * lokasi_lat and lokasi_lon, a different pair.
     */
    public static final String TAG_LONGITUDE = "longitude";
    /**
     * "jarak" is also the value of ORDER_JARAK.
     */
    public static final String TAG_JARAK = "jarak";

    //parameter untuk welcome message
    public static final String TAG_WELCOME_MESSAGE = "welcome_message";

    //parameter keterangan produk
    public static final String TAG_KETERANGAN_PRODUK = "keterangan";

    //parameter menu
    public static final String TAG_MENU_KATEGORI = "menu_kategori";
    public static final String TAG_MENU_KATEGORI_LIST = "menu_kategori_list";
    public static final String TAG_MENU_PENGIRIMAN = "menu_pengiriman";
    public static final String TAG_MENU_PEMBAYARAN = "menu_pembayaran";
    public static final String TAG_MENU_KONFIRMASI = "menu_konfirmasi";

    //parameter data ongkir
    public static final String ONGKIR = "rajaongkir";
    public static final String ONGKIR_RESULTS = "results";
    public static final String ONGKIR_PROVINCE = "province";
    public static final String ONGKIR_PROVINCE_ID = "province_id";
    /**
     * ONGKIR_PROVINCE and this constant are both "province", so the province node and the province
     * name use one key. The city keys stay distinct, with city and city_name.
     */
    public static final String ONGKIR_PROVINCE_NAME = "province";
    public static final String ONGKIR_CITY = "city";
    public static final String ONGKIR_CITY_ID = "city_id";
    public static final String ONGKIR_CITY_NAME = "city_name";
    public static final String ONGKIR_TYPE = "type";

    public static final String ONGKIR_KECAMATAN_ID = "subdistrict_id";
    public static final String ONGKIR_KECAMATAN_NAME = "subdistrict_name";

    //data default pilihan
    public static final String TAG_DEFAULT_PROVINSI = "- Pilih Provinsi -";
    /**
     * Unlike the keys around them, these hold display text with spaces and dashes.
     */
    public static final String TAG_DEFAULT_PENGIRIMAN = "- Pilih Pengiriman -";
    public static final String TAG_DEFAULT_KOTA = "- Pilih Kota/Kabupaten -";
    public static final String TAG_DEFAULT_ID = "0";
    public static final String TAG_DEFAULT_KECAMATAN = "- Pilih Kecamatan -";

    //parameter data pesanan
    public static final String TAG_PESANAN = "pesanan";
    public static final String TAG_RESI = "resi";
    /**
     * Equal to TAG_DATA, so both constants name the "data" field.
     */
    public static final String ORDER_DATA = "data";
    public static final String ORDER_NAMA = "nama";
    public static final String ORDER_KOTA = "kota";
    public static final String ORDER_ALAMAT = "alamat";
    public static final String ORDER_KODE_POS = "kodepos";
    public static final String ORDER_USERNAME = "username";
    public static final String ORDER_KURIR = "kurir";
    public static final String ORDER_TELEPON = "telepon";
    public static final String ORDER_PROVINSI = "provinsi";
    public static final String ORDER_KECAMATAN = "kecamatan";
    public static final String ORDER_LOKASI = "lokasi";
    public static final String ORDER_KETERANGAN = "keterangan";
    public static final String ORDER_ONGKIR = "ongkir";
    public static final String ORDER_JARAK = "jarak";
    public static final String ORDER_TOTAL_BAYAR = "totalbayar";
    public static final String ORDER_DESTINATION = "destination";
    public static final String ORDER_LAT = "latitude";
    public static final String ORDER_LON = "longitude";
    /**
     * Same value as TAG_WEIGHT.
     */
    public static final String ORDER_WEIGHT = "weight";
    public static final String ORDER_CONTACT = "contact";
    /**
     * "message" is shared with TAG_MESSAGE and TAG_CHAT_MESSAGE.
     */
    public static final String ORDER_CONTACT_MESSAGE = "message";
    /**
     * Equal to PESANAN_KODE.
     */
    public static final String ORDER_KODE = "kodepesanan";

    //parameter data pesanan
    public static final String PESANAN_ID = "idpesanan";
    /**
     * The pesanan keys overlap the order keys. PESANAN_KODE, PESANAN_NAMA and PESANAN_ALAMAT equal
     * ORDER_KODE, ORDER_NAMA and ORDER_ALAMAT, and PESANAN_WAKTU equals TAG_WAKTU.
     */
    public static final String PESANAN_KODE = "kodepesanan";
    public static final String PESANAN_NAMA = "nama";
    public static final String PESANAN_ALAMAT = "alamat";
    public static final String PESANAN_WAKTU = "waktu";
    public static final String PESANAN_KONFIRMASI = "konfirmasi";
    /**
     * "status" is also the value of TAG_STATUS.
     */
    public static final String PESANAN_STATUS = "status";

    //parameter struk dan ulasan pesanan
    public static final String PESANAN_STRUK = "struk";

    public static final String PESANAN_RATING = "rating";
    public static final String PESANAN_REVIEW = "review";
    public static final String PESANAN_REVIEW_WAKTU = "review_waktu";

    //parameter untuk Evoucher
    public static final String TAG_EVOUCHER = "evoucher";
    public static final String TAG_CAN_PRINT = "print";

    //parameter untuk pesan
    public static final String TAG_MESSAGE = "message";

    //parameter untuk data error
    public static final String TAG_ERROR = "error";
    public static final String TAG_SUCCESS = "success";

    //parameter array data untuk pengiriman
    public static final String TAG_JENIS = "jenis";
    public static final String TAG_ONGKIR_NAME = "ongkir_name";
    public static final String TAG_ONGKIR_PRICE = "ongkir_price";

    //parameter pengiriman
    public static final String SHIPMENT = "shipment";
    public static final String SHIPMENT_NAME = "shipment_name";
    public static final String SHIPMENT_DESCRIPTION = "shipment_description";
    public static final String SHIPMENT_PRICE = "shipment_price";
    /**
     * Same value as ORDER_WEIGHT.
     */
    public static final String TAG_WEIGHT = "weight";

    //parameter untuk login
    public static final String TAG_FORCE_LOGIN = "force_login";

    //parameter untuk data variasi
    public static final String TAG_VARIASI_NAMA = "variasi_nama";
    public static final String TAG_VARIASI_ID = "variasi_id";
    public static final String TAG_VARIASI_POSITION = "variasi_position";

    //parameter untuk keranjang pesanan
    public static final String TAG_QTY = "qty";

    //parameter untuk chat
    public static final String TAG_CHAT = "chat";
    public static final String TAG_CHAT_NAMA = "nama";
    public static final String TAG_CHAT_ID = "idchat";
    /**
     * TAG_CHAT_ID_PRODUK and TAG_CHAT_ID_MEMBER reuse "idbarang" and "idmember", the same keys as
     * TAG_ID_BARANG and TAG_MEMBER_ID. TAG_CHAT_NAMA_PRODUK uses "namabarang" rather than "nama".
     */
    public static final String TAG_CHAT_ID_PRODUK = "idbarang";
    public static final String TAG_CHAT_ID_MEMBER = "idmember";
    public static final String TAG_CHAT_NAMA_PRODUK = "namabarang";
    public static final String TAG_CHAT_SENDER = "sender";
    public static final String TAG_CHAT_TIME = "time";
    public static final String TAG_CHAT_TIME_SENT = "time_sent";
    public static final String TAG_CHAT_TIME_READ = "time_read";
    /**
     * Equal to TAG_UPDATED.
     */
    public static final String TAG_CHAT_UPDATED = "updated";
    public static final String TAG_CHAT_ATTACHMENT = "chat_attachment";
    public static final String TAG_CHAT_MESSAGE = "message";
    public static final String TAG_TO = "to";

    //parameter status
    public static final String TAG_STATUS = "status";
    /**
     * "fromStatus" is camel case, like "bannerId", while most other keys are lower case with
     * underscores. JSON and map lookups match case exactly.
     */
    public static final String TAG_FROM_STATUS = "fromStatus";

    //for voucher
    public static final String TAG_KODE_VOUCHER= "kodevoucher";
    public static final String TAG_NAMA_TOKO = "namatoko";
    public static final String TAG_JENIS_VOUCHER = "jenisvoucher";
    public static final String TAG_BESAR_VOUCHER = "besarvoucher";
    public static final String TAG_MAKSIMAL_VOUCHER = "maksimal";
    public static final String TAG_MINIMAL_VOUCHER = "minimal";
    /**
     * "keterangan" is also the value of TAG_KETERANGAN_PRODUK and ORDER_KETERANGAN.
     */
    public static final String TAG_KETERANGAN_VOUCHER = "keterangan";

    //lokasi
    public static final String TAG_LOKASI_LAT = "lokasi_lat";
    public static final String TAG_LOKASI_LON = "lokasi_lon";

    //link
    public static final String TAG_LINK = "link";

    //link dari produk
    public static final String TAG_LINK_TOKOPEDIA = "link_tokopedia";
    public static final String TAG_LINK_SHOPEE = "link_shopee";
    public static final String TAG_LINK_BUKALAPAK = "link_bukalapak";

    //dropship
    public static final String TAG_DROPSHIP = "dropship";
    public static final String TAG_DROPSHIP_NAMA = "dropship_nama";
    public static final String TAG_DROPSHIP_KETERANGAN = "dropship_keterangan";

    //parameter untuk data pengiriman
    public static final String TAG_PENGIRIMAN = "pengiriman";
    /**
     * The shipping-profile keys share the pengiriman_ prefix but are written out as literals
     * rather than built from TAG_PENGIRIMAN, so renaming that key leaves them unchanged.
     */
    public static final String PENGIRIMAN_ALAMAT = "pengiriman_alamat";
    public static final String PENGIRIMAN_NAMA = "pengiriman_nama";
    public static final String PENGIRIMAN_TELEPON = "pengiriman_telepon";
    public static final String PENGIRIMAN_PROVINCE = "pengiriman_province";
    public static final String PENGIRIMAN_CITY = "pengiriman_city";
    public static final String PENGIRIMAN_SUBDISTRICT = "pengiriman_subdistrict";
    public static final String PENGIRIMAN_KODEPOS = "pengiriman_kodepos";

    //parameter varian
    public static final String TAG_COLOR = "color";

    //parameter untuk data pembayaran
    public static final String TAG_KODE = "kode";
    public static final String TAG_PEMBAYARAN = "pembayaran";
    /**
     * Evaluates to pembayaran_kode. TAG_KODE and TAG_PEMBAYARAN must stay declared above it.
     */
    public static final String TAG_KODE_PEMBAYARAN = TAG_PEMBAYARAN + "_" + TAG_KODE;

    //parameter untuk banner
    public static final String TAG_BANNER_ID = "bannerId";
    public static final String TAG_BANNER = "banner";
    /**
     * Built by appending a digit, giving banner2 to banner5. The first banner uses TAG_BANNER
     * itself, without a "1".
     */
    public static final String TAG_BANNER2 = TAG_BANNER + "2";
    public static final String TAG_BANNER3 = TAG_BANNER + "3";
    public static final String TAG_BANNER4 = TAG_BANNER + "4";
    public static final String TAG_BANNER5 = TAG_BANNER + "5";

    /**
     * Evaluates to banner_updated.
     */
    public static final String TAG_BANNER_UPDATED= TAG_BANNER + "_" + "updated";

    /**
     * The description keys are literals rather than built from TAG_BANNER, so they follow the
     * banner, digit, _description pattern only by spelling. Changing TAG_BANNER updates banner2 to
     * banner5 and banner_updated, but not these five.
     */
    public static final String TAG_BANNER_DESC = "banner_description";
    public static final String TAG_BANNER2_DESC = "banner2_description";
    public static final String TAG_BANNER3_DESC = "banner3_description";
    public static final String TAG_BANNER4_DESC = "banner4_description";
    public static final String TAG_BANNER5_DESC = "banner5_description";

    //parameter untuk bundle
    public static final String TAG_BUNDLE = "bundle";
    /**
     * "bundle" and "delivery" are used by no other constant in the class, so neither shares its
     * key with another field.
     */
    public static final String TAG_DELIVERY = "delivery";

    //parameter barang
    public static final String TAG_BARANG = "barang";
}
