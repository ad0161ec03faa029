/*
 * Checks how the home screen handles a failing shop lookup, a server it cannot reach, a product
 * list that stops early and a body that is not JSON. The first two close the activity; the last
 * leaves it open.
 */
package com.obbedor.onlineshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/*
 * The error paths that the home screen's jobs rest on.
 */
public class HomeFragmentErrorTest extends HomeTestBase {

    private static final String ERROR = "Tidak dapat terhubung ke server. Coba lagi nanti.";

    @Test
    public void unknownShopShowsServersMessageAndCloses() throws Exception {
        // start() serves this object as the get_store answer, so the lookup itself reports
        // failure, and the toast must show its message.
        store = new JSONObject().put("success", 0).put("message", "Toko tidak ditemukan.");
        start(null);

        assertTrue(ShadowToast.showedToast("Toko tidak ditemukan."));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsErrorAndCloses() throws Exception {
        // Binding port 0 takes a free port, and closing it leaves nothing listening there, so the
        // app's plain http requests find no proxy; stopServer clears the property afterwards.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        start(null);

        assertTrue(ShadowToast.showedToast(ERROR));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endOfAllProductsShowsMessageAndAsksNoMore() throws Exception {
        // Page one claims three pages, but page two answers with failure, so loading stops after
        // two requests and the grid keeps page one's four cells.
        answers.put("get_all_products", products("a", 4, 3).toString());
        answers.put("get_all_products/2", "{\"success\":0,\"message\":\"Tidak ada produk lagi.\"}");
        start(null);
        idle();

        assertEquals(2, requests("get_all_products").size());
        assertEquals("Tidak ada produk lagi.", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ((GridView) view(R.id.gridViewAllProducts)).getCount());
    }

    @Test
    public void bodyThatIsNotJsonShowsErrorToast() throws Exception {
        answers.put("get_featured_products", "<html>Server sibuk</html>");
        start(null);

        assertTrue(ShadowToast.showedToast(ERROR));
        assertEquals(0, ((GridView) view(R.id.gridViewFeaturedProduct)).getCount());
        assertFalse(activity.isFinishing());
    }
}
