/*
 * A launcher screen: it applies the splash theme before super.onCreate, starts MainActivity, and
 * finishes itself so it leaves the back stack.
 */
package com.dalvonix.mall.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalvonix.mall.R;

public class RxSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.SplashTheme);
        super.onCreate(savedInstanceState);
        MainActivity.launch(this);
        finish();
    }
}
