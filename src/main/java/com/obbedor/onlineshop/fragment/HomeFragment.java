/*
 * Builds the shop's home screen as a support-library Fragment. It reads a username and theme color
 * from bundled assets, checks connectivity and permissions, then starts a chain of AsyncTasks that
 * POST to a remote JSON API and fill the screen from the replies. GetStore's reply is the pivot:
 * it saves store settings into DataPref, sets up the welcome WebView and banner slider, and
 * decides whether the featured, best-seller and paged all-products sections load at all. Taps on
 * grid items copy the tapped BarangItem into Intent extras for the product screen, and store links
 * from the welcome page or the launching intent are mapped onto native screens by their path
 * prefix. The shared fields page, pages, loadingMore and noProduct drive endless scrolling, while
 * infoEnable, set by GetStatus, gates ads and the info button.
 */
package com.obbedor.onlineshop.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.activity.AccountActivity;
import com.obbedor.onlineshop.activity.BarangActivity;
import com.obbedor.onlineshop.activity.CariActivity;
import com.obbedor.onlineshop.activity.ChatActivity;
import com.obbedor.onlineshop.activity.EVoucherActivity;
import com.obbedor.onlineshop.activity.InfoActivity;
import com.obbedor.onlineshop.activity.KategoriActivity;
import com.obbedor.onlineshop.activity.KeranjangActivity;
import com.obbedor.onlineshop.activity.LoginActivity;
import com.obbedor.onlineshop.activity.PemberitahuanActivity;
import com.obbedor.onlineshop.activity.PromoActivity;
import com.obbedor.onlineshop.activity.WebViewActivity;
import com.obbedor.onlineshop.adapter.BarangAdapter;
import com.obbedor.onlineshop.adapter.KategoriAdapter;
import com.obbedor.onlineshop.adapter.MainKategoriAdapter;
import com.obbedor.onlineshop.app.Config;
import com.obbedor.onlineshop.app.DataPref;
import com.obbedor.onlineshop.app.NotificationPref;
import com.obbedor.onlineshop.app.PengirimanPref;
import com.obbedor.onlineshop.helper.Cart;
import com.obbedor.onlineshop.helper.ConnectionDetector;
import com.obbedor.onlineshop.helper.ExpandableHeightGridView;
import com.obbedor.onlineshop.helper.JSONParser;
import com.obbedor.onlineshop.helper.Rupiah;
import com.obbedor.onlineshop.helper.ShowToast;
import com.obbedor.onlineshop.model.BarangItem;
import com.obbedor.onlineshop.model.KategoriItem;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen keeps its state in package-private fields that the inner AsyncTask classes read and
 * write directly. AsyncTask runs onPreExecute and onPostExecute on the main thread, and those
 * callbacks touch v, mActivity and the views looked up in onCreateView, so the tasks expect the
 * fragment's view to exist when they finish. doInBackground only builds request parameters and
 * calls JSONParser, except in GetStatus, which also writes the ad state from the background
 * thread.
 */
