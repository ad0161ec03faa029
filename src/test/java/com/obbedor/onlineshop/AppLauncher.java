/*
 * Runs MainActivity under Robolectric and waits until loading settles. It then prints toasts,
 * dialog texts, the search bar and each home section's visibility along with the names in its grid
 * cells, and renders the decor view into a PNG. main runs this class through JUnitCore, and run
 * reads views only after waitUntilLoaded returns. The qualifiers fix the screen at 360 by 1500 dp,
 * which sets the size of the picture.
 */
package com.obbedor.onlineshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbedor.onlineshop.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/*
 * Starts the app as its host would (Robolectric here): opens MainActivity, waits until the home
 * screen has loaded, prints what it shows and saves a picture of the window to target/home.png.
 * Not a test: start.sh runs it, against the stand-in shop server. The JVM's proxy settings
 * point the app at that server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1500dp")
public class AppLauncher {

    public static void main(String[] args) {
        // Exits with 0 when run finishes without an exception and 1 otherwise, so a script can
        // check the result.
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // onCreate has already committed the HomeFragment transaction before waiting begins.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntilLoaded();
        // Only the latest toast is reported; earlier ones are not.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog with its own layout may lack android.R.id.message, which gives an empty
            // line.
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("Dialog: " + (message == null ? "" : message.getText()));
        }
        // A screen that closed itself has nothing to report or draw.
        if (activity.isFinishing()) {
            System.out.println("The screen closed.");
            return;
        }

        TextView search = activity.findViewById(R.id.textViewSearch);
        System.out.println("Search bar: " + (search == null ? "-" : search.getText()));
        // Each row is a label followed by view id names. The last name is the view checked for
        // visibility, and in a three-entry row the name at index 1 is the grid whose cell names
        // are listed. For the Categories row, visibility comes from layoutKategori and the names
        // from gridViewKategori.
        String[][] sections = {
                {"Banner", "sliderBanner"}, {"Welcome page", "webViewWelcome"}, {"E-voucher", "layoutEVoucher"},
                {"Categories", "gridViewKategori", "layoutKategori"},
                {"Featured products", "gridViewFeaturedProduct", "layoutFeaturedProduct"},
                {"Latest products", "gridViewLatestProduct", "layoutLatestProduct"},
                {"Best-seller products", "gridViewBestSellerProduct", "layoutBestSellerProduct"},
                {"All products", "gridViewAllProducts", "layoutProducts"},
                {"Info button", "imageButtonInfo"}, {"Ad", "adView"}};
        for (String[] section : sections) {
            // A section whose view is not found in this layout is skipped rather than reported.
            View view = activity.findViewById(id(section[section.length - 1]));
            if (view == null) {
                continue;
            }
            // isShown is true only when the view and all its ancestors are visible and attached,
            // so a grid inside a hidden layout counts as hidden.
            String line = section[0] + ": " + (view.isShown() ? "visible" : "hidden");
            if (view.isShown() && section.length == 3) {
                line += " " + texts(activity.findViewById(id(section[1])));
            }
            System.out.println(line);
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must already exist; try-with-resources closes the file even if
        // compress throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/home.png");
    }

    // Loaded: no request or image under way and nothing for the main thread to do for a while.
    // The main thread's clock moves on with real time, as a host's does
    private static void waitUntilLoaded() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        // Runs at most 600 rounds of 100 ms, about 60 seconds, and stops after 15 quiet rounds in
        // a row, which is 1.5 seconds of calm.
        for (int i = 0; i < 600 && quiet < 15; i++) {
            Thread.sleep(100);
            // Checked before idling, so work still queued on the main thread or in the AsyncTask
            // pool resets the quiet count.
            boolean busy = !main.isIdle() || tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty();
            // Moves the main looper's clock by the same 100 ms that really passed and runs
            // whatever fell due.
            main.idleFor(Duration.ofMillis(100));
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /**
     * getIdentifier returns 0 for a name the app does not define.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    // The names in the cells that the grid shows
    private static String texts(ViewGroup grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each cell must contain textViewNama, as the item_barang and item_kategori cells do;
            // a cell without it would throw here.
            TextView name = grid.getChildAt(i).findViewById(R.id.textViewNama);
            names.append(names.length() == 0 ? "" : ", ").append(name.getText());
        }
        return "[" + names + "]";
    }
}
