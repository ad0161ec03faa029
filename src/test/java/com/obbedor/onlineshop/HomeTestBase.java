/*
 * Each test gets two local servers that share one handler, proxy properties that point the app at
 * them, inline AsyncTask execution, and a complete default shop in `store` and `answers` for tests
 * to override before start(). The handler logs each request as name?body and picks an answer by
 * page, falling back to the plain name and then to 404; requests(name) filters that log. start()
 * serves `store` as get_store, builds and resumes MainActivity, and idles; stopServer removes the
 * servers and proxy properties after each test.
 */
package com.obbedor.onlineshop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obbedor.onlineshop.activity.MainActivity;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/*
 * Opens MainActivity as the app does, against a fake shop server inside the test JVM that the
 * app reaches through the JVM's proxy settings. Each test puts the answers it needs in `answers`
 * (by the last part of the path, or with "/p" for page p); background work runs inline, so that
 * idle() finishes it. Requests for https addresses come through a CONNECT tunnel to the same
 * answers over TLS, with a certificate that only these tests trust; `secure` names them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {

    protected HttpServer server;
    /**
     * Keyed by the last path segment, or segment/page; a test's own entries overwrite the
     * defaults, because startServer runs first.
     */
    protected final Map<String, String> answers = new HashMap<>();
    /**
     * Each entry is name?body; server threads add to it, so every access locks on the list itself.
     */
    protected final List<String> requests = new ArrayList<>();
    /**
     * Names of requests that arrived on the https server, filled under the same lock as requests.
     */
    protected final List<String> secure = new ArrayList<>();
    private HttpsServer secureServer;
    private ServerSocket tunnel;
    /**
     * Built once by tls() and shared by every test in the JVM.
     */
    private static SSLContext tls;
    /**
     * The get_store answer; start() serializes it at that moment, so changes must come before
     * start().
     */
    protected JSONObject store;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        HttpHandler answering = exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the last path segment counts, so any host or directory ending in get_store gets
            // the same answer.
            String name = path.substring(path.lastIndexOf('/') + 1);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(name + "?" + body);
                if (exchange instanceof HttpsExchange) {
                    secure.add(name);
                }
            }
            // Reads the page from the form body, with p=n either first or after an &. A body of
            // username=x&p=2 to get_all_products looks up get_all_products/2, then
            // get_all_products if that is missing.
            Matcher page = Pattern.compile("(^|&)p=(\\d+)").matcher(body);
            String answer = answers.get(page.find() ? name + "/" + page.group(2) : name);
            answer = answer == null ? answers.get(name) : answer;
            byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            // With no answer, status 404 and length -1 send no body; otherwise the exact byte
            // length is sent, since 0 would mean a chunked body.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        };
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", answering);
        server.start();
        // The app's plain http requests to any host go through this proxy, so they reach the
        // handler.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        secureServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        secureServer.createContext("/", answering);
        secureServer.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread tunnels = new Thread(this::openTunnels);
        tunnels.setDaemon(true);
        tunnels.start();
        // Https requests send a CONNECT to this port, which openTunnels joins to secureServer.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        // The app's https connections get a socket factory whose trust store holds only the
        // generated certificate, so their handshake with secureServer succeeds.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
        // AsyncTask background work runs on the calling thread at execute(), leaving only its
        // results for idle() to deliver.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        store = new JSONObject()
                .put("success", 1).put("message", "ok").put("namatoko", "Toko Uji")
                .put("tentang", "").put("sms", "").put("bbm", "").put("wa", "0812").put("line", "")
                .put("pembayaran", "BCA").put("pembayaran_kode", "1").put("dropship", "0")
                .put("lokasi_lat", "-6.2").put("lokasi_lon", "106.8").put("pengiriman", 1)
                .put("delivery", 0).put("saldo", 0).put("jenis", 1).put("website", "tokouji.example")
                .put("menu_pengiriman", 1).put("menu_pembayaran", 1).put("menu_kategori", 1)
                .put("menu_kategori_list", 0).put("menu_konfirmasi", 1).put("evoucher", 0)
                .put("banner_updated", "1").put("banner_description", "").put("banner", 0)
                .put("banner2", 0).put("banner3", 0).put("banner4", 0).put("banner5", 0)
                .put("kategori_pilihan", "1").put("kategori_pilihan_idkategori", "1")
                .put("kategori_terlaris", "1").put("kategori_terlaris_idkategori", "2")
                .put("kategori_terbaru", "1").put("welcome_message", 0);
        // Defaults: a shop that is not premium, two categories, 2 featured, 3 best-seller, and 4
        // products all on one page.
        answers.put("check_premium", "{\"success\":1,\"active\":0}");
        answers.put("get_categories", new JSONObject().put("success", 1).put("message", "ok")
                .put("menu_kategori", 1).put("menu_kategori_list", 0)
                .put("kategori", new JSONArray()
                        .put(new JSONObject().put("idkategori", "1").put("nama", "Baju").put("gambar", "baju.png"))
                        .put(new JSONObject().put("idkategori", "2").put("nama", "Sepatu").put("gambar", "sepatu.png")))
                .toString());
        answers.put("get_featured_products", products("pilihan", 2, 1).toString());
        answers.put("get_best_seller_products", products("laris", 3, 1).toString());
        answers.put("get_all_products", products("semua", 4, 1).toString());
    }

    @After
    public void stopServer() throws IOException {
        // Closing the tunnel socket makes accept fail and ends openTunnels; the properties are
        // cleared so neither the next test nor the error test's port change inherits them.
        server.stop(0);
        secureServer.stop(0);
        tunnel.close();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /** TLS for os.shopbuilder.example, with a key that keytool makes for these tests, trusted here alone. */
    private static synchronized SSLContext tls() throws Exception {
        // The check and the build run under the class lock, so concurrent callers build at most
        // once.
        if (tls == null) {
            File store = new File(Files.createTempDirectory("shop-tls").toFile(), "shop.p12");
            // The host name is both the certificate's common name and its subject alternative
            // name, so hostname checks for that host pass; the validity is 2 days.
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "shop", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=os.shopbuilder.example", "-ext", "SAN=dns:os.shopbuilder.example",
                    "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "shop-test")
                    .inheritIO().start();
            // A non-zero exit from keytool stops setup here rather than failing later on a missing
            // file.
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            char[] password = "shop-test".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, password);
            }
            // The keys are in memory now, so the temporary file and its directory are removed.
            store.delete();
            store.getParentFile().delete();
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX");
            // The same keystore gives the server its key and the client its only trust anchor.
            trustManagers.init(keys);
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        }
        return tls;
    }

    // Answers each CONNECT that the app sends to its https proxy and joins the tunnel to secureServer
    private void openTunnels() {
        try {
            while (true) {
                Socket app = tunnel.accept();
                InputStream in = app.getInputStream();
                // Reads the CONNECT request up to its blank line, ignoring CRs: last keeps the
                // previous non-CR byte, so \r\n\r\n ends the loop when the second \n follows the
                // first.
                for (int last = 0, c; (c = in.read()) != -1 && !(c == '\n' && last == '\n'); ) {
                    last = c == '\r' ? last : c;
                }
                app.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // The requested host is never read; every tunnel leads to secureServer.
                Socket target = new Socket("127.0.0.1", secureServer.getAddress().getPort());
                // One thread per direction, so either side can send while the other waits.
                pipe(app, target);
                pipe(target, app);
            }
        } catch (IOException closed) {
            // The test is over
        }
    }

    private static void pipe(Socket from, Socket to) {
        Thread thread = new Thread(() -> {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
                // Passing end of stream on as a half-close lets the far side see it while the
                // reverse pipe keeps running.
                to.shutdownOutput();
            } catch (IOException ignored) {
                // One side closed
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** A product answer with `count` products named prefix1.., all the keys the fragment reads. */
    protected static JSONObject products(String prefix, int count, int pages) throws Exception {
        // For example, products("a", 4, 3) gives a1 to a4, named "a 1" to "a 4" and priced 10000
        // to 40000, with pages set to 3.
        JSONArray barang = new JSONArray();
        for (int i = 1; i <= count; i++) {
            JSONObject c = new JSONObject().put("idbarang", prefix + i).put("nama", prefix + " " + i)
                    .put("harga", String.valueOf(10000 * i)).put("gambar", prefix + i + ".png");
            // Each of these keys holds the key plus the index, such as diskon2 for product 2, so
            // tests can tell which product an extra came from.
            for (String key : new String[] {"jumlah", "berat", "deskripsi", "gambar2", "gambar3", "gambar4",
                    "gambar5", "harga_lama", "link_bukalapak", "link_tokopedia", "link_shopee", "url", "diskon"}) {
                c.put(key, key + i);
            }
            // Ten variation name and quantity pairs and five wholesale price and minimum pairs are
            // present but empty.
            for (int j = 1; j <= 10; j++) {
                c.put("variasi" + j + "_nama", "").put("variasi" + j + "_jumlah", "");
                if (j <= 5) {
                    c.put("harga_grosir" + j, "").put("harga_grosir" + j + "_minimal", "");
                }
            }
            barang.put(c);
        }
        return new JSONObject().put("success", 1).put("message", "ok").put("barang", barang)
                .put("jumlah_barang", count).put("pages", pages);
    }

    /** Opens MainActivity (with the given start intent, or none) and finishes all it loads. */
    protected MainActivity start(Intent intent) throws Exception {
        answers.put("get_store", store.toString());
        // setup() runs create, start and resume, and idle() then delivers what those steps
        // started.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Runs the main thread for a second of its clock: results, layout passes, what they start. */
    protected void idle() {
        // idleFor runs every task due within that second of the paused main looper's clock,
        // delayed ones included, and advances the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected List<String> requests(String name) {
        List<String> found = new ArrayList<>();
        // Copies under the lock, so the caller's list no longer changes while server threads log.
        synchronized (requests) {
            for (String request : requests) {
                // Matching the name plus ? keeps a name from also matching a longer name that
                // begins with it.
                if (request.startsWith(name + "?")) {
                    found.add(request);
                }
            }
        }
        return found;
    }
}
