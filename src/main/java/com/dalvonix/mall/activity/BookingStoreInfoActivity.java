/*
 * Shows the activity_booking_store_info layout, with no data loading and no listeners.
 */
package com.dalvonix.mall.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalvonix.mall.R;

public class BookingStoreInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_store_info);
    }
}
