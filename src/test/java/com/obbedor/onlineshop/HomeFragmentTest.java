/*
 * Drives the home screen through MainActivity against HomeTestBase's fake server and checks what
 * each part of the shop answer turns into. That covers colours, sections, banner slides,
 * welcome-page link routing, category and product grids with paging, buttons and menu items that
 * open pages or send a logged-out user to login, member checks that log out or save shipping data,
 * and the offline dialog. Each test edits `store` or `answers` before start(), then reads views,
 * toasts, saved preferences, recorded requests and started intents, one at a time with
 * nextStarted().
 */
package com.obbedor.onlineshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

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
import com.obbedor.onlineshop.app.DataPref;
import com.obbedor.onlineshop.fragment.HomeFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/*
 * One short test a job of the home screen, through MainActivity as the app starts it.
 */
public class HomeFragmentTest extends HomeTestBase {

    /**
     * Opens the preferences file of that name from the same application context, so tests can read
     * what the app saved and write what it will read.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Saves a member through the app's own DataPref; the tests that follow rely on it counting as
     * logged in, and on its email, token and code going into member requests.
     */
    private static void logIn() {
        new DataPref(RuntimeEnvironment.getApplication()).setMember("Budi", "budi@example.com", "tok-1", "KB01", true);
    }

    /**
     * Asks the adapter for a new cell at that position instead of reading an on-screen child, so
     * the name can be read whether or not the grid has laid that cell out.
     */
    private String cellName(int gridId, int position) {
        GridView grid = view(gridId);
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.textViewNama)).getText().toString();
    }

    /**
     * Clicks the child at index position, which matches the adapter position only while the grid
     * shows its first item at the top, then returns the intent that click started, or null.
     */
    private Intent clickCell(int gridId, int position) {
        GridView grid = view(gridId);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return nextStarted();
    }

    /**
     * Compares only the started component's class name; an intent with no component, such as an
     * implicit view intent, makes this throw instead of fail.
     */
    private static void assertOpens(Class<?> page, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startShowsHomeScreenInShopColourWithMenu() throws Exception {
        start(null);

        assertFalse(activity.isFinishing());
        assertNotNull(view(R.id.action_cart));
        assertNotNull(view(R.id.action_info));
        // The shop name in the get_store request comes from the app, not from the test's answers.
        assertTrue(requests("get_store").get(0).contains("username=tokodemo"));
        int colour = Color.parseColor("#6A1B9A");
        assertEquals(colour, ((ColorDrawable) view(R.id.layoutSearch).getBackground()).getColor());
        assertEquals(colour, ((GradientDrawable) view(R.id.layoutAllProducts).getBackground()).getColor().getDefaultColor());
        // The default store answer has banner and welcome_message at 0, so the slider and the
        // welcome page stay hidden here.
        assertEquals(View.GONE, view(R.id.sliderBanner).getVisibility());
        assertEquals(View.GONE, view(R.id.webViewWelcome).getVisibility());
        // Permissions are compared as an ordered list, so asking for the same three in a different
        // order fails this test.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void shopInfoFillsSearchBarSectionsAndDataPref() throws Exception {
        // E-vouchers and delivery are switched on and categories off; pembayaran_kode arrives as
        // the string "1" but must be stored as an int.
        store.put("evoucher", 1).put("menu_kategori", 0).put("delivery", 1);
        // The categories answer carries its own menu_kategori, so it is set to 0 too; with both at
        // 0 the category section must be hidden.
        answers.put("get_categories", new JSONObject(answers.get("get_categories")).put("menu_kategori", 0).toString());
        start(null);

        assertEquals("Toko Uji", ((TextView) view(R.id.textViewSearch)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.layoutEVoucher).getVisibility());
        assertEquals(View.GONE, view(R.id.layoutKategori).getVisibility());
        // Shop details from the answer end up in data_pref and are read back here by key.
        SharedPreferences data = prefs("data_pref");
        assertEquals("Toko Uji", data.getString("namatoko", null));
        assertEquals("0812", data.getString("wa", null));
        assertEquals("tokouji.example", data.getString("website", null));
        assertEquals(1, data.getInt("pembayaran_kode", 0));
        assertEquals(1, data.getInt("delivery", 0));
        assertEquals(1, data.getInt("menu_konfirmasi", 0));
    }

    @Test
    public void bannersMakeOneSlideEachAndOpenTheirPromo() throws Exception {
        // Turning on banners 1 and 3 must give two slides; the second slide passes its banner
        // number 3 as the promo's bannerId, not its position 1.
        store.put("banner", 1).put("banner3", 1);
        start(null);

        ViewGroup slider = view(R.id.sliderBanner);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(2, slider.getChildCount());
        slider.getChildAt(1).performClick();
        Intent promo = nextStarted();
        assertOpens(PromoActivity.class, promo);
        assertEquals(3, promo.getIntExtra("bannerId", 0));
    }

    @Test
    public void welcomePageLoadsAndRoutesItsLinks() throws Exception {
        store.put("welcome_message", 1);
        start(null);

        WebView webView = view(R.id.webViewWelcome);
        // With welcome_message on, the web view loads the welcome page for the same shop id that
        // the get_store request carried.
        assertEquals("http://os.shopbuilder.example/data/welcome/?idtoko=tokodemo", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Returning true means the client handles the link itself. Shop path p-12 opens
        // BarangActivity with idbarang "12", and k-3 opens KategoriActivity with idkategori "3",
        // over http or https alike.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://tokodemo.storefront.example/p-12"));
        Intent intent = nextStarted();
        assertOpens(BarangActivity.class, intent);
        assertEquals("12", intent.getStringExtra("idbarang"));
        client.shouldOverrideUrlLoading(webView, "https://tokodemo.storefront.example/k-3");
        intent = nextStarted();
        assertOpens(KategoriActivity.class, intent);
        assertEquals("3", intent.getStringExtra("idkategori"));
        // On the shop's own website host, in-2 opens promo 2 as an int extra, while the shop path
        // ak opens the account page.
        client.shouldOverrideUrlLoading(webView, "http://tokouji.example/in-2");
        intent = nextStarted();
        assertOpens(PromoActivity.class, intent);
        assertEquals(2, intent.getIntExtra("bannerId", 0));
        client.shouldOverrideUrlLoading(webView, "http://tokodemo.storefront.example/ak");
        assertOpens(AccountActivity.class, nextStarted());
        // Other shop pages, other hosts and the bare shop root all open WebViewActivity with the
        // full link unchanged.
        for (String page : new String[] {"http://tokodemo.storefront.example/tentang", "https://other.example/x",
                "http://tokodemo.storefront.example/"}) {
            client.shouldOverrideUrlLoading(webView, page);
            intent = nextStarted();
            assertOpens(WebViewActivity.class, intent);
            assertEquals(page, intent.getStringExtra("url"));
        }
        // A path of in- followed by something other than a number, and the info page, are still
        // handled (true) but start no component: either nothing or an implicit intent.
        for (String page : new String[] {"http://tokouji.example/in-promo", "http://tokouji.example/info"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, page));
            Intent started = nextStarted();
            assertTrue(started == null || started.getComponent() == null);
        }
        // A link whose to parameter holds another link opens that inner link with ACTION_VIEW, and
        // tel: links are passed to the system as they are.
        client.shouldOverrideUrlLoading(webView, "https://www.applink.example/go?to=https://wa.example/62812");
        intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://wa.example/62812"), intent.getData());
        client.shouldOverrideUrlLoading(webView, "tel:0812");
        assertEquals(Uri.parse("tel:0812"), nextStarted().getData());
    }

    @Test
    public void categoriesShowAndOpenKategori() throws Exception {
        start(null);

        assertEquals(View.VISIBLE, view(R.id.layoutKategori).getVisibility());
        assertEquals("Baju", cellName(R.id.gridViewKategori, 0));
        assertEquals("Sepatu", cellName(R.id.gridViewKategori, 1));
        // The two default categories appear in answer order; clicking the second passes its id "2"
        // and its name as strings.
        Intent intent = clickCell(R.id.gridViewKategori, 1);
        assertOpens(KategoriActivity.class, intent);
        assertEquals("2", intent.getStringExtra("idkategori"));
        assertEquals("Sepatu", intent.getStringExtra("nama"));
    }

    @Test
    public void featuredAndBestSellerRowsShowAndOpenBarang() throws Exception {
        start(null);

        assertEquals(View.VISIBLE, view(R.id.layoutFeaturedProduct).getVisibility());
        assertEquals(2, ((GridView) view(R.id.gridViewFeaturedProduct)).getCount());
        assertEquals("pilihan 2", cellName(R.id.gridViewFeaturedProduct, 1));
        GridView featured = view(R.id.gridViewFeaturedProduct);
        View cell = featured.getAdapter().getView(1, null, featured);
        // The second product's price is 10000 times 2 from products(), shown formatted as "Rp
        // 20.000".
        assertEquals("Rp 20.000", ((TextView) cell.findViewById(R.id.textViewHarga)).getText().toString());
        // The intent passes the product's fields as the strings the answer held, so diskon is
        // "diskon2", the value products() gives that key for product 2.
        Intent intent = clickCell(R.id.gridViewFeaturedProduct, 1);
        assertOpens(BarangActivity.class, intent);
        assertEquals("pilihan2", intent.getStringExtra("idbarang"));
        assertEquals("pilihan 2", intent.getStringExtra("nama"));
        assertEquals("20000", intent.getStringExtra("harga"));
        assertEquals("diskon2", intent.getStringExtra("diskon"));

        assertEquals(View.VISIBLE, view(R.id.layoutBestSellerProduct).getVisibility());
        assertEquals("laris 3", cellName(R.id.gridViewBestSellerProduct, 2));
        intent = clickCell(R.id.gridViewBestSellerProduct, 2);
        assertOpens(BarangActivity.class, intent);
        assertEquals("laris3", intent.getStringExtra("idbarang"));
        // For product 3, key gambar2 holds the key plus the index 3, giving "gambar23".
        assertEquals("gambar23", intent.getStringExtra("gambar2"));
    }

    @Test
    public void allProductsLoadPageAfterPageUntilTheLast() throws Exception {
        // Page one says three pages in all, so the fragment asks for pages 2 and 3 in turn, each
        // body carrying p=n; pages of 4, 4 and 2 give 10 cells.
        answers.put("get_all_products", products("a", 4, 3).toString());
        answers.put("get_all_products/2", products("b", 4, 3).toString());
        answers.put("get_all_products/3", products("c", 2, 3).toString());
        start(null);

        GridView grid = view(R.id.gridViewAllProducts);
        assertEquals(3, requests("get_all_products").size());
        assertTrue(requests("get_all_products").get(2).contains("p=3"));
        assertEquals(10, grid.getCount());
        // Position 4 is the first cell of page two, so pages are appended in order.
        assertEquals("b 1", cellName(R.id.gridViewAllProducts, 4));
        int cellHeight = (int) activity.getResources().getDimension(R.dimen.product_layout_height);
        // The grid must have grown to at least five cell heights so all ten cells are laid out and
        // clickCell can reach position 9, which is c2, the second cell of page three.
        assertTrue(grid.getHeight() >= 5 * cellHeight);
        Intent intent = clickCell(R.id.gridViewAllProducts, 9);
        assertOpens(BarangActivity.class, intent);
        assertEquals("c2", intent.getStringExtra("idbarang"));
    }

    @Test
    public void buttonsOpenTheirPagesOrLogin() throws Exception {
        start(null);

        view(R.id.buttonAllProducts).performClick();
        Intent intent = nextStarted();
        assertOpens(KategoriActivity.class, intent);
        assertEquals("0", intent.getStringExtra("idkategori"));
        // The four e-voucher buttons, in this order, map to EVoucherActivity kategori 1 to 4 once
        // logged in.
        int[] evoucher = {R.id.buttonPulsa, R.id.buttonData, R.id.buttonListrik, R.id.buttonLainnya};
        for (int button : evoucher) {
            view(button).performClick();
            intent = nextStarted();
            assertOpens(LoginActivity.class, intent);
            // While logged out, each e-voucher button opens login with the extra to set to 1.
            assertEquals(1, intent.getIntExtra("to", 0));
        }
        view(R.id.imageButtonChat).performClick();
        assertOpens(LoginActivity.class, nextStarted());
        // Logging in after start() is enough, since the buttons check the member when clicked.
        logIn();
        for (int i = 0; i < evoucher.length; i++) {
            view(evoucher[i]).performClick();
            intent = nextStarted();
            assertOpens(EVoucherActivity.class, intent);
            assertEquals(i + 1, intent.getIntExtra("kategori", 0));
        }
        view(R.id.imageButtonChat).performClick();
        assertOpens(ChatActivity.class, nextStarted());
        view(R.id.imageButtonPemberitahuan).performClick();
        assertOpens(PemberitahuanActivity.class, nextStarted());
        view(R.id.imageButtonInfo).performClick();
        assertOpens(InfoActivity.class, nextStarted());
        view(R.id.textViewSearch).performClick();
        assertOpens(CariActivity.class, nextStarted());
    }

    @Test
    public void notificationAndChatIconsFollowNotificationPref() throws Exception {
        start(null);
        ImageButton chat = view(R.id.imageButtonChat);
        ImageButton notification = view(R.id.imageButtonPemberitahuan);
        // getCreatedFromResId tells which drawable resource each icon was made from: the off icons
        // while notification_pref is empty.
        assertEquals(R.drawable.ic_chat_off, shadowOf(chat.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_notification_off, shadowOf(notification.getDrawable()).getCreatedFromResId());

        prefs("notification_pref").edit().putBoolean("chat", true).putBoolean("pemberitahuan", true).commit();
        // Pausing and resuming makes the fragment read notification_pref again.
        controller.pause().resume();
        assertEquals(R.drawable.ic_chat_on, shadowOf(chat.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_notification_on, shadowOf(notification.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void premiumShopHidesInfoAndAsksNoAds() throws Exception {
        // An active value of 1 marks the shop premium; the default answer in HomeTestBase has 0.
        answers.put("check_premium", "{\"success\":1,\"active\":1}");
        start(null);

        assertEquals(View.GONE, view(R.id.imageButtonInfo).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.adView).getVisibility());
        // DataPref's info flag is false for a premium shop and true otherwise, as the next test
        // checks.
        assertFalse(new DataPref(activity).getInfo());
    }

    @Test
    public void shopThatIsNotPremiumShowsInfoAndAsksForAds() throws Exception {
        start(null);

        assertEquals(View.VISIBLE, view(R.id.imageButtonInfo).getVisibility());
        // The ad stand-in has no ad to give, and the fragment hides the banner when told so
        assertEquals(View.GONE, view(R.id.adView).getVisibility());
        assertTrue(new DataPref(activity).getInfo());
    }

    @Test
    public void refusedMemberIsLoggedOutAndSentToLogin() throws Exception {
        logIn();
        // member_check refuses the saved session, and its message must be the latest toast.
        answers.put("member_check", "{\"success\":0,\"message\":\"Sesi berakhir\"}");
        start(null);

        String request = requests("member_check").get(0);
        // The body is form-encoded, so the email's @ shows as %40.
        assertTrue(request.contains("email=budi%40example.com") && request.contains("token=tok-1") && request.contains("versi=127"));
        // secure lists requests that came through the https tunnel, so member_check must go over
        // TLS.
        assertTrue(secure.contains("member_check"));
        assertEquals("Sesi berakhir", ShadowToast.getTextOfLatestToast());
        assertFalse(new DataPref(activity).isLoggedIn());
        Intent intent = nextStarted();
        assertOpens(LoginActivity.class, intent);
        // CLEAR_TASK starts login in a fresh task, leaving no home screen to go back to.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void memberDataOnResumeLandsInPengirimanPref() throws Exception {
        logIn();
        // A successful member_check lets the session stand, and member_get_data is then asked with
        // the code saved by logIn().
        answers.put("member_check", "{\"success\":1,\"message\":\"\",\"profile_picture\":\"\",\"saldo\":\"0\"}");
        answers.put("member_get_data", new JSONObject().put("success", 1).put("message", "").put("nama", "Budi")
                .put("saldo", "0").put("profile_picture", "").put("pengiriman_nama", "Budi S")
                .put("pengiriman_alamat", "Jl. Merdeka 10").put("pengiriman_telepon", "0812")
                .put("pengiriman_kodepos", "40111").put("pengiriman_province", "9")
                .put("pengiriman_city", "23").put("pengiriman_subdistrict", "357").toString());
        start(null);

        assertTrue(requests("member_get_data").get(0).contains("kode=KB01"));
        assertTrue(secure.contains("member_get_data"));
        SharedPreferences pengiriman = prefs("pengiriman_pref");
        assertEquals("Budi S", pengiriman.getString("pengiriman_nama", null));
        assertEquals("Jl. Merdeka 10", pengiriman.getString("pengiriman_alamat", null));
        assertEquals("40111", pengiriman.getString("pengiriman_kodepos", null));
        // The region ids arrive as the strings "9", "23" and "357" and must be saved as ints in
        // pengiriman_pref.
        assertEquals(9, pengiriman.getInt("pengiriman_province", 0));
        assertEquals(23, pengiriman.getInt("pengiriman_city", 0));
        assertEquals(357, pengiriman.getInt("pengiriman_subdistrict", 0));
        assertTrue(new DataPref(activity).isLoggedIn());
    }

    @Test
    public void optionsMenuOpensCartOnlyWhenItHoldsSomething() throws Exception {
        start(null);
        // Drains what start() already opened, so the checks below see only what the menu opens.
        while (nextStarted() != null) {
            // What the start opened (the permission request) is not the menu's
        }

        // A missing cart and an empty JSON object both count as empty: a toast and nothing opened.
        for (String empty : new String[] {null, "{}"}) {
            prefs("cart_pref").edit().putString("cart", empty).commit();
            // Resetting toasts makes the latest toast the one this click showed, not one from the
            // round before.
            ShadowToast.reset();
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_cart));
            assertEquals("Keranjang belanja kosong", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
        }
        // A cart object with one entry opens KeranjangActivity.
        prefs("cart_pref").edit().putString("cart", "{\"101\":2}").commit();
        shadowOf(activity).clickMenuItem(R.id.action_cart);
        assertOpens(KeranjangActivity.class, nextStarted());
        shadowOf(activity).clickMenuItem(R.id.action_info);
        assertOpens(InfoActivity.class, nextStarted());
    }

    @Test
    public void noConnectionShowsDialogAndOkCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app shows its dialog and sends no request to the fake server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start(null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tidak ada koneksi internet.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(requests.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle() lets the main thread act on the click before isFinishing is read.
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productLinkInStartIntentOpensBarang() throws Exception {
        // Neither the shop root nor another shop page may open BarangActivity; every intent each
        // start opened is checked.
        for (String link : new String[] {"https://tokodemo.storefront.example/", "https://tokodemo.storefront.example/tentang"}) {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            for (Intent started = nextStarted(); started != null; started = nextStarted()) {
                assertFalse(String.valueOf(started.getComponent()).contains("BarangActivity"));
            }
        }
        // A p-77 product link as the start intent's data opens the product with id "77".
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tokodemo.storefront.example/p-77")));

        Intent intent = nextStarted();
        assertOpens(BarangActivity.class, intent);
        assertEquals("77", intent.getStringExtra("idbarang"));
    }

    @Test
    public void openProfileAndListViewHeight() throws Exception {
        start(null);
        // The fragment sits in frameContainer, and openProfile is called on it directly.
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);

        // openProfile goes to login while logged out and to the account page after logIn().
        fragment.openProfile();
        assertOpens(LoginActivity.class, nextStarted());
        logIn();
        fragment.openProfile();
        assertOpens(AccountActivity.class, nextStarted());

        ListView listView = new ListView(activity);
        // With no adapter, setListViewHeightBasedOnChildren leaves the height of 10 as it was.
        listView.setLayoutParams(new ViewGroup.LayoutParams(300, 10));
        HomeFragment.setListViewHeightBasedOnChildren(listView);
        assertEquals(10, listView.getLayoutParams().height);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        HomeFragment.setListViewHeightBasedOnChildren(listView);
        View row = listView.getAdapter().getView(0, null, listView);
        row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The height is the sum of the rows plus one divider between each pair: for example, rows
        // of 48 and dividers of 2 give 3*48 + 2*2 = 148.
        assertEquals(3 * row.getMeasuredHeight() + 2 * listView.getDividerHeight(), listView.getLayoutParams().height);
    }
}
