/*
 * Builds an ImageWatcher lazily and lays it over the Activity's content area. The chained setters
 * only store settings in fields. The first show call copies every stored setting into a new
 * watcher and adds it full-size to android.R.id.content. Later show calls reuse that same watcher,
 * so settings changed after the first show are never applied to it. handleBackPressed lets the
 * host's back handling close the viewer first.
 */
package com.dalvonix.mall.view;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 把 {@link ImageWatcher} 挂到 Activity 的内容区最上层。先用链式方法配置，第一次 {@link #show} 时创建看图视图。
 */
public class ImageWatcherHelper {

    /**
     * The activity whose android.R.id.content frame receives the watcher; it is held for the
     * helper's whole lifetime.
     */
    private final Activity mActivity;
    private final ImageWatcher.Loader mLoader;
    /**
     * Null until the first show and kept afterwards. This is what stops later show calls from
     * adding a second overlay.
     */
    private ImageWatcher mImageWatcher;
    /**
     * Zero unless setTranslucentStatus is called; it is passed to the watcher as-is.
     */
    private int mStatusBarHeight;
    private int mErrorImageRes;
    private ImageWatcher.OnPictureLongPressListener mLongPressListener;
    private ImageWatcher.OnStateChangedListener mStateChangedListener;
    private ImageWatcher.IndexProvider mIndexProvider;
    private ImageWatcher.LoadingUIProvider mLoadingUIProvider;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mLoader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        mErrorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        mLongPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        mStateChangedListener = listener;
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider provider) {
        mIndexProvider = provider;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        mLoadingUIProvider = provider;
        return this;
    }

    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        // The watcher is created only once. The fields are read only here, so setters called after
        // the first show do not reach the existing watcher.
        if (mImageWatcher == null) {
            mImageWatcher = new ImageWatcher(mActivity);
            mImageWatcher.setLoader(mLoader);
            mImageWatcher.setTranslucentStatus(mStatusBarHeight);
            mImageWatcher.setErrorImageRes(mErrorImageRes);
            mImageWatcher.setOnPictureLongPressListener(mLongPressListener);
            mImageWatcher.addOnStateChangedListener(mStateChangedListener);
            mImageWatcher.setIndexProvider(mIndexProvider);
            mImageWatcher.setLoadingUIProvider(mLoadingUIProvider);
            // The watcher is added as the last child of the content frame, with MATCH_PARENT in
            // both directions, so it draws above the existing layout.
            ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
            content.addView(mImageWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mImageWatcher.show(clicked, imageGroupList, urlList);
    }

    /**
     * 返回键：看图开着就关掉并返回 true。
     */
    public boolean handleBackPressed() {
        // Returns false without creating anything when show has never run.
        return mImageWatcher != null && mImageWatcher.handleBackPressed();
    }
}
