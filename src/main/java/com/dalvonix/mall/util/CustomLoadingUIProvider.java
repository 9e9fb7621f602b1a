package com.dalvonix.mall.util;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.dalvonix.mall.view.ImageWatcher;

/**
 * Loading view of the full-screen viewer: a spinning progress circle shown while a picture loads.
 */
public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {
    @Override
    public View initialView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    @Override
    public void start(View loadView) {
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View loadView) {
        loadView.setVisibility(View.GONE);
    }
}
