/*
 * Inflates activity_menu and links its BottomNavigationView to the NavController of
 * nav_host_fragment. Tapping an item navigates to it, and the selected item follows destination
 * changes.
 */
package org.jalritec.dating.single.girl.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.jalritec.dating.single.girl.R;

/**
 * Hosts the account list, the other users' profiles and the user's own profile, joined by the
 * bottom navigation.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // This must follow setContentView, because the host fragment is created while the layout
        // inflates. Any earlier, the lookup returns null and getNavController would throw.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        BottomNavigationView bottomNav = findViewById(R.id.bottomNav);
        NavigationUI.setupWithNavController(bottomNav, navHostFragment.getNavController());
    }
}