public class HomeFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. Listeners and tasks take their Context from it with
     * v.getContext(), and loadAds finds the AdView through it, so none of them can run before
     * onCreateView has assigned it.
     */
    View v, bannerView;
    /**
     * Host activity captured in onAttach, which runs before onCreateView. It is used to open the
     * bundled assets, request permissions, build adapters, rebuild the options menu and finish the
     * screen when store data cannot be loaded.
     */
    private Activity mActivity;
    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000;
    WebView webViewWelcome;
    LinearLayout layoutSearch, layoutKategori, layoutEvoucher, layoutFeaturedProduct, layoutLatestProduct, layoutBestSellerProduct, layoutAllProducts, layoutSlideMenu, layoutProducts;
    LinearLayout layoutLoadingFeaturedProduct, layoutLoadingLatestProduct, layoutLoadingBestSellerProduct, layoutLoadingAllProducts, layoutLoadingKategori;
    LinearLayout layoutFeaturedProductBackground, layoutBestSellerProductBackground, layoutAllProductsBackground;
    /**
     * Horizontal product and category strips. Each grid's width is set in code to its column count
     * times a fixed item width, so all items sit on one row that scrolls sideways.
     */
    GridView gridViewKategori, gridViewFeaturedProduct, gridViewLatestProduct, gridViewBestSellerProduct;
    /**
     * Grids switched to expanded mode in onCreateView so that they size to their full content. The
     * all-products grid grows as GetBarang appends pages.
     */
    ExpandableHeightGridView gridViewAllProducts, gridViewKategoriVertical;
    RelativeLayout layoutBackground;
    ListView listView;
    SliderLayout sliderLayout;
    Button buttonData, buttonPulsa, buttonListrik, buttonLainnya, buttonAllProducts;
    ImageButton imageButtonPemberitahuan, imageButtonChat, imageButtonInfo, imageButtonSearch;
    TextView textViewSearch;

    /**
     * Categories from GetKategori are appended here. The main category adapter and the category
     * click listener share this list, and the listener looks up the tapped category by grid
     * position, so the list order must match what the adapter shows.
     */
    ArrayList<KategoriItem> kategoriItems = new ArrayList<KategoriItem>();
    KategoriAdapter kategoriAdapter;
    MainKategoriAdapter mainKategoriAdapter;
    BarangAdapter barangAdapter;

    ShowToast showToast;
    DataPref dataPref;
    Cart cart;
    NotificationPref notificationPref;
    PengirimanPref pengirimanPref;
    ConnectionDetector connectionDetector;

    /**
     * page is the next all-products page to request. It starts at 1 and is advanced only by a
     * successful GetBarang reply.
     */
    int page = 1;
    /**
     * Set to 1 by GetStatus when the premium check gets no reply. Its onPostExecute reads it to
     * show a connection toast.
     */
    int error = 0;
    /**
     * pages holds the page total from the latest GetBarang reply. It stays 0 until the first reply
     * arrives.
     */
    int pages;
    String kategori_pilihan, kategori_pilihan_idkategori, kategori_terlaris, kategori_terlaris_idkategori, kategori_terbaru;
    int lastPosition;
    /**
     * Guards against overlapping page loads. GetBarang and GetKategori both set it true in
     * onPreExecute and false in onPostExecute, and the scroll listener requests another page only
     * while it is false, so a category load also holds back paging.
     */
    boolean loadingMore = false;
    /**
     * Whether ads are active. GetStatus sets it from the premium check, and displayInterstitial
     * reads it before touching the interstitial field.
     */
    boolean infoEnable = true;
    /**
     * Becomes true once the banner AdView has been asked to load. Later loadAds calls then only
     * renew the interstitial.
     */
    boolean loaded = false;
    AdView adView;
    int NumColumns = 5;
    InterstitialAd interstitial;

    /**
     * Each strip's list is replaced with a new ArrayList in its task's onPreExecute. The grid
     * click listeners read the field at tap time, so they index whichever list the latest run
     * filled.
     */
    ArrayList<BarangItem> barangItemsPilihan = new ArrayList<BarangItem>();
    BarangAdapter barangAdapterPilihan;
    ArrayList<BarangItem> barangItemsTerbaru = new ArrayList<BarangItem>();
    BarangAdapter barangAdapterTerbaru;
    ArrayList<BarangItem> barangItemsTerlaris = new ArrayList<BarangItem>();
    BarangAdapter barangAdapterTerlaris;
    /**
     * All-products items accumulate here across pages and are not cleared. A position in the
     * all-products grid is therefore a position in this list.
     */
    ArrayList<BarangItem> barangItems = new ArrayList<BarangItem>();
    /**
     * username comes from the bundled asset read by getUsername and is used to recognise store
     * links. banner_updated is appended to banner image URLs as the query string.
     */
    String username, banner_updated;

    /**
     * Pixel sizes read from dimension resources. The product and category widths are multiplied by
     * item counts to size the horizontal grids.
     */
    int PRODUCT_LAYOUT_WIDTH, PRODUCT_LAYOUT_HEIGHT, CATEGORY_LAYOUT_WIDTH, jumlah_barang_semua;

    /**
     * versionCode is sent to the server as the versi parameter by CheckMember and CheckVersi.
     */
    int versionCode = 127;
    String versionName = "4.40";

    // Permissions
    private static final int REQUEST_FINE_LOCATION = 111;
    private static final int REQUEST_WRITE_STORAGE = 112;

    /**
     * Set true when a GetBarang reply reports failure, which stops the scroll listener from asking
     * for more pages. A later successful reply sets it back to false.
     */
    boolean noProduct = false;

    /**
     * The Context passed in is the hosting activity. It is kept as mActivity so that callbacks
     * running after a network reply can reach the activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    /**
     * Wires the screen in this order: theme color, view lookups, fixed button listeners, the
     * permission request, then either a blocking no-connection dialog or the network tasks with
     * the grid listeners, and finally the deep link from the activity's intent.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_home, container, false);
        // Preference helpers are built from the inflated view's context before anything reads
        // stored data. getColor and the listeners below depend on dataPref already existing.
        dataPref                 = new DataPref(v.getContext());
        showToast                 = new ShowToast(v.getContext());
        pengirimanPref            = new PengirimanPref(v.getContext());
        notificationPref         = new NotificationPref(v.getContext());
        cart                     = new Cart(v.getContext());
        // Registers the fragment for options-menu callbacks, so onOptionsItemSelected receives the
        // cart and info items.
        setHasOptionsMenu(true);

        // getDimension returns pixels for the current screen density as a float, and the int cast
        // drops the fraction. For example, 150.5 px becomes 150.
        PRODUCT_LAYOUT_WIDTH    = (int) getResources().getDimension(R.dimen.product_layout_width);
        PRODUCT_LAYOUT_HEIGHT    = (int) getResources().getDimension(R.dimen.product_layout_height);
        CATEGORY_LAYOUT_WIDTH    = (int) getResources().getDimension(R.dimen.category_layout_width);

        // getColor must run before the parseColor call below, which reads the color it stores.
        // Color.parseColor throws IllegalArgumentException if the stored text is not a color it
        // recognises.
        getColor();
        layoutSearch            = v.findViewById(R.id.layoutSearch);
        layoutSearch.setBackgroundColor(Color.parseColor(dataPref.getColor()));

        layoutFeaturedProductBackground     = v.findViewById(R.id.layoutFeaturedProductBackground);
        layoutBestSellerProductBackground     = v.findViewById(R.id.layoutBestSellerProductBackground);
        layoutAllProductsBackground     = v.findViewById(R.id.layoutAllProductsBackground);
        layoutProducts           = v.findViewById(R.id.layoutProducts);
        // Hidden until GetStore's reply switches on the all-products section.
        layoutProducts.setVisibility(View.GONE);
        imageButtonPemberitahuan     = v.findViewById(R.id.imageButtonPemberitahuan);
        // Inside these onClick methods the parameter v shadows the fragment's root view field.
        // Both supply a usable Context for the Intent.
        imageButtonPemberitahuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open page
                Intent intent = new Intent(v.getContext(), PemberitahuanActivity.class);
                startActivity(intent);
            }
        });
        imageButtonChat     = v.findViewById(R.id.imageButtonChat);
        imageButtonChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat requires a logged-in member. Otherwise LoginActivity opens with the extra
                // to set to 1, the same value the e-voucher buttons pass.
                if(dataPref.isLoggedIn()) {
                    // Open page
                    Intent intent = new Intent(v.getContext(), ChatActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), LoginActivity.class);
                    intent.putExtra("to", 1);
                    startActivity(intent);
                }
            }
        });
        imageButtonInfo     = v.findViewById(R.id.imageButtonInfo);
        imageButtonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open page
                Intent intent = new Intent(v.getContext(), InfoActivity.class);
                startActivity(intent);
            }
        });
        layoutFeaturedProduct     = v.findViewById(R.id.layoutFeaturedProduct);
        layoutLatestProduct     = v.findViewById(R.id.layoutLatestProduct);
        layoutLatestProduct.setVisibility(View.GONE);
        layoutBestSellerProduct = v.findViewById(R.id.layoutBestSellerProduct);
        layoutAllProducts         = v.findViewById(R.id.layoutAllProducts);
        // This cast requires the layout's background to be a GradientDrawable (a shape drawable),
        // or it throws ClassCastException. Recoloring it tints the all-products header with the
        // store color.
        GradientDrawable gradientDrawableAllProducts = (GradientDrawable) layoutAllProducts.getBackground();
        gradientDrawableAllProducts.setColor(Color.parseColor(dataPref.getColor()));

        webViewWelcome             = v.findViewById(R.id.webViewWelcome);
        layoutEvoucher             = v.findViewById(R.id.layoutEVoucher);
        layoutKategori             = v.findViewById(R.id.layoutKategori);

        sliderLayout             = v.findViewById(R.id.sliderBanner);
        sliderLayout.setCustomIndicator(v.findViewById(R.id.custom_indicator));
        // Hidden until GetStore reports that the first banner is enabled.
        sliderLayout.setVisibility(View.GONE);
        DisplayMetrics display = getResources().getDisplayMetrics();
        // Sizes the slider as a 16:9 band across the full screen width in pixels. For example,
        // 1080 px wide gives 1080*9/16 = 9720/16, which integer division makes 607, so the slider
        // is 607 px tall.
        int dpWidth = Math.round(display.widthPixels);
        int dpHeight = Math.round(dpWidth*9/16);
        sliderLayout.getLayoutParams().height = dpHeight;

        gridViewFeaturedProduct = v.findViewById(R.id.gridViewFeaturedProduct);
        gridViewLatestProduct     = v.findViewById(R.id.gridViewLatestProduct);
        gridViewBestSellerProduct = v.findViewById(R.id.gridViewBestSellerProduct);
        gridViewKategori         = v.findViewById(R.id.gridViewKategori);
        gridViewAllProducts     = v.findViewById(R.id.gridViewAllProducts);
        // Expanded mode makes the grid measure all its rows, so it lays out at full height inside
        // the page instead of scrolling on its own.
        gridViewAllProducts.setExpanded(true);
        gridViewKategoriVertical     = v.findViewById(R.id.gridViewKategoriVertical);
        gridViewKategoriVertical.setExpanded(true);
        // The vertical category grid starts hidden. GetKategori only fills the horizontal
        // gridViewKategori.
        gridViewKategoriVertical.setVisibility(View.GONE);
        // Scroll bars are hidden on the four strips that scroll sideways.
        gridViewFeaturedProduct.setHorizontalScrollBarEnabled(false);
        gridViewLatestProduct.setHorizontalScrollBarEnabled(false);
        gridViewBestSellerProduct.setHorizontalScrollBarEnabled(false);
        gridViewKategori.setHorizontalScrollBarEnabled(false);

        layoutLoadingFeaturedProduct     = v.findViewById(R.id.layoutLoadingFeaturedProduct);
        layoutLoadingLatestProduct     = v.findViewById(R.id.layoutLoadingLatestProduct);
        layoutLoadingBestSellerProduct = v.findViewById(R.id.layoutLoadingBestSellerProduct);
        layoutLoadingAllProducts     = v.findViewById(R.id.layoutLoadingAllProducts);
        layoutLoadingKategori     = v.findViewById(R.id.layoutLoadingKategori);

        buttonPulsa     = v.findViewById(R.id.buttonPulsa);
        buttonData     = v.findViewById(R.id.buttonData);
        buttonListrik     = v.findViewById(R.id.buttonListrik);
        buttonLainnya     = v.findViewById(R.id.buttonLainnya);
        buttonAllProducts     = v.findViewById(R.id.buttonAllProducts);

        // Opens KategoriActivity with idkategori "0" and the label passed as nama. It is started
        // for a result so that a cart change made there can refresh the menu through
        // onActivityResult.
        buttonAllProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go to category
                Intent intent = new Intent(v.getContext(), KategoriActivity.class);
                intent.putExtra("idkategori", "0");
                intent.putExtra("nama", "Semua Produk");
                startActivityForResult(intent, Config.CODE_CART_CHANGED);
                // Ads are refreshed after leaving for another screen only when the stored info
                // flag written by GetStatus is set.
                if(dataPref.getInfo()) {
                    loadAds();
                }
            }
        });

        // The four e-voucher buttons share one pattern: a logged-in member opens EVoucherActivity
        // with kategori 1 for buttonPulsa, 2 for buttonData, 3 for buttonListrik and 4 for
        // buttonLainnya; anyone else goes to login with to set to 1.
        buttonPulsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dataPref.isLoggedIn()) {
                    Intent intent = new Intent(v.getContext(), EVoucherActivity.class);
                    intent.putExtra("kategori", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), LoginActivity.class);
                    intent.putExtra("to", 1);
                    startActivity(intent);
                }
            }
        });
        buttonData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dataPref.isLoggedIn()) {
                    Intent intent = new Intent(v.getContext(), EVoucherActivity.class);
                    intent.putExtra("kategori", 2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), LoginActivity.class);
                    intent.putExtra("to", 1);
                    startActivity(intent);
                }
            }
        });
        buttonListrik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dataPref.isLoggedIn()) {
                    Intent intent = new Intent(v.getContext(), EVoucherActivity.class);
                    intent.putExtra("kategori", 3);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), LoginActivity.class);
                    intent.putExtra("to", 1);
                    startActivity(intent);
                }
            }
        });
        buttonLainnya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dataPref.isLoggedIn()) {
                    Intent intent = new Intent(v.getContext(), EVoucherActivity.class);
                    intent.putExtra("kategori", 4);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), LoginActivity.class);
                    intent.putExtra("to", 1);
                    startActivity(intent);
                }
            }
        });

        // All three permissions are checked together. If any one is missing, all three are
        // requested in one prompt with PERMISSION_ALL (1) through the host activity, so
        // permissions that are already granted are simply reported as granted again.
        boolean hasWriteStoragePermission = ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        int PERMISSION_ALL = 1;
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
        if (!hasWriteStoragePermission || !hasFineLocationPermission || !hasCameraPermission) {
            ActivityCompat.requestPermissions(mActivity, PERMISSIONS, PERMISSION_ALL);
        }

        connectionDetector         = new ConnectionDetector(v.getContext());

        // Without a connection the dialog cannot be cancelled by back or outside taps, and its
        // only button finishes the activity. In that case none of the network tasks, the search
        // listener or the grid click listeners below are set up.
        if (!connectionDetector.isConnectingToInternet()) {
            AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
            alertDialog.setCancelable(false);
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Tidak ada koneksi internet.");
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    alertDialog.dismiss();
                    // Finishing the host activity closes the whole screen, not only this fragment.
                    mActivity.finish();
                }
            });
            alertDialog.show();
        } else {
            // getUsername saves the asset's username into dataPref, and each task below reads it
            // from there as its username, so it must run first.
            getUsername();

            // AsyncTask.execute runs background work one task at a time on a shared serial
            // executor. These requests therefore go out in the order GetStatus, GetStore,
            // CheckMember, GetKategori, and the strip loads that GetStore starts queue behind
            // them.
            new GetStatus().execute(dataPref.getUsername());
            new GetStore().execute(dataPref.getUsername());
            // Jika sudah login, cek status member
            if(dataPref.isLoggedIn()) {
                // Only a logged-in member's session is rechecked.
                new CheckMember().execute();
            }

            textViewSearch     = v.findViewById(R.id.textViewSearch);
            // Shows the store name saved from an earlier run until GetStore's reply overwrites it.
            textViewSearch.setText(dataPref.getNamaToko());

            // Get kategori
            new GetKategori().execute(dataPref.getUsername(), String.valueOf(page));

            textViewSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Open page
                    Intent intent = new Intent(v.getContext(), CariActivity.class);
                    // Search is started for a result, so a cart change made there refreshes the
                    // menu through onActivityResult.
                    startActivityForResult(intent, Config.CODE_CART_CHANGED);
                }
            });

            // Featured strip taps: an interstitial may be shown first, then the tapped product
            // opens from barangItemsPilihan.
            gridViewFeaturedProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Shows the interstitial only if ads are enabled and one has finished loading.
                    // The product page is opened either way.
                    displayInterstitial();

                    // Go to barang
                    Intent intent = new Intent(v.getContext(), BarangActivity.class);

                    // The item's fields are copied into extras under the same keys used in the
                    // JSON reply, so the product screen receives the item's data with the Intent.
                    // Every value here comes from barangItemsPilihan at the tapped position.
                    intent.putExtra("idbarang", barangItemsPilihan.get(position).getIdbarang());
                    intent.putExtra("nama", barangItemsPilihan.get(position).getNama());
                    intent.putExtra("harga", barangItemsPilihan.get(position).getHarga());
                    intent.putExtra("jumlah", barangItemsPilihan.get(position).getJumlah());
                    intent.putExtra("berat", barangItemsPilihan.get(position).getBerat());
                    intent.putExtra("deskripsi", barangItemsPilihan.get(position).getDeskripsi());
                    intent.putExtra("gambar", barangItemsPilihan.get(position).getGambar());
                    intent.putExtra("gambar2", barangItemsPilihan.get(position).getGambar2());
                    intent.putExtra("gambar3", barangItemsPilihan.get(position).getGambar3());
                    intent.putExtra("gambar4", barangItemsPilihan.get(position).getGambar4());
                    intent.putExtra("gambar5", barangItemsPilihan.get(position).getGambar5());
                    intent.putExtra("harga_lama", barangItemsPilihan.get(position).getHarga_lama());
                    intent.putExtra("harga_grosir1", barangItemsPilihan.get(position).getHargaGrosir1());
                    intent.putExtra("harga_grosir2", barangItemsPilihan.get(position).getHargaGrosir2());
                    intent.putExtra("harga_grosir3", barangItemsPilihan.get(position).getHargaGrosir3());
                    intent.putExtra("harga_grosir4", barangItemsPilihan.get(position).getHargaGrosir4());
                    intent.putExtra("harga_grosir5", barangItemsPilihan.get(position).getHargaGrosir5());

                    // Five wholesale tiers: each harga_grosirN price goes with its
                    // harga_grosirN_minimal quantity, both passed on as the strings the server
                    // sent.
                    intent.putExtra("harga_grosir1_minimal", barangItemsPilihan.get(position).getHargaGrosir1Minimal());
                    intent.putExtra("harga_grosir2_minimal", barangItemsPilihan.get(position).getHargaGrosir2Minimal());
                    intent.putExtra("harga_grosir3_minimal", barangItemsPilihan.get(position).getHargaGrosir3Minimal());
                    intent.putExtra("harga_grosir4_minimal", barangItemsPilihan.get(position).getHargaGrosir4Minimal());
                    intent.putExtra("harga_grosir5_minimal", barangItemsPilihan.get(position).getHargaGrosir5Minimal());

                    // Next come three marketplace link fields, the product url, then ten variation
                    // name and quantity pairs, and finally the discount.
                    intent.putExtra("link_bukalapak", barangItemsPilihan.get(position).getLink_bukalapak());
                    intent.putExtra("link_tokopedia", barangItemsPilihan.get(position).getLink_tokopedia());
                    intent.putExtra("link_shopee", barangItemsPilihan.get(position).getLink_shopee());
                    intent.putExtra("url", barangItemsPilihan.get(position).getUrl());
                    intent.putExtra("variasi1_nama", barangItemsPilihan.get(position).getVariasi1_nama());
                    intent.putExtra("variasi1_jumlah", barangItemsPilihan.get(position).getVariasi1_jumlah());
                    intent.putExtra("variasi2_nama", barangItemsPilihan.get(position).getVariasi2_nama());
                    intent.putExtra("variasi2_jumlah", barangItemsPilihan.get(position).getVariasi2_jumlah());
                    intent.putExtra("variasi3_nama", barangItemsPilihan.get(position).getVariasi3_nama());
                    intent.putExtra("variasi3_jumlah", barangItemsPilihan.get(position).getVariasi3_jumlah());
                    intent.putExtra("variasi4_nama", barangItemsPilihan.get(position).getVariasi4_nama());
                    intent.putExtra("variasi4_jumlah", barangItemsPilihan.get(position).getVariasi4_jumlah());
                    intent.putExtra("variasi5_nama", barangItemsPilihan.get(position).getVariasi5_nama());
                    intent.putExtra("variasi5_jumlah", barangItemsPilihan.get(position).getVariasi5_jumlah());
                    intent.putExtra("variasi6_nama", barangItemsPilihan.get(position).getVariasi6_nama());
                    intent.putExtra("variasi6_jumlah", barangItemsPilihan.get(position).getVariasi6_jumlah());
                    intent.putExtra("variasi7_nama", barangItemsPilihan.get(position).getVariasi7_nama());
                    intent.putExtra("variasi7_jumlah", barangItemsPilihan.get(position).getVariasi7_jumlah());
                    intent.putExtra("variasi8_nama", barangItemsPilihan.get(position).getVariasi8_nama());
                    intent.putExtra("variasi8_jumlah", barangItemsPilihan.get(position).getVariasi8_jumlah());
                    intent.putExtra("variasi9_nama", barangItemsPilihan.get(position).getVariasi9_nama());
                    intent.putExtra("variasi9_jumlah", barangItemsPilihan.get(position).getVariasi9_jumlah());
                    intent.putExtra("variasi10_nama", barangItemsPilihan.get(position).getVariasi10_nama());
                    intent.putExtra("variasi10_jumlah", barangItemsPilihan.get(position).getVariasi10_jumlah());
                    intent.putExtra("diskon", barangItemsPilihan.get(position).getDiskon());

                    // Started with CODE_CART_CHANGED so that returning with RESULT_OK rebuilds the
                    // options menu.
                    startActivityForResult(intent, Config.CODE_CART_CHANGED);
                    if(dataPref.getInfo()) {
                        loadAds();
                    }

                }
            });

            // Best-seller taps use the same extras as the featured grid, read from
            // barangItemsTerlaris, which GetProdukTerlaris replaces on each run.
            gridViewBestSellerProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    displayInterstitial();

                    // Go to barang
                    Intent intent = new Intent(v.getContext(), BarangActivity.class);

                    // position indexes barangItemsTerlaris directly, so this list must be the one
                    // the best-seller adapter was built over.
                    intent.putExtra("idbarang", barangItemsTerlaris.get(position).getIdbarang());
                    intent.putExtra("nama", barangItemsTerlaris.get(position).getNama());
                    intent.putExtra("harga", barangItemsTerlaris.get(position).getHarga());
                    intent.putExtra("jumlah", barangItemsTerlaris.get(position).getJumlah());
                    intent.putExtra("berat", barangItemsTerlaris.get(position).getBerat());
                    intent.putExtra("deskripsi", barangItemsTerlaris.get(position).getDeskripsi());
                    intent.putExtra("gambar", barangItemsTerlaris.get(position).getGambar());
                    intent.putExtra("gambar2", barangItemsTerlaris.get(position).getGambar2());
                    intent.putExtra("gambar3", barangItemsTerlaris.get(position).getGambar3());
                    intent.putExtra("gambar4", barangItemsTerlaris.get(position).getGambar4());
                    intent.putExtra("gambar5", barangItemsTerlaris.get(position).getGambar5());
                    intent.putExtra("harga_lama", barangItemsTerlaris.get(position).getHarga_lama());
                    intent.putExtra("harga_grosir1", barangItemsTerlaris.get(position).getHargaGrosir1());
                    intent.putExtra("harga_grosir2", barangItemsTerlaris.get(position).getHargaGrosir2());
                    intent.putExtra("harga_grosir3", barangItemsTerlaris.get(position).getHargaGrosir3());
                    intent.putExtra("harga_grosir4", barangItemsTerlaris.get(position).getHargaGrosir4());
                    intent.putExtra("harga_grosir5", barangItemsTerlaris.get(position).getHargaGrosir5());

                    intent.putExtra("harga_grosir1_minimal", barangItemsTerlaris.get(position).getHargaGrosir1Minimal());
                    intent.putExtra("harga_grosir2_minimal", barangItemsTerlaris.get(position).getHargaGrosir2Minimal());
                    intent.putExtra("harga_grosir3_minimal", barangItemsTerlaris.get(position).getHargaGrosir3Minimal());
                    intent.putExtra("harga_grosir4_minimal", barangItemsTerlaris.get(position).getHargaGrosir4Minimal());
                    intent.putExtra("harga_grosir5_minimal", barangItemsTerlaris.get(position).getHargaGrosir5Minimal());

                    intent.putExtra("link_bukalapak", barangItemsTerlaris.get(position).getLink_bukalapak());
                    intent.putExtra("link_tokopedia", barangItemsTerlaris.get(position).getLink_tokopedia());
                    intent.putExtra("link_shopee", barangItemsTerlaris.get(position).getLink_shopee());
                    intent.putExtra("url", barangItemsTerlaris.get(position).getUrl());
                    intent.putExtra("variasi1_nama", barangItemsTerlaris.get(position).getVariasi1_nama());
                    intent.putExtra("variasi1_jumlah", barangItemsTerlaris.get(position).getVariasi1_jumlah());
                    intent.putExtra("variasi2_nama", barangItemsTerlaris.get(position).getVariasi2_nama());
                    intent.putExtra("variasi2_jumlah", barangItemsTerlaris.get(position).getVariasi2_jumlah());
                    intent.putExtra("variasi3_nama", barangItemsTerlaris.get(position).getVariasi3_nama());
                    intent.putExtra("variasi3_jumlah", barangItemsTerlaris.get(position).getVariasi3_jumlah());
                    intent.putExtra("variasi4_nama", barangItemsTerlaris.get(position).getVariasi4_nama());
                    intent.putExtra("variasi4_jumlah", barangItemsTerlaris.get(position).getVariasi4_jumlah());
                    intent.putExtra("variasi5_nama", barangItemsTerlaris.get(position).getVariasi5_nama());
                    intent.putExtra("variasi5_jumlah", barangItemsTerlaris.get(position).getVariasi5_jumlah());
                    intent.putExtra("variasi6_nama", barangItemsTerlaris.get(position).getVariasi6_nama());
                    intent.putExtra("variasi6_jumlah", barangItemsTerlaris.get(position).getVariasi6_jumlah());
                    intent.putExtra("variasi7_nama", barangItemsTerlaris.get(position).getVariasi7_nama());
                    intent.putExtra("variasi7_jumlah", barangItemsTerlaris.get(position).getVariasi7_jumlah());
                    intent.putExtra("variasi8_nama", barangItemsTerlaris.get(position).getVariasi8_nama());
                    intent.putExtra("variasi8_jumlah", barangItemsTerlaris.get(position).getVariasi8_jumlah());
                    intent.putExtra("variasi9_nama", barangItemsTerlaris.get(position).getVariasi9_nama());
                    intent.putExtra("variasi9_jumlah", barangItemsTerlaris.get(position).getVariasi9_jumlah());
                    intent.putExtra("variasi10_nama", barangItemsTerlaris.get(position).getVariasi10_nama());
                    intent.putExtra("variasi10_jumlah", barangItemsTerlaris.get(position).getVariasi10_jumlah());
                    intent.putExtra("diskon", barangItemsTerlaris.get(position).getDiskon());

                    startActivityForResult(intent, Config.CODE_CART_CHANGED);
                    if(dataPref.getInfo()) {
                        loadAds();
                    }
                }
            });


            // Latest-product taps read barangItemsTerbaru, which only GetProdukTerbaru fills. The
            // Intent is otherwise built the same way as in the other strips.
            gridViewLatestProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    displayInterstitial();

                    // Go to barang
                    Intent intent = new Intent(v.getContext(), BarangActivity.class);

                    intent.putExtra("idbarang", barangItemsTerbaru.get(position).getIdbarang());
                    intent.putExtra("nama", barangItemsTerbaru.get(position).getNama());
                    intent.putExtra("harga", barangItemsTerbaru.get(position).getHarga());
                    intent.putExtra("jumlah", barangItemsTerbaru.get(position).getJumlah());
                    intent.putExtra("berat", barangItemsTerbaru.get(position).getBerat());
                    intent.putExtra("deskripsi", barangItemsTerbaru.get(position).getDeskripsi());
                    intent.putExtra("gambar", barangItemsTerbaru.get(position).getGambar());
                    intent.putExtra("gambar2", barangItemsTerbaru.get(position).getGambar2());
                    intent.putExtra("gambar3", barangItemsTerbaru.get(position).getGambar3());
                    intent.putExtra("gambar4", barangItemsTerbaru.get(position).getGambar4());
                    intent.putExtra("gambar5", barangItemsTerbaru.get(position).getGambar5());
                    intent.putExtra("harga_lama", barangItemsTerbaru.get(position).getHarga_lama());
                    intent.putExtra("harga_grosir1", barangItemsTerbaru.get(position).getHargaGrosir1());
                    intent.putExtra("harga_grosir2", barangItemsTerbaru.get(position).getHargaGrosir2());
                    intent.putExtra("harga_grosir3", barangItemsTerbaru.get(position).getHargaGrosir3());
                    intent.putExtra("harga_grosir4", barangItemsTerbaru.get(position).getHargaGrosir4());
                    intent.putExtra("harga_grosir5", barangItemsTerbaru.get(position).getHargaGrosir5());

                    intent.putExtra("harga_grosir1_minimal", barangItemsTerbaru.get(position).getHargaGrosir1Minimal());
                    intent.putExtra("harga_grosir2_minimal", barangItemsTerbaru.get(position).getHargaGrosir2Minimal());
                    intent.putExtra("harga_grosir3_minimal", barangItemsTerbaru.get(position).getHargaGrosir3Minimal());
                    intent.putExtra("harga_grosir4_minimal", barangItemsTerbaru.get(position).getHargaGrosir4Minimal());
                    intent.putExtra("harga_grosir5_minimal", barangItemsTerbaru.get(position).getHargaGrosir5Minimal());

                    intent.putExtra("link_bukalapak", barangItemsTerbaru.get(position).getLink_bukalapak());
                    intent.putExtra("link_tokopedia", barangItemsTerbaru.get(position).getLink_tokopedia());
                    intent.putExtra("link_shopee", barangItemsTerbaru.get(position).getLink_shopee());
                    intent.putExtra("url", barangItemsTerbaru.get(position).getUrl());
                    intent.putExtra("variasi1_nama", barangItemsTerbaru.get(position).getVariasi1_nama());
                    intent.putExtra("variasi1_jumlah", barangItemsTerbaru.get(position).getVariasi1_jumlah());
                    intent.putExtra("variasi2_nama", barangItemsTerbaru.get(position).getVariasi2_nama());
                    intent.putExtra("variasi2_jumlah", barangItemsTerbaru.get(position).getVariasi2_jumlah());
                    intent.putExtra("variasi3_nama", barangItemsTerbaru.get(position).getVariasi3_nama());
                    intent.putExtra("variasi3_jumlah", barangItemsTerbaru.get(position).getVariasi3_jumlah());
                    intent.putExtra("variasi4_nama", barangItemsTerbaru.get(position).getVariasi4_nama());
                    intent.putExtra("variasi4_jumlah", barangItemsTerbaru.get(position).getVariasi4_jumlah());
                    intent.putExtra("variasi5_nama", barangItemsTerbaru.get(position).getVariasi5_nama());
                    intent.putExtra("variasi5_jumlah", barangItemsTerbaru.get(position).getVariasi5_jumlah());
                    intent.putExtra("variasi6_nama", barangItemsTerbaru.get(position).getVariasi6_nama());
                    intent.putExtra("variasi6_jumlah", barangItemsTerbaru.get(position).getVariasi6_jumlah());
                    intent.putExtra("variasi7_nama", barangItemsTerbaru.get(position).getVariasi7_nama());
                    intent.putExtra("variasi7_jumlah", barangItemsTerbaru.get(position).getVariasi7_jumlah());
                    intent.putExtra("variasi8_nama", barangItemsTerbaru.get(position).getVariasi8_nama());
                    intent.putExtra("variasi8_jumlah", barangItemsTerbaru.get(position).getVariasi8_jumlah());
                    intent.putExtra("variasi9_nama", barangItemsTerbaru.get(position).getVariasi9_nama());
                    intent.putExtra("variasi9_jumlah", barangItemsTerbaru.get(position).getVariasi9_jumlah());
                    intent.putExtra("variasi10_nama", barangItemsTerbaru.get(position).getVariasi10_nama());
                    intent.putExtra("variasi10_jumlah", barangItemsTerbaru.get(position).getVariasi10_jumlah());
                    intent.putExtra("diskon", barangItemsTerbaru.get(position).getDiskon());

                    startActivityForResult(intent, Config.CODE_CART_CHANGED);
                    if(dataPref.getInfo()) {
                        loadAds();
                    }

                }
            });

            // The all-products grid indexes barangItems, which keeps every loaded page in order,
            // so a grid position is a list position.
            gridViewAllProducts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    displayInterstitial();

                    // Go to barang
                    Intent intent = new Intent(v.getContext(), BarangActivity.class);

                    // Extras come from the accumulated barangItems, so items from later pages open
                    // the same way as items from the first page.
                    intent.putExtra("idbarang", barangItems.get(position).getIdbarang());
                    intent.putExtra("nama", barangItems.get(position).getNama());
                    intent.putExtra("harga", barangItems.get(position).getHarga());
                    intent.putExtra("jumlah", barangItems.get(position).getJumlah());
                    intent.putExtra("berat", barangItems.get(position).getBerat());
                    intent.putExtra("deskripsi", barangItems.get(position).getDeskripsi());
                    intent.putExtra("gambar", barangItems.get(position).getGambar());
                    intent.putExtra("gambar2", barangItems.get(position).getGambar2());
                    intent.putExtra("gambar3", barangItems.get(position).getGambar3());
                    intent.putExtra("gambar4", barangItems.get(position).getGambar4());
                    intent.putExtra("gambar5", barangItems.get(position).getGambar5());
                    intent.putExtra("harga_lama", barangItems.get(position).getHarga_lama());
                    intent.putExtra("harga_grosir1", barangItems.get(position).getHargaGrosir1());
                    intent.putExtra("harga_grosir2", barangItems.get(position).getHargaGrosir2());
                    intent.putExtra("harga_grosir3", barangItems.get(position).getHargaGrosir3());
                    intent.putExtra("harga_grosir4", barangItems.get(position).getHargaGrosir4());
                    intent.putExtra("harga_grosir5", barangItems.get(position).getHargaGrosir5());

                    intent.putExtra("harga_grosir1_minimal", barangItems.get(position).getHargaGrosir1Minimal());
                    intent.putExtra("harga_grosir2_minimal", barangItems.get(position).getHargaGrosir2Minimal());
                    intent.putExtra("harga_grosir3_minimal", barangItems.get(position).getHargaGrosir3Minimal());
                    intent.putExtra("harga_grosir4_minimal", barangItems.get(position).getHargaGrosir4Minimal());
                    intent.putExtra("harga_grosir5_minimal", barangItems.get(position).getHargaGrosir5Minimal());

                    intent.putExtra("link_bukalapak", barangItems.get(position).getLink_bukalapak());
                    intent.putExtra("link_tokopedia", barangItems.get(position).getLink_tokopedia());
                    intent.putExtra("link_shopee", barangItems.get(position).getLink_shopee());
                    intent.putExtra("url", barangItems.get(position).getUrl());
                    intent.putExtra("variasi1_nama", barangItems.get(position).getVariasi1_nama());
                    intent.putExtra("variasi1_jumlah", barangItems.get(position).getVariasi1_jumlah());
                    intent.putExtra("variasi2_nama", barangItems.get(position).getVariasi2_nama());
                    intent.putExtra("variasi2_jumlah", barangItems.get(position).getVariasi2_jumlah());
                    intent.putExtra("variasi3_nama", barangItems.get(position).getVariasi3_nama());
                    intent.putExtra("variasi3_jumlah", barangItems.get(position).getVariasi3_jumlah());
                    intent.putExtra("variasi4_nama", barangItems.get(position).getVariasi4_nama());
                    intent.putExtra("variasi4_jumlah", barangItems.get(position).getVariasi4_jumlah());
                    intent.putExtra("variasi5_nama", barangItems.get(position).getVariasi5_nama());
                    intent.putExtra("variasi5_jumlah", barangItems.get(position).getVariasi5_jumlah());
                    intent.putExtra("variasi6_nama", barangItems.get(position).getVariasi6_nama());
                    intent.putExtra("variasi6_jumlah", barangItems.get(position).getVariasi6_jumlah());
                    intent.putExtra("variasi7_nama", barangItems.get(position).getVariasi7_nama());
                    intent.putExtra("variasi7_jumlah", barangItems.get(position).getVariasi7_jumlah());
                    intent.putExtra("variasi8_nama", barangItems.get(position).getVariasi8_nama());
                    intent.putExtra("variasi8_jumlah", barangItems.get(position).getVariasi8_jumlah());
                    intent.putExtra("variasi9_nama", barangItems.get(position).getVariasi9_nama());
                    intent.putExtra("variasi9_jumlah", barangItems.get(position).getVariasi9_jumlah());
                    intent.putExtra("variasi10_nama", barangItems.get(position).getVariasi10_nama());
                    intent.putExtra("variasi10_jumlah", barangItems.get(position).getVariasi10_jumlah());
                    intent.putExtra("diskon", barangItems.get(position).getDiskon());

                    startActivityForResult(intent, Config.CODE_CART_CHANGED);
                    if(dataPref.getInfo()) {
                        loadAds();
                    }
                }
            });

        }

        // Handles a link that launched the host activity. It acts when the URI's host is one of
        // the two store subdomains built from username, or the stored website with or without www,
        // and its first path segment names a product.
        Uri uri = mActivity.getIntent().getData();
        if(uri != null && !uri.getPathSegments().isEmpty()) {
            // Runs in both the connected and the offline branch. username is the field set by
            // getUsername, and dataPref.getWebsite returns the website saved by an earlier
            // GetStore run, because this block runs before the new reply arrives.
            String host = uri.getHost();
            String pages = uri.getPathSegments().get(0);
            if (host.equals(username + ".storefront.example") || host.equals(username + ".shoppage.example") || host.equals(dataPref.getWebsite()) || host.equals("www." + dataPref.getWebsite())) {
                // The first segment is split on dashes and the second piece opens as a product id.
                // For example, p-123-shoe splits into p, 123 and shoe, opening product 123. The
                // piece before the first dash is not checked.
                String[] page  = pages.split("-");
                // A segment with nothing after the dash opens nothing: p- splits into the single
                // piece p, and p--x gives an empty second piece.
                if(page.length > 1 && !page[1].equals("")) {
                    Intent intent = new Intent(v.getContext(), BarangActivity.class);
                    intent.putExtra("idbarang", page[1]);
                    startActivity(intent);
                }
            }
        }

        return v;
    }

    /**
     * Reads the asset named un in full and stores it both in the username field and in dataPref.
     * On IOException the stack trace is printed and both keep their earlier values.
     */
    public void getUsername() {
        try {
            InputStream input = mActivity.getAssets().open("un");

            // The buffer is sized from available() and filled by a single read. The bytes are
            // decoded with the default charset without trimming, so a trailing newline in the
            // asset would stay in the value.
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();

            username        = new String(buffer);
            dataPref.setUsername(username);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same whole-asset read as getUsername, for the asset named co. The text is stored with
     * dataPref.setColor for the parseColor calls in onCreateView.
     */
    public void getColor() {
        try {
            InputStream input = mActivity.getAssets().open("co");

            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();

            String color = new String(buffer);
            dataPref.setColor(color);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    // Get Kategori
    class GetKategori extends AsyncTask<String, String, JSONObject> {

        /**
         * GetKategori fetches the store's categories, appends them to kategoriItems and, when the
         * reply's menu_kategori allows it, fills the horizontal category strip and its click
         * listener. Each task instance holds its own parser, and because an AsyncTask instance can
         * execute only once, a new instance is created for each request.
         */
        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            // Because loadingMore is shared with GetBarang, scroll paging is held back while
            // categories load.
            loadingMore = true;
            layoutLoadingKategori.setVisibility(View.VISIBLE);
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", args[0]);

                JSONObject json = jsonParser.makeHttpRequest(
                        "http://os.shopbuilder.example/api/client_api_v2/get_categories", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            loadingMore = false;
            layoutLoadingKategori.setVisibility(View.GONE);
            // Logs the raw reply, or the text null, at error level under the tag JESON.
            Log.e("JESON", String.valueOf(json));

            if(json != null) {
                try {
                    // getInt and getString throw JSONException when a key is missing. The catch
                    // below then skips everything after that key, including the adapter setup.
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    if(success == 1) {
                        // A new KategoriItem is created for each array entry, so each list element
                        // is a separate object.
                        KategoriItem tempKategori = new KategoriItem();

                        // Get the kategori
                        JSONArray kategori = json.getJSONArray("kategori");

                        // Looping through kategori
                        for (int i = 0; i < kategori.length(); i++) {
                            JSONObject c = kategori.getJSONObject(i);

                            tempKategori             = new KategoriItem();
                            tempKategori.setIdkategori(c.getString("idkategori"));
                            tempKategori.setNama(c.getString("nama"));
                            tempKategori.setGambar(c.getString("gambar"));

                            // Entries are appended to the existing list, so running this task a
                            // second time would add the same categories again after the first set.
                            kategoriItems.add(tempKategori);
                        }

                        // An empty array hides the strip, but menu_kategori below can switch it
                        // back on.
                        if(kategori.length() < 1) {
                            layoutKategori.setVisibility(View.GONE);
                        } else {
                            layoutKategori.setVisibility(View.VISIBLE);
                        }

                        int menu_kategori = json.getInt("menu_kategori");
                        int menu_kategori_list = json.getInt("menu_kategori_list");
                        kategoriAdapter = new KategoriAdapter(mActivity, kategoriItems);

                        // When menu_kategori is nonzero the strip is shown regardless of the count
                        // above; when it is 0 the strip is hidden even if categories arrived.
                        if(menu_kategori != 0) {
                            layoutKategori.setVisibility(View.VISIBLE);
                            // The grid gets one column per category and a width of that count
                            // times CATEGORY_LAYOUT_WIDTH, so every category sits in one row. For
                            // example, 6 categories at 200 px give 6 columns in 1200 px.
                            int jumlah_kategori = kategori.length();
                            gridViewKategori.setNumColumns(jumlah_kategori);
                            int layout_width = jumlah_kategori * CATEGORY_LAYOUT_WIDTH;
                            gridViewKategori.getLayoutParams().width = layout_width;
                            mainKategoriAdapter = new MainKategoriAdapter(mActivity, kategoriItems);
                            gridViewKategori.setAdapter(mainKategoriAdapter);
                            // The listener is set here rather than in onCreateView because the
                            // grid has no items before this reply. It opens the tapped category by
                            // id and name and may show an interstitial first.
                            gridViewKategori.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                    displayInterstitial();

                                    // Go to kategori
                                    Intent intent = new Intent(v.getContext(), KategoriActivity.class);
                                    intent.putExtra("idkategori", kategoriItems.get(position).getIdkategori());
                                    intent.putExtra("nama", kategoriItems.get(position).getNama());
                                    startActivityForResult(intent, Config.CODE_CART_CHANGED);

                                }
                            });


                        } else {
                            layoutKategori.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A missing reply shows the helper's error toast but, unlike GetStore, does not
                // close the screen.
                showToast.ToastError();
            }
        }
    }

    /**
     * GetStore loads the store's settings. Its onPostExecute configures most of the screen and
     * starts the product sections, so nothing depending on those settings appears until this reply
     * succeeds.
     */
    class GetStore extends AsyncTask<String, String, JSONObject> {

        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", args[0]);

                JSONObject json = jsonParser.makeHttpRequest(
                        "http://os.shopbuilder.example/api/client_api_v2/get_store", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // A null reply or a success value other than 1 finishes the activity after a toast, so
            // the home screen cannot stay open without store data. A JSONException is only
            // printed, and the screen stays with whatever was set before the missing key.
            if(json != null){
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    if(success == 1) {
                        // Store settings are saved to DataPref for other screens and for later
                        // runs. A missing key throws JSONException, which skips every step after
                        // it in this method.
                        dataPref.setNamaToko(json.getString("namatoko"));
                        dataPref.setTentang(json.getString("tentang"));
                        dataPref.setSms(json.getString("sms"));
                        dataPref.setBbm(json.getString("bbm"));
                        dataPref.setWa(json.getString("wa"));
                        dataPref.setLine(json.getString("line"));
                        dataPref.setPembayaran(json.getString("pembayaran"));
                        dataPref.setBanner(json.getInt("banner"));
                        dataPref.setBannerDesc(json.getString("banner_description"));
                        // These two values arrive as strings and are parsed to int before saving.
                        dataPref.setKodePembayaran(Integer.parseInt(json.getString("pembayaran_kode")));
                        dataPref.setDropship(Integer.parseInt(json.getString("dropship")));
                        dataPref.setLokasiLat(json.getString("lokasi_lat"));
                        dataPref.setLokasiLon(json.getString("lokasi_lon"));
                        dataPref.setPengiriman(json.getInt("pengiriman"));
                        dataPref.setDeliery(json.getInt("delivery"));
                        dataPref.setSaldo(json.getInt("saldo"));
                        dataPref.setJenis(json.getInt("jenis"));
                        dataPref.setWebsite(json.getString("website"));

                        // Refreshes the search bar label with the store name just saved.
                        textViewSearch.setText(dataPref.getNamaToko());

                        int menu_pengiriman = json.getInt("menu_pengiriman");
                        int menu_pembayaran = json.getInt("menu_pembayaran");
                        int menu_kategori = json.getInt("menu_kategori");
                        int menu_kategori_list = json.getInt("menu_kategori_list");
                        int menu_konfirmasi = json.getInt("menu_konfirmasi");
                        int evoucher = json.getInt("evoucher");
                        // banner_updated is stored in the field before the banner image URLs below
                        // use it.
                        banner_updated = json.getString("banner_updated");

                        dataPref.setMenuPengiriman(menu_pengiriman);
                        dataPref.setMenuPembayaran(menu_pembayaran);
                        dataPref.setMenuKonfirmasi(menu_konfirmasi);
                        // GetKategori also sets this layout's visibility from its own reply, so
                        // what stays on screen depends on which reply is handled last.
                        if(menu_kategori == 0) {
                            layoutKategori.setVisibility(View.GONE);
                        } else {
                            layoutKategori.setVisibility(View.VISIBLE);
                        }

                        // The e-voucher button row appears only when evoucher is 1.
                        if(evoucher == 1) {
                            layoutEvoucher.setVisibility(View.VISIBLE);
                        } else {
                            layoutEvoucher.setVisibility(View.GONE);
                        }

                        // The section switches arrive as strings and are compared further down
                        // with "1", and the two category ids with "0".
                        kategori_pilihan = json.getString("kategori_pilihan");
                        kategori_pilihan_idkategori = json.getString("kategori_pilihan_idkategori");
                        kategori_terlaris = json.getString("kategori_terlaris");
                        kategori_terlaris_idkategori = json.getString("kategori_terlaris_idkategori");
                        kategori_terbaru = json.getString("kategori_terbaru");

                        int welcome_message = json.getInt("welcome_message");

                        // With welcome_message 1 the WebView is configured and loaded; any other
                        // value hides it.
                        if(welcome_message == 1) {
                            webViewWelcome.setVisibility(View.VISIBLE);
                            // JavaScript, geolocation and windows opened by scripts are enabled
                            // for the welcome page.
                            webViewWelcome.getSettings().setJavaScriptEnabled(true);
                            webViewWelcome.getSettings().setGeolocationEnabled(true);
                            webViewWelcome.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            // JavaScript confirm() calls are shown as a native dialog that can
                            // only be closed by choosing. Returning true tells the WebView the app
                            // handles the result, and the page script waits until confirm or
                            // cancel is called on it.
                            webViewWelcome.setWebChromeClient(new WebChromeClient() {
                                @Override
                                public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                                    AlertDialog.Builder b = new AlertDialog.Builder(view.getContext())
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    result.confirm();
                                                }
                                            })
                                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    result.cancel();
                                                }
                                            });
                                    b.show();
                                    return true;
                                }
                            });
                            webViewWelcome.setHorizontalScrollBarEnabled(false);
                            webViewWelcome.setVerticalScrollBarEnabled(false);
                            // Downloads are handed to the system as an ACTION_VIEW intent for the
                            // file's URL.
                            webViewWelcome.setDownloadListener(new DownloadListener() {
                                @Override
                                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    startActivity(i);
                                }
                            });
                            // Besides showing or hiding the view as the page loads, this client
                            // sends every link clicked in the welcome page through setAction.
                            webViewWelcome.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    // The view is hidden from the start of each page load and
                                    // shown again in onPageFinished, so a half-loaded page is not
                                    // displayed.
                                    webViewWelcome.setVisibility(View.GONE);
                                }

                                // This overload, which takes a WebResourceRequest, is the one the
                                // WebView calls on API 23 and above. It shows a toast and hides
                                // the view.
                                @Override
                                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                    Toast.makeText(v.getContext(), "Tidak dapat terhubung ke server. Coba lagi nanti.", Toast.LENGTH_LONG).show();
                                    webViewWelcome.setVisibility(View.GONE);
                                }

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    webViewWelcome.setVisibility(View.VISIBLE);
                                }
                                // Older WebViews call this String overload, and API 24 and above
                                // call the request overload below. Both route the URL through
                                // setAction.
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    Uri uri = Uri.parse(url);
                                    return setAction(uri);
                                }

                                @TargetApi(Build.VERSION_CODES.N)
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                    Uri uri = request.getUrl();
                                    return setAction(uri);
                                }

                                // Maps a clicked URL onto an app screen or an outside app and
                                // returns whether the WebView should skip loading it. Every branch
                                // leaves the flag true, so the welcome page itself does not
                                // navigate away.
                                public boolean setAction(Uri uri) {
                                    boolean shouldOverrideUrlLoading = true;

                                    String url = uri.toString();
                                    String website = dataPref.getWebsite();

                                    // Only http and https links are matched against the store's
                                    // addresses. Any other scheme goes to the final else and is
                                    // opened through ACTION_VIEW.
                                    if(url.startsWith("http://") || url.startsWith("https://")) {
                                        // A link counts as the store's own when it starts, over
                                        // http or https, with either store subdomain built from
                                        // username or with the stored website. The website counts
                                        // only when it is longer than five characters.
                                        if(url.startsWith("http://" + username + ".storefront.example") || url.startsWith("http://" + username + ".shoppage.example") || (url.startsWith("http://" + website) && website.length() > 5)  || url.startsWith("https://" + username + ".storefront.example") || url.startsWith("https://" + username + ".shoppage.example") || (url.startsWith("https://" + website) && website.length() > 5)) {
                                            // full_address is the matched prefix that is removed
                                            // to leave the path. It starts as the http store
                                            // subdomain, and each later check that matches
                                            // overrides the earlier choice.
                                            String full_address = "http://" + username + ".storefront.example";
                                            if(url.startsWith("http://" + website)) {
                                                full_address = "http://" + website;
                                            }
                                            if(url.startsWith("https://" + website)) {
                                                full_address = "https://" + website;
                                            }
                                            if(url.startsWith("https://" + username + ".storefront.example")) {
                                                full_address = "https://" + username + ".storefront.example";
                                            }
                                            if(url.startsWith("http://" + username + ".shoppage.example")) {
                                                full_address = "http://" + username + ".shoppage.example";
                                            }
                                            if(url.startsWith("https://" + username + ".shoppage.example")) {
                                                full_address = "https://" + username + ".shoppage.example";
                                            }

                                            // What remains is the path. For example, a product
                                            // link on the store subdomain leaves /p-42-name.
                                            String pages = url.replaceAll(full_address, "");

                                            // type is the two characters after the leading slash.
                                            // A path shorter than three characters gives an empty
                                            // type and ends in the WebViewActivity branch; for
                                            // /p-42-name the type is p-.
                                            String type = pages.length() >= 3 ? pages.substring(1, 3) : "";
                                            if(type.equals("p-")) {
                                                // Splitting /p-42-name on dashes gives /p, 42 and
                                                // name, so page[1] (42) becomes the product id. A
                                                // path such as /p- splits into one piece, and
                                                // nothing opens.
                                                String[] page  = pages.split("-");
                                                if(page.length > 1 && !page[1].equals("")) {
                                                    Intent intent = new Intent(v.getContext(), BarangActivity.class);
                                                    intent.putExtra("idbarang", page[1]);
                                                    startActivity(intent);
                                                }
                                            } else if(type.equals("k-")) {
                                                String[] page  = pages.split("-");
                                                if(page.length > 1 && !page[1].equals("")) {
                                                    // Go to kategori
                                                    Intent intent = new Intent(v.getContext(), KategoriActivity.class);
                                                    String nama_kategori = "Produk";
                                                    intent.putExtra("idkategori", page[1]);
                                                    intent.putExtra("nama", nama_kategori);
                                                    startActivity(intent);
                                                }
                                            } else if(type.equals("in")) {
                                                String[] page  = pages.split("-");
                                                if(page.length > 1 && !page[1].equals("")) {
                                                    // Open page
                                                    try {
                                                        Intent intent = new Intent(v.getContext(), PromoActivity.class);
                                                        intent.putExtra("bannerId", Integer.valueOf(page[1]));
                                                        startActivity(intent);
                                                    } catch (NumberFormatException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } else if(type.equals("ak")) {
                                                // Open page
                                                Intent intent = new Intent(v.getContext(), AccountActivity.class);
                                                // ak paths open the account screen whatever follows
                                                // in the path, without a login check here.
                                                startActivity(intent);
                                            } else {
                                                // Open page
                                                Intent intent = new Intent(v.getContext(), WebViewActivity.class);
                                                // Any other path on the store's addresses opens
                                                // inside the app's WebViewActivity with the full
                                                // URL.
                                                intent.putExtra("url", url);
                                                startActivity(intent);
                                            }
                                        } else if(url.startsWith("http://applink.example/go") || url.startsWith("https://applink.example/go") || url.startsWith("http://www.applink.example/go") || url.startsWith("https://www.applink.example/go")) {
                                            // Links on the redirect host's go path carry their
                                            // real target after go?to=. Removing each known prefix
                                            // leaves that target, which is then opened outside the
                                            // app. If the link has no ?to=, no prefix matches and
                                            // the whole link is opened.
                                            url = url.replace("http://www.applink.example/go?to=", "");
                                            url = url.replace("https://www.applink.example/go?to=", "");
                                            url = url.replace("http://applink.example/go?to=", "");
                                            url = url.replace("https://applink.example/go?to=", "");
                                            Intent i = new Intent(Intent.ACTION_VIEW);
                                            i.setData(Uri.parse(url));
                                            startActivity(i);
                                        } else {
                                            // Open page
                                            Intent intent = new Intent(v.getContext(), WebViewActivity.class);
                                            // Other web links stay inside the app through
                                            // WebViewActivity.
                                            intent.putExtra("url", url);
                                            startActivity(intent);
                                        }
                                    } else {
                                        // Non-web schemes are handed through ACTION_VIEW to
                                        // whichever app handles them.
                                        shouldOverrideUrlLoading = true;
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        startActivity(i);
                                    }

                                    // Returning true stops the welcome WebView from loading the
                                    // URL itself.
                                    return shouldOverrideUrlLoading;
                                }
                            });
                            // A WebView keeps a single download listener, so this one replaces the
                            // listener set earlier. Both open the URL with ACTION_VIEW.
                            webViewWelcome.setDownloadListener(new DownloadListener() {
                                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    startActivity(i);
                                }
                            });
                            // Clearing the cache, disk files included, makes the welcome page load
                            // fresh from the server each time this reply is handled.
                            webViewWelcome.clearCache(true);
                            // The page is requested with the stored username as the idtoko query
                            // value.
                            String url = "http://os.shopbuilder.example/data/welcome/?idtoko=" + dataPref.getUsername();
                            webViewWelcome.loadUrl(url);
                        } else {
                            webViewWelcome.setVisibility(View.GONE);
                        }

                        SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmm");
                        String formattedDate = s.format(new Date());

                        DefaultSliderView defaultSliderView;
                        // Auto cycling is paused while the slides are added one by one below.
                        sliderLayout.stopAutoCycle();
                        // Each banner flag from 1 to 5 adds one slide. Its image path ends in the
                        // username plus _N (nothing for the first), with banner_updated as the
                        // query, so a changed value gives a new URL that image caches do not
                        // reuse. Tapping a slide opens PromoActivity with that banner's number.
                        if(json.getInt("banner") == 1) {
                            defaultSliderView = new DefaultSliderView(v.getContext());
                            defaultSliderView
                                    .image("http://os.shopbuilder.example/gambar/banner/" + dataPref.getUsername() + ".jpg?" + banner_updated)
                                    .setScaleType(BaseSliderView.ScaleType.Fit);
                            sliderLayout.addSlider(defaultSliderView);
                            defaultSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    // Open page
                                    Intent intent = new Intent(v.getContext(), PromoActivity.class);
                                    intent.putExtra("bannerId", 1);
                                    startActivity(intent);
                                }
                            });
                        }

                        // Second slide: image suffix _2 and bannerId 2.
                        if(json.getInt("banner2") == 1) {
                            defaultSliderView = new DefaultSliderView(v.getContext());
                            defaultSliderView
                                    .image("http://os.shopbuilder.example/gambar/banner/" + dataPref.getUsername() + "_2.jpg?" + banner_updated)
                                    .setScaleType(BaseSliderView.ScaleType.Fit);
                            sliderLayout.addSlider(defaultSliderView);
                            defaultSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    // Open page
                                    Intent intent = new Intent(v.getContext(), PromoActivity.class);
                                    intent.putExtra("bannerId", 2);
                                    startActivity(intent);
                                }
                            });
                        }

                        // Third slide: image suffix _3 and bannerId 3.
                        if(json.getInt("banner3") == 1) {
                            defaultSliderView = new DefaultSliderView(v.getContext());
                            defaultSliderView
                                    .image("http://os.shopbuilder.example/gambar/banner/" + dataPref.getUsername() + "_3.jpg?" + banner_updated)
                                    .setScaleType(BaseSliderView.ScaleType.Fit);
                            sliderLayout.addSlider(defaultSliderView);
                            defaultSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    // Open page
                                    Intent intent = new Intent(v.getContext(), PromoActivity.class);
                                    intent.putExtra("bannerId", 3);
                                    startActivity(intent);
                                }
                            });
                        }

                        // Fourth slide: image suffix _4 and bannerId 4.
                        if(json.getInt("banner4") == 1) {
                            defaultSliderView = new DefaultSliderView(v.getContext());
                            defaultSliderView
                                    .image("http://os.shopbuilder.example/gambar/banner/" + dataPref.getUsername() + "_4.jpg?" + banner_updated)
                                    .setScaleType(BaseSliderView.ScaleType.Fit);
                            sliderLayout.addSlider(defaultSliderView);
                            defaultSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    // Open page
                                    Intent intent = new Intent(v.getContext(), PromoActivity.class);
                                    intent.putExtra("bannerId", 4);
                                    startActivity(intent);
                                }
                            });
                        }

                        // Fifth slide: image suffix _5 and bannerId 5.
                        if(json.getInt("banner5") == 1) {
                            defaultSliderView = new DefaultSliderView(v.getContext());
                            defaultSliderView
                                    .image("http://os.shopbuilder.example/gambar/banner/" + dataPref.getUsername() + "_5.jpg?" + banner_updated)
                                    .setScaleType(BaseSliderView.ScaleType.Fit);
                            sliderLayout.addSlider(defaultSliderView);
                            defaultSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                @Override
                                public void onSliderClick(BaseSliderView slider) {
                                    // Open page
                                    Intent intent = new Intent(v.getContext(), PromoActivity.class);
                                    intent.putExtra("bannerId", 5);
                                    startActivity(intent);
                                }
                            });
                        }

                        // Auto cycling stays stopped when none of banners 2 to 5 is on. The block
                        // below then decides visibility and may restart cycling.
                        if(json.getInt("banner2") == 1 || json.getInt("banner3") == 1 || json.getInt("banner4") == 1 || json.getInt("banner5") == 1) {
                        } else {
                            sliderLayout.stopAutoCycle();
                        }

                        // Visibility and auto cycling follow the first banner flag alone. With
                        // banner 0 the slider stays hidden even if later slides were added; with
                        // banner 1 it shows and cycles from slide 0.
                        if(json.getInt("banner") == 1) {
                            sliderLayout.setVisibility(View.VISIBLE);
                            sliderLayout.setDuration(60L);
                            sliderLayout.setCurrentPosition(0);
                            sliderLayout.startAutoCycle();
                        } else {
                            sliderLayout.setVisibility(View.GONE);
                        }

                        // The featured strip loads only when kategori_pilihan is "1" and its
                        // category id is not "0". The strip is shown at once, and its loading view
                        // covers the wait.
                        if(kategori_pilihan.equals("1") && !kategori_pilihan_idkategori.equals("0")) {
                            new GetProdukPilihan().execute(dataPref.getUsername());
                            layoutFeaturedProduct.setVisibility(View.VISIBLE);
                        } else {
                            layoutFeaturedProduct.setVisibility(View.GONE);
                        }

                        // Same rule for the best-seller strip, using kategori_terlaris and its
                        // category id.
                        if(kategori_terlaris.equals("1") && !kategori_terlaris_idkategori.equals("0")) {
                            new GetProdukTerlaris().execute(dataPref.getUsername());
                            layoutBestSellerProduct.setVisibility(View.VISIBLE);
                        } else {
                            layoutBestSellerProduct.setVisibility(View.GONE);
                        }

                        // kategori_terbaru "1" turns on the paged all-products section: page 1 is
                        // requested now, and later pages are requested by the scroll listener.
                        if(kategori_terbaru.equals("1")) {
                            layoutProducts.setVisibility(View.VISIBLE);
                            // execute runs onPreExecute at once on this thread, so loadingMore is
                            // already true before the scroll listener below can fire.
                            new GetBarang().execute(dataPref.getUsername(), String.valueOf(page));
                            // The listener is attached only when the section is on, so the grid
                            // never pages in any other case.
                            gridViewAllProducts.setOnScrollListener(new AbsListView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) { }

                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                    // Paging pauses after a failed page reply until a later
                                    // successful reply clears noProduct.
                                    if(!noProduct) {
                                        int lastInScreen = firstVisibleItem + visibleItemCount;
                                        // A page is requested when the last visible cell is the
                                        // last item, no load is running and page has not passed
                                        // pages. For example, with pages 3, successful replies
                                        // raise page to 2, 3 and 4, and at 4 the check fails, so
                                        // loading ends.
                                        if ((lastInScreen == totalItemCount) && !(loadingMore) && page <= pages) {
                                            new GetBarang().execute(dataPref.getUsername(), String.valueOf(page));
                                        }
                                    }
                                }
                            });
                        } else {
                            layoutProducts.setVisibility(View.GONE);
                        }

                    } else {
                        // A refused store request shows the server's message and closes the
                        // screen.
                        Toast.makeText(v.getContext(), message, Toast.LENGTH_LONG).show();
                        mActivity.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // No reply at all also closes the screen, after the helper's error toast.
                showToast.ToastError();
                mActivity.finish();
            }
        }
    }

    // Get Product Pilihan
    class GetProdukPilihan extends AsyncTask<String, String, JSONObject> {

        /**
         * GetProdukPilihan fetches the featured products, fills barangItemsPilihan and attaches a
         * new adapter sized to the reply's count.
         */
        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            // The list is replaced rather than cleared, so the previous adapter keeps its old data
            // until onPostExecute attaches a new adapter.
            barangItemsPilihan = new ArrayList<BarangItem>();
            layoutLoadingFeaturedProduct.setVisibility(View.VISIBLE);
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", args[0]);

                JSONObject json = jsonParser.makeHttpRequest(
                        "http://os.shopbuilder.example/api/client_api_v2/get_featured_products", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // The loading view is hidden first, whatever the reply contains.
            layoutLoadingFeaturedProduct.setVisibility(View.GONE);

            if(json != null) {
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    // Each array entry becomes a new BarangItem with its string fields read by
                    // key. A missing key throws JSONException, and the grid then gets no new
                    // adapter.
                    if(success == 1) {
                        BarangItem tempBarang = new BarangItem();

                        // Get the barang
                        JSONArray barang = json.getJSONArray("barang");
                        // Items are appended in the server's order, which is also the order the
                        // grid shows and the click listener indexes.
                        for (int i = 0; i < barang.length(); i++) {
                            JSONObject c = barang.getJSONObject(i);

                            tempBarang                 = new BarangItem();

                            tempBarang.setIdbarang(c.getString("idbarang"));
                            tempBarang.setNama(c.getString("nama"));
                            tempBarang.setHarga(c.getString("harga"));
                            tempBarang.setJumlah(c.getString("jumlah"));
                            tempBarang.setBerat(c.getString("berat"));
                            tempBarang.setDeskripsi(c.getString("deskripsi"));
                            tempBarang.setGambar(c.getString("gambar"));
                            tempBarang.setGambar2(c.getString("gambar2"));
                            tempBarang.setGambar3(c.getString("gambar3"));
                            tempBarang.setGambar4(c.getString("gambar4"));
                            tempBarang.setGambar5(c.getString("gambar5"));
                            tempBarang.setHarga_lama(c.getString("harga_lama"));
                            tempBarang.setHargaGrosir1(c.getString("harga_grosir1"));
                            tempBarang.setHargaGrosir2(c.getString("harga_grosir2"));
                            tempBarang.setHargaGrosir3(c.getString("harga_grosir3"));
                            tempBarang.setHargaGrosir4(c.getString("harga_grosir4"));
                            tempBarang.setHargaGrosir5(c.getString("harga_grosir5"));

                            tempBarang.setHargaGrosir1Minimal(c.getString("harga_grosir1_minimal"));
                            tempBarang.setHargaGrosir2Minimal(c.getString("harga_grosir2_minimal"));
                            tempBarang.setHargaGrosir3Minimal(c.getString("harga_grosir3_minimal"));
                            tempBarang.setHargaGrosir4Minimal(c.getString("harga_grosir4_minimal"));
                            tempBarang.setHargaGrosir5Minimal(c.getString("harga_grosir5_minimal"));

                            tempBarang.setLink_bukalapak(c.getString("link_bukalapak"));
                            tempBarang.setLink_tokopedia(c.getString("link_tokopedia"));
                            tempBarang.setLink_shopee(c.getString("link_shopee"));
                            tempBarang.setUrl(c.getString("url"));
                            tempBarang.setVariasi1_jumlah(c.getString("variasi1_jumlah"));
                            tempBarang.setVariasi1_nama(c.getString("variasi1_nama"));
                            tempBarang.setVariasi2_jumlah(c.getString("variasi2_jumlah"));
                            tempBarang.setVariasi2_nama(c.getString("variasi2_nama"));
                            tempBarang.setVariasi3_jumlah(c.getString("variasi3_jumlah"));
                            tempBarang.setVariasi3_nama(c.getString("variasi3_nama"));
                            tempBarang.setVariasi4_jumlah(c.getString("variasi4_jumlah"));
                            tempBarang.setVariasi4_nama(c.getString("variasi4_nama"));
                            tempBarang.setVariasi5_jumlah(c.getString("variasi5_jumlah"));
                            tempBarang.setVariasi5_nama(c.getString("variasi5_nama"));
                            tempBarang.setVariasi6_jumlah(c.getString("variasi6_jumlah"));
                            tempBarang.setVariasi6_nama(c.getString("variasi6_nama"));
                            tempBarang.setVariasi7_jumlah(c.getString("variasi7_jumlah"));
                            tempBarang.setVariasi7_nama(c.getString("variasi7_nama"));
                            tempBarang.setVariasi8_jumlah(c.getString("variasi8_jumlah"));
                            tempBarang.setVariasi8_nama(c.getString("variasi8_nama"));
                            tempBarang.setVariasi9_jumlah(c.getString("variasi9_jumlah"));
                            tempBarang.setVariasi9_nama(c.getString("variasi9_nama"));
                            tempBarang.setVariasi10_jumlah(c.getString("variasi10_jumlah"));
                            tempBarang.setVariasi10_nama(c.getString("variasi10_nama"));
                            tempBarang.setDiskon(c.getString("diskon"));

                            barangItemsPilihan.add(tempBarang);
                        }

                        // The column count and width come from the server's jumlah_barang, not
                        // from the array length. For example, 8 products at 300 px give 8 columns
                        // in 2400 px. If the count is smaller than the number of items, the grid
                        // wraps them onto more rows.
                        int jumlah_barang = json.getInt("jumlah_barang");
                        gridViewFeaturedProduct.setNumColumns(jumlah_barang);
                        int layout_width = jumlah_barang*PRODUCT_LAYOUT_WIDTH;
                        gridViewFeaturedProduct.getLayoutParams().width = layout_width;

                        // A new adapter over the list just filled is attached on each run.
                        barangAdapterPilihan = new BarangAdapter(mActivity, barangItemsPilihan);
                        gridViewFeaturedProduct.setAdapter(barangAdapterPilihan);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // When the server cannot be reached an error toast shows, and the strip made
                // visible by GetStore stays empty.
                showToast.ToastError();
            }
        }
    }

    // Get Product Terlaris
    class GetProdukTerlaris extends AsyncTask<String, String, JSONObject> {

        /**
         * GetProdukTerlaris is the best-seller counterpart of GetProdukTerlaris's featured twin:
         * same request shape and parsing, but it uses the best-seller endpoint and fills
         * barangItemsTerlaris and gridViewBestSellerProduct.
         */
        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            // A new list is created before the request, and the best-seller loading view is shown
            // while it runs.
            barangItemsTerlaris = new ArrayList<BarangItem>();
            layoutLoadingBestSellerProduct.setVisibility(View.VISIBLE);
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", args[0]);

                JSONObject json = jsonParser.makeHttpRequest(
                        "http://os.shopbuilder.example/api/client_api_v2/get_best_seller_products", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            layoutLoadingBestSellerProduct.setVisibility(View.GONE);

            if(json != null) {
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    if(success == 1) {
                        // A success value other than 1 leaves the strip without a new adapter and
                        // shows no message.
                        BarangItem tempBarang = new BarangItem();

                        // Get the barang
                        JSONArray barang = json.getJSONArray("barang");

                        // Looping through barang
                        for (int i = 0; i < barang.length(); i++) {
                            JSONObject c = barang.getJSONObject(i);

                            tempBarang                 = new BarangItem();

                            tempBarang.setIdbarang(c.getString("idbarang"));
                            tempBarang.setNama(c.getString("nama"));
                            tempBarang.setHarga(c.getString("harga"));
                            tempBarang.setJumlah(c.getString("jumlah"));
                            tempBarang.setBerat(c.getString("berat"));
                            tempBarang.setDeskripsi(c.getString("deskripsi"));
                            tempBarang.setGambar(c.getString("gambar"));
                            tempBarang.setGambar2(c.getString("gambar2"));
                            tempBarang.setGambar3(c.getString("gambar3"));
                            tempBarang.setGambar4(c.getString("gambar4"));
                            tempBarang.setGambar5(c.getString("gambar5"));
                            tempBarang.setHarga_lama(c.getString("harga_lama"));
                            tempBarang.setHargaGrosir1(c.getString("harga_grosir1"));
                            tempBarang.setHargaGrosir2(c.getString("harga_grosir2"));
                            tempBarang.setHargaGrosir3(c.getString("harga_grosir3"));
                            tempBarang.setHargaGrosir4(c.getString("harga_grosir4"));
                            tempBarang.setHargaGrosir5(c.getString("harga_grosir5"));

                            tempBarang.setHargaGrosir1Minimal(c.getString("harga_grosir1_minimal"));
                            tempBarang.setHargaGrosir2Minimal(c.getString("harga_grosir2_minimal"));
                            tempBarang.setHargaGrosir3Minimal(c.getString("harga_grosir3_minimal"));
                            tempBarang.setHargaGrosir4Minimal(c.getString("harga_grosir4_minimal"));
                            tempBarang.setHargaGrosir5Minimal(c.getString("harga_grosir5_minimal"));

                            tempBarang.setLink_bukalapak(c.getString("link_bukalapak"));
                            tempBarang.setLink_tokopedia(c.getString("link_tokopedia"));
                            tempBarang.setLink_shopee(c.getString("link_shopee"));
                            tempBarang.setUrl(c.getString("url"));
                            tempBarang.setVariasi1_jumlah(c.getString("variasi1_jumlah"));
                            tempBarang.setVariasi1_nama(c.getString("variasi1_nama"));
                            tempBarang.setVariasi2_jumlah(c.getString("variasi2_jumlah"));
                            tempBarang.setVariasi2_nama(c.getString("variasi2_nama"));
                            tempBarang.setVariasi3_jumlah(c.getString("variasi3_jumlah"));
                            tempBarang.setVariasi3_nama(c.getString("variasi3_nama"));
                            tempBarang.setVariasi4_jumlah(c.getString("variasi4_jumlah"));
                            tempBarang.setVariasi4_nama(c.getString("variasi4_nama"));
                            tempBarang.setVariasi5_jumlah(c.getString("variasi5_jumlah"));
                            tempBarang.setVariasi5_nama(c.getString("variasi5_nama"));
                            tempBarang.setVariasi6_jumlah(c.getString("variasi6_jumlah"));
                            tempBarang.setVariasi6_nama(c.getString("variasi6_nama"));
                            tempBarang.setVariasi7_jumlah(c.getString("variasi7_jumlah"));
                            tempBarang.setVariasi7_nama(c.getString("variasi7_nama"));
                            tempBarang.setVariasi8_jumlah(c.getString("variasi8_jumlah"));
                            tempBarang.setVariasi8_nama(c.getString("variasi8_nama"));
                            tempBarang.setVariasi9_jumlah(c.getString("variasi9_jumlah"));
                            tempBarang.setVariasi9_nama(c.getString("variasi9_nama"));
                            tempBarang.setVariasi10_jumlah(c.getString("variasi10_jumlah"));
                            tempBarang.setVariasi10_nama(c.getString("variasi10_nama"));
                            tempBarang.setDiskon(c.getString("diskon"));

                            barangItemsTerlaris.add(tempBarang);
                        }

                        // The width is jumlah_barang times PRODUCT_LAYOUT_WIDTH, so the whole
                        // strip needs that count to match the number of items for them to fit on
                        // one row.
                        int jumlah_barang = json.getInt("jumlah_barang");
                        gridViewBestSellerProduct.setNumColumns(jumlah_barang);
                        int layout_width = jumlah_barang*PRODUCT_LAYOUT_WIDTH;
                        gridViewBestSellerProduct.getLayoutParams().width = layout_width;

                        barangAdapterTerlaris = new BarangAdapter(mActivity, barangItemsTerlaris);
                        gridViewBestSellerProduct.setAdapter(barangAdapterTerlaris);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast.ToastError();
            }
        }
    }

    // Get Product Terbaru
    class GetProdukTerbaru extends AsyncTask<String, String, JSONObject> {

        /**
         * GetProdukTerbaru is the latest-products counterpart. It follows the same flow into
         * barangItemsTerbaru and gridViewLatestProduct, except that a refused request shows the
         * server's message as a toast.
         */
        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            // The list is replaced before the request, so the click listener reads the new list
            // from this point on.
            barangItemsTerbaru = new ArrayList<BarangItem>();
            layoutLoadingLatestProduct.setVisibility(View.VISIBLE);
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", args[0]);

                JSONObject json = jsonParser.makeHttpRequest(
                        "http://os.shopbuilder.example/api/client_api_v2/get_latest_products", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            layoutLoadingLatestProduct.setVisibility(View.GONE);

            if(json != null) {
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    if(success == 1) {
                        BarangItem tempBarang = new BarangItem();

                        // Get the barang
                        JSONArray barang = json.getJSONArray("barang");

                        // Looping through barang
                        for (int i = 0; i < barang.length(); i++) {
                            JSONObject c = barang.getJSONObject(i);

                            tempBarang                 = new BarangItem();

                            tempBarang.setIdbarang(c.getString("idbarang"));
                            tempBarang.setNama(c.getString("nama"));
                            tempBarang.setHarga(c.getString("harga"));
                            tempBarang.setJumlah(c.getString("jumlah"));
                            tempBarang.setBerat(c.getString("berat"));
                            tempBarang.setDeskripsi(c.getString("deskripsi"));
                            tempBarang.setGambar(c.getString("gambar"));
                            tempBarang.setGambar2(c.getString("gambar2"));
                            tempBarang.setGambar3(c.getString("gambar3"));
                            tempBarang.setGambar4(c.getString("gambar4"));
                            tempBarang.setGambar5(c.getString("gambar5"));
                            tempBarang.setHarga_lama(c.getString("harga_lama"));
                            tempBarang.setHargaGrosir1(c.getString("harga_grosir1"));
                            tempBarang.setHargaGrosir2(c.getString("harga_grosir2"));
                            tempBarang.setHargaGrosir3(c.getString("harga_grosir3"));
                            tempBarang.setHargaGrosir4(c.getString("harga_grosir4"));
                            tempBarang.setHargaGrosir5(c.getString("harga_grosir5"));

                            tempBarang.setHargaGrosir1Minimal(c.getString("harga_grosir1_minimal"));
                            tempBarang.setHargaGrosir2Minimal(c.getString("harga_grosir2_minimal"));
                            tempBarang.setHargaGrosir3Minimal(c.getString("harga_grosir3_minimal"));
                            tempBarang.setHargaGrosir4Minimal(c.getString("harga_grosir4_minimal"));
                            tempBarang.setHargaGrosir5Minimal(c.getString("harga_grosir5_minimal"));

                            tempBarang.setLink_bukalapak(c.getString("link_bukalapak"));
                            tempBarang.setLink_tokopedia(c.getString("link_tokopedia"));
                            tempBarang.setLink_shopee(c.getString("link_shopee"));
                            tempBarang.setUrl(c.getString("url"));
                            tempBarang.setVariasi1_jumlah(c.getString("variasi1_jumlah"));
                            tempBarang.setVariasi1_nama(c.getString("variasi1_nama"));
                            tempBarang.setVariasi2_jumlah(c.getString("variasi2_jumlah"));
                            tempBarang.setVariasi2_nama(c.getString("variasi2_nama"));
                            tempBarang.setVariasi3_jumlah(c.getString("variasi3_jumlah"));
                            tempBarang.setVariasi3_nama(c.getString("variasi3_nama"));
                            tempBarang.setVariasi4_jumlah(c.getString("variasi4_jumlah"));
                            tempBarang.setVariasi4_nama(c.getString("variasi4_nama"));
                            tempBarang.setVariasi5_jumlah(c.getString("variasi5_jumlah"));
                            tempBarang.setVariasi5_nama(c.getString("variasi5_nama"));
                            tempBarang.setVariasi6_jumlah(c.getString("variasi6_jumlah"));
                            tempBarang.setVariasi6_nama(c.getString("variasi6_nama"));
                            tempBarang.setVariasi7_jumlah(c.getString("variasi7_jumlah"));
                            tempBarang.setVariasi7_nama(c.getString("variasi7_nama"));
                            tempBarang.setVariasi8_jumlah(c.getString("variasi8_jumlah"));
                            tempBarang.setVariasi8_nama(c.getString("variasi8_nama"));
                            tempBarang.setVariasi9_jumlah(c.getString("variasi9_jumlah"));
                            tempBarang.setVariasi9_nama(c.getString("variasi9_nama"));
                            tempBarang.setVariasi10_jumlah(c.getString("variasi10_jumlah"));
                            tempBarang.setVariasi10_nama(c.getString("variasi10_nama"));
                            tempBarang.setDiskon(c.getString("diskon"));

                            barangItemsTerbaru.add(tempBarang);
                        }

                        int jumlah_barang = json.getInt("jumlah_barang");
                        gridViewLatestProduct.setNumColumns(jumlah_barang);
                        int layout_width = jumlah_barang*PRODUCT_LAYOUT_WIDTH;
                        gridViewLatestProduct.getLayoutParams().width = layout_width;

                        barangAdapterTerbaru = new BarangAdapter(mActivity, barangItemsTerbaru);
                        gridViewLatestProduct.setAdapter(barangAdapterTerbaru);

                    } else {
                        // Only this strip task reports the server's refusal message to the user.
                        Toast.makeText(v.getContext(), message, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast.ToastError();
            }
        }
    }

    // Get Barang
    class GetBarang extends AsyncTask<String, String, JSONObject> {

        /**
         * GetBarang fetches one page of all products and appends it to barangItems. page is read
         * by the caller and advanced only here, after a successful reply.
         */
        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            // Setting loadingMore here blocks further scroll-triggered requests until this reply
            // is handled.
            loadingMore = true;
            layoutLoadingAllProducts.setVisibility(View.VISIBLE);
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", args[0]);
                // p carries the requested page number as a string.
                params.put("p", args[1]);

                JSONObject json = jsonParser.makeHttpRequest(
                        "http://os.shopbuilder.example/api/client_api_v2/get_all_products", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // Clearing loadingMore here releases the scroll listener for the next request, even
            // when the reply failed.
            loadingMore = false;
            layoutLoadingAllProducts.setVisibility(View.GONE);

            if(json != null) {
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    if(success == 1) {
                        noProduct = false;
                        // pages is refreshed from each reply, so the scroll limit follows the
                        // server's current total.
                        pages = json.getInt("pages");
                        BarangItem tempBarang = new BarangItem();

                        // Get the barang
                        JSONArray barang = json.getJSONArray("barang");

                        // Looping through barang
                        for (int i = 0; i < barang.length(); i++) {
                            // This loop reads the same keys as the strip tasks, with the wholesale
                            // tiers read earlier in the order.
                            JSONObject c = barang.getJSONObject(i);

                            tempBarang                 = new BarangItem();
                            tempBarang.setIdbarang(c.getString("idbarang"));
                            tempBarang.setNama(c.getString("nama"));
                            tempBarang.setHarga(c.getString("harga"));

                            tempBarang.setHargaGrosir1(c.getString("harga_grosir1"));
                            tempBarang.setHargaGrosir2(c.getString("harga_grosir2"));
                            tempBarang.setHargaGrosir3(c.getString("harga_grosir3"));
                            tempBarang.setHargaGrosir4(c.getString("harga_grosir4"));
                            tempBarang.setHargaGrosir5(c.getString("harga_grosir5"));

                            tempBarang.setHargaGrosir1Minimal(c.getString("harga_grosir1_minimal"));
                            tempBarang.setHargaGrosir2Minimal(c.getString("harga_grosir2_minimal"));
                            tempBarang.setHargaGrosir3Minimal(c.getString("harga_grosir3_minimal"));
                            tempBarang.setHargaGrosir4Minimal(c.getString("harga_grosir4_minimal"));
                            tempBarang.setHargaGrosir5Minimal(c.getString("harga_grosir5_minimal"));

                            tempBarang.setJumlah(c.getString("jumlah"));
                            tempBarang.setBerat(c.getString("berat"));
                            tempBarang.setDeskripsi(c.getString("deskripsi"));
                            tempBarang.setGambar(c.getString("gambar"));
                            tempBarang.setGambar2(c.getString("gambar2"));
                            tempBarang.setGambar3(c.getString("gambar3"));
                            tempBarang.setGambar4(c.getString("gambar4"));
                            tempBarang.setGambar5(c.getString("gambar5"));
                            tempBarang.setHarga_lama(c.getString("harga_lama"));
                            tempBarang.setLink_bukalapak(c.getString("link_bukalapak"));
                            tempBarang.setLink_tokopedia(c.getString("link_tokopedia"));
                            tempBarang.setLink_shopee(c.getString("link_shopee"));
                            tempBarang.setUrl(c.getString("url"));
                            tempBarang.setVariasi1_jumlah(c.getString("variasi1_jumlah"));
                            tempBarang.setVariasi1_nama(c.getString("variasi1_nama"));
                            tempBarang.setVariasi2_jumlah(c.getString("variasi2_jumlah"));
                            tempBarang.setVariasi2_nama(c.getString("variasi2_nama"));
                            tempBarang.setVariasi3_jumlah(c.getString("variasi3_jumlah"));
                            tempBarang.setVariasi3_nama(c.getString("variasi3_nama"));
                            tempBarang.setVariasi4_jumlah(c.getString("variasi4_jumlah"));
                            tempBarang.setVariasi4_nama(c.getString("variasi4_nama"));
                            tempBarang.setVariasi5_jumlah(c.getString("variasi5_jumlah"));
                            tempBarang.setVariasi5_nama(c.getString("variasi5_nama"));
                            tempBarang.setVariasi6_jumlah(c.getString("variasi6_jumlah"));
                            tempBarang.setVariasi6_nama(c.getString("variasi6_nama"));
                            tempBarang.setVariasi7_jumlah(c.getString("variasi7_jumlah"));
                            tempBarang.setVariasi7_nama(c.getString("variasi7_nama"));
                            tempBarang.setVariasi8_jumlah(c.getString("variasi8_jumlah"));
                            tempBarang.setVariasi8_nama(c.getString("variasi8_nama"));
                            tempBarang.setVariasi9_jumlah(c.getString("variasi9_jumlah"));
                            tempBarang.setVariasi9_nama(c.getString("variasi9_nama"));
                            tempBarang.setVariasi10_jumlah(c.getString("variasi10_jumlah"));
                            tempBarang.setVariasi10_nama(c.getString("variasi10_nama"));
                            tempBarang.setDiskon(c.getString("diskon"));

                            // New items go after those from earlier pages, so existing grid
                            // positions keep pointing at the same products.
                            barangItems.add(tempBarang);
                        }

                        // The first page creates and attaches the adapter. Later pages hand the
                        // same grown list back and call notifyDataSetChanged instead of attaching
                        // a new adapter.
                        if(barangAdapter == null) {
                            barangAdapter = new BarangAdapter(mActivity, barangItems);
                            gridViewAllProducts.setAdapter(barangAdapter);
                        } else {
                            barangAdapter.setProduct(barangItems);
                            barangAdapter.notifyDataSetChanged();
                        }

                        // page advances only on success. After a null reply the same page is
                        // requested again on the next qualifying scroll, while a refusal sets
                        // noProduct and stops paging.
                        page++;
                    } else {
                        // A refusal shows the server's message; on a later page this is where
                        // endless scrolling ends.
                        noProduct = true;
                        Toast.makeText(v.getContext(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast.ToastError();
            }
        }
    }

    /**
     * Starts the banner ad once per fragment instance, then creates and loads a new interstitial
     * on every call and tries to show it.
     */
    public void loadAds() {
        // The AdView is looked up through the root view each time; the lookup runs before the
        // loaded check, so the field is set on every call.
        adView = v.findViewById(R.id.adView);
        if(!loaded) {
            adView.loadAd(new AdRequest.Builder().build());

            // The listener shows the banner when an ad arrives and hides it when loading fails.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adView.setVisibility(View.GONE);
                }
            });
            loaded = true;
        }

        // A new InterstitialAd replaces the previous one on every call, and displayInterstitial
        // only ever sees the latest instance.
        interstitial = new InterstitialAd(v.getContext());
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitial.loadAd(new AdRequest.Builder().build());
        // The interstitial has only just been asked to load at this point, so displayInterstitial
        // shows it only if isLoaded already reports true.
        displayInterstitial();
    }

    /**
     * Shows the current interstitial only when ads are enabled and it has finished loading. When
     * infoEnable is false the interstitial field is not touched.
     */
    public void displayInterstitial() {
        if (infoEnable) {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }
    }

    /**
     * Returns the Java remainder of x by y plus the quotient: z = x / y truncates toward zero, so
     * x - z * y equals x % y. For example, mod(7, 3) gives z = 2, then 7 - 6 + 2 = 3. A y of 0
     * throws ArithmeticException.
     */
    private int mod(int x, int y)
    {
        int z = x / y;
        return x - z * y + z;
    }

    /**
     * Shows a toast when the first permission in a result for code 112 or 111 was not granted. An
     * empty grantResults array, as when the request was interrupted, counts as denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // The empty branch means a granted permission needs no action here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(v.getContext(), "Mohon izinkan aplikasi untuk mengakses penyimpanan data.", Toast.LENGTH_LONG).show();
                }
            case REQUEST_FINE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(v.getContext(), "Mohon izinkan aplikasi untuk mengakses lokasi.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Any screen started with CODE_CART_CHANGED that returns RESULT_OK causes the host's options
     * menu to be rebuilt, so menu items are recreated from current state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.CODE_CART_CHANGED) {
            if (resultCode == Activity.RESULT_OK) {
                mActivity.invalidateOptionsMenu();
            }
        }
    }

    /**
     * Handles the two menu items this fragment knows; the menu itself is built by the host.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cart:
                // The cart counts as empty when its stored JSON is null or the empty object {};
                // otherwise the cart screen opens.
                if(cart.getCartJson() == null || cart.getCartJson().equals("{}")) {
                    Toast.makeText(v.getContext(), "Keranjang belanja kosong", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(v.getContext(), KeranjangActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.action_info:
                Intent intent = new Intent(v.getContext(), InfoActivity.class);
                startActivity(intent);
                break;
        }
        // Returning true for every item, including ones not handled here, marks them all as
        // consumed.
        return true;
    }

    /**
     * Opens the account screen for a logged-in member and the login screen with to set to 1
     * otherwise. The Intent built first is replaced in both branches.
     */
    public void openProfile() {
        Intent intent = new Intent(v.getContext(), AccountActivity.class);
        if(dataPref.isLoggedIn()) {
            // Open page
            intent = new Intent(v.getContext(), AccountActivity.class);
        } else {
            //Jika belum login, ke halaman login
            intent = new Intent(v.getContext(), LoginActivity.class);
            intent.putExtra("to", 1);
        }
        startActivity(intent);
    }

    /**
     * CheckMember rechecks the stored member session with email, token and app version. A refusal
     * logs the member out and restarts the app at the login screen.
     */
    class CheckMember extends AsyncTask<String, String, JSONObject> {

        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                // Credentials are read from dataPref inside doInBackground rather than from args,
                // since execute is called without arguments.
                params.put("username", dataPref.getUsername());
                params.put("email", dataPref.getMemberEmail());
                params.put("token", dataPref.getMemberToken());
                // The versionCode field is sent as versi alongside the credentials.
                params.put("versi", String.valueOf(versionCode));

                JSONObject json = jsonParser.makeHttpRequest(
                        "https://os.shopbuilder.example/api/client_api_v2/member_check", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            if(json != null){
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    // On success the returned fields are read, and nothing else changes.
                    if(success == 1) {
                        // Foto profile
                        String profile_picture = json.getString("profile_picture");
                        String saldo = json.getString("saldo");

                    } else {
                        Toast.makeText(v.getContext(), message, Toast.LENGTH_LONG).show();
                        // Member data in dataPref is cleared before the login screen opens.
                        dataPref.setMember(null, null, null, null, false);
                        Intent intent = new Intent(v.getContext(), LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK replaces the whole task with LoginActivity, so
                        // back cannot return to the home screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * GetData fetches the logged-in member's data and saves the shipping address into
     * pengirimanPref; onResume starts it for members each time the screen returns.
     */
    class GetData extends AsyncTask<String, String, JSONObject> {

        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", dataPref.getUsername());
                params.put("email", dataPref.getMemberEmail());
                // Authenticates with the stored member email and kode, not the token that
                // CheckMember sends.
                params.put("kode", dataPref.getMemberKode());

                JSONObject json = jsonParser.makeHttpRequest(
                        "https://os.shopbuilder.example/api/client_api_v2/member_get_data", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            if(json != null){
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    if(success == 1) {
                        String nama = json.getString("nama");
                        String saldo = json.getString("saldo");

                        Rupiah rupiah         = new Rupiah();

                        String profile_picture = json.getString("profile_picture");

                        String pengiriman_nama = json.getString("pengiriman_nama");
                        String pengiriman_alamat = json.getString("pengiriman_alamat");
                        String pengiriman_telepon = json.getString("pengiriman_telepon");
                        String pengiriman_kodepos = json.getString("pengiriman_kodepos");
                        String pengiriman_province = json.getString("pengiriman_province");
                        String pengiriman_city = json.getString("pengiriman_city");
                        String pengiriman_subdistrict = json.getString("pengiriman_subdistrict");

                        // The shipping name, address, phone and postcode are stored as the strings
                        // received.
                        pengirimanPref.setNama(pengiriman_nama);
                        pengirimanPref.setAlamat(pengiriman_alamat);
                        pengirimanPref.setTelepon(pengiriman_telepon);
                        pengirimanPref.setKodepos(pengiriman_kodepos);
                        // Province, city and subdistrict ids arrive as strings and are stored as
                        // ints.
                        pengirimanPref.setProvinsi(Integer.parseInt(pengiriman_province));
                        pengirimanPref.setKota(Integer.parseInt(pengiriman_city));
                        pengirimanPref.setKecamatan(Integer.parseInt(pengiriman_subdistrict));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * GetStatus checks whether the store is premium and sets the ad state. An active premium store
     * turns ads and the info button off, any other reply turns them on, and no reply turns them
     * off and flags a connection error.
     */
    class GetStatus extends AsyncTask<String, String, String> {

        JSONParser jsonParser = new JSONParser();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Ads are off while the check runs, and the menu is rebuilt so it shows that state at
            // once.
            infoEnable = false;
            dataPref.setInfo(false);
            mActivity.invalidateOptionsMenu();
        }

        @Override
        protected String doInBackground(String... args) {
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("username", args[0]);

            // Unlike the other tasks, this one parses its reply in doInBackground and passes on a
            // null result; the outcome travels through infoEnable, error and dataPref.
            JSONObject json = jsonParser.makeHttpRequest(
                    "http://os.shopbuilder.example/api/client_api_v2/check_premium", "POST", params);

            if(json != null) {
                try {
                    int success = json.getInt("success");
                    // active is read before success is checked, so a reply without it throws, and
                    // ads stay off as set in onPreExecute.
                    int aktif = json.getInt("active");
                    // Only success 1 with active 1 keeps ads off; success 1 with any other active
                    // value, or any other success, turns them on.
                    if(success == 1) {
                        if(aktif == 1) {
                            infoEnable = false;
                            dataPref.setInfo(false);
                        } else {
                            infoEnable = true;
                            dataPref.setInfo(true);
                        }
                    } else {
                        infoEnable = true;
                        dataPref.setInfo(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // No reply turns ads off and sets error, which onPostExecute reports as a
                // connection toast.
                infoEnable = false;
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // The info button follows the stored flag that doInBackground has just written.
            if(dataPref.getInfo()) {
                imageButtonInfo.setVisibility(View.VISIBLE);
            } else {
                imageButtonInfo.setVisibility(View.GONE);
            }

            // The connection toast shows when the check got no reply.
            if(error == 1) {
                Toast.makeText(v.getContext(), "Tidak dapat terhubung ke server. Coba lagi nanti.", Toast.LENGTH_LONG).show();
            }

            // With ads enabled, the banner and interstitial are loaded right away.
            if(infoEnable) {
                loadAds();
            }

            mActivity.invalidateOptionsMenu();

        }
    }

    /**
     * Runs on every return to the screen: it refreshes shipping data for members and switches the
     * chat and notification icons by the flags in notificationPref.
     */
    public void onResume(){
        super.onResume();
        // Only a logged-in member's shipping data is fetched again.
        if(dataPref.isLoggedIn()) {
            new GetData().execute();
        }

        // The icons switch to their on variants while the stored flags are true.
        boolean unreadNotif = notificationPref.getPrefNotification();
        boolean chatNotif = notificationPref.getPrefChat();

        if(chatNotif) {
            imageButtonChat.setImageResource(R.drawable.ic_chat_on);
        } else {
            imageButtonChat.setImageResource(R.drawable.ic_chat_off);
        }

        if(unreadNotif) {
            imageButtonPemberitahuan.setImageResource(R.drawable.ic_notification_on);
        } else {
            imageButtonPemberitahuan.setImageResource(R.drawable.ic_notification_off);
        }
    }

    // Cek versi aplikasi
    class CheckVersi extends AsyncTask<String, String, JSONObject> {

        /**
         * CheckVersi sends the app's versionCode. When the server answers success 1 it offers an
         * update dialog whose Ya button opens the returned link; any other answer shows the
         * server's message.
         */
        JSONParser jsonParser = new JSONParser();
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before sending http request
            progressDialog = new ProgressDialog(v.getContext());
            // The progress dialog cannot be cancelled, so the screen waits for the reply.
            progressDialog.setMessage("Mengambil data.");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("username", dataPref.getUsername());
                params.put("versi", String.valueOf(versionCode));

                JSONObject json = jsonParser.makeHttpRequest(
                        "http://os.shopbuilder.example/api/client_api_v2/check_version", "POST", params);

                if (json != null) {
                    return json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // The progress dialog is dismissed before any result handling, including when the
            // reply is null.
            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if(json != null) {
                try {
                    int success = json.getInt("success");
                    String message = json.getString("message");

                    // success 1 is treated as the signal that an update is offered.
                    if(success == 1) {
                        String link = json.getString("link");

                        final AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
                        alertDialog.setCancelable(false);
                        alertDialog.setTitle("Pembaruan Aplikasi");
                        alertDialog.setMessage(message);
                        // Ya opens the returned link with ACTION_VIEW and closes the dialog.
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Ya", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(link));
                                startActivity(i);
                                alertDialog.dismiss();
                            }
                        });
                        // Tidak only closes the dialog.
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Tidak", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    } else {
                        Toast.makeText(v.getContext(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets a ListView's height to the sum of its rows, so it can sit inside another scrolling view
     * without scrolling itself. It measures each row the adapter produces and adds the dividers
     * between rows. For example, three rows of 100 px with 2 px dividers give 300 + 2 * 2 = 304
     * px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the list's height is left as it is.
        if (listAdapter == null)
            return;

        // The list's current width goes into an UNSPECIFIED measure spec, which puts no limit on
        // the row width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as the convert view, so an adapter that
            // recycles views reuses one view for every measurement.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

            // Each row is measured with no height limit, so it reports its full natural height.
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so their count is one less than the number of rows.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

}
