/*
 * Shows the main layout, puts a HomeFragment into frameContainer and inflates menu_main into the
 * options menu.
 */
package com.obbedor.onlineshop.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.obbedor.onlineshop.R;
import com.obbedor.onlineshop.fragment.HomeFragment;

/*
 * Nama : MainActivity.java
 * Tipe : Activity
 * Fungsi : Halaman awal aplikasi, menampilkan HomeFragment dan menu keranjang dan info
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs only on a first start, because after recreation the fragment manager restores the
        // HomeFragment it already holds, and replacing it again would build a second, fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameContainer, new HomeFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
