package com.obbedor.onlineshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

/*
 * One short test a job of the home screen, through MainActivity as the app starts it.
 */
public class HomeFragmentTest extends HomeTestBase {

    @Test
    public void startShowsHomeScreenWithMenu() throws Exception {
        start(null);

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, view(R.id.layoutSearch).getVisibility());
        assertNotNull(view(R.id.action_cart));
        assertNotNull(view(R.id.action_info));
        assertEquals("tokodemo", activity.getSharedPreferences("data_pref", Context.MODE_PRIVATE)
                .getString("username", null));
        assertTrue(requests("get_store").get(0).contains("username=tokodemo"));
        assertEquals("Toko Uji", ((TextView) view(R.id.textViewSearch)).getText().toString());
    }
}
