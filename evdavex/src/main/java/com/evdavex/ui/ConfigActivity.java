package com.evdavex.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.R;
import com.evdavex.sdk.databinding.ConfigActivityBinding;

/**
 * The settings screen: shows ConfigurationsFragment in config_container.
 */
public class ConfigActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the fragment is added, because ConfigurationsFragment calls
        // SharedPrefManager.getInstance() in onCreateView.
        SharedPrefManager.getNewInstance(getApplicationContext());
        ConfigActivityBinding binding = ConfigActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the fragment itself; adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.config_container, new ConfigurationsFragment())
                    .commitNow();
        }
    }
}
