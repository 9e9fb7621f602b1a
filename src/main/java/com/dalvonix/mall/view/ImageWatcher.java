/*
 * Full-screen image viewer built on a ViewPager that it creates and fills itself. show picks the
 * starting page from the clicked thumbnail's key in its group, installs a fresh adapter, makes the
 * view visible and notifies listeners. hide reverses this and drops the adapter and list. The
 * adapter builds each page on demand, asks the Loader for its picture, and switches between
 * loading view, placeholder, image and error drawable as the callback reports. show sets mUrlList
 * and hide resets it, and the adapter, the page listener and notifyState all read it.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：黑底上一页一张图，左右滑动换图，点图关闭，长按报告给 {@link OnPictureLongPressListener}。
 * 图由 {@link Loader} 加载；加载时显示 {@link LoadingUIProvider} 给的视图，失败时显示 errorImageRes；
 * 页码由 {@link IndexProvider} 显示。打开和关闭时通知 {@link OnStateChangedListener}。
 */
public class ImageWatcher extends FrameLayout {

    /**
     * Action tags passed to state listeners: the first is sent from show and the second from hide.
     */
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    /** 加载一张图，结果通过 {@link LoadCallback} 交回 */
    public interface Loader {
        /**
         * The page built for uri changes as lc's methods are called, so a loader may report
         * onLoadStarted before either result.
         */
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** 页码视图 */
    public interface IndexProvider {
        /**
         * initialView is called once per setIndexProvider; onPageChanged is called on show and on
         * every page selection.
         */
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    /** 加载中视图 */
    public interface LoadingUIProvider {
        /**
         * initialView is called for every page the adapter builds, so each page has its own
         * loading view, and start and stop receive that view.
         */
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        /**
         * Both methods are called together for each state change, and animatedValue is always 1.
         */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager mPager;
    private Loader mLoader;
    private int mErrorImageRes;
    /**
     * The status bar height in pixels is kept so that an index view added later gets the same top
     * padding.
     */
    private int mTranslucentStatus;
    private OnPictureLongPressListener mLongPressListener;
    private final List<OnStateChangedListener> mStateListeners = new ArrayList<>();
    private IndexProvider mIndexProvider;
    private View mIndexView;
    private LoadingUIProvider mLoadingUIProvider;
    /**
     * Never null: show substitutes an empty list for null, and hide resets it to an empty list.
     */
    private List<Uri> mUrlList = new ArrayList<>();
    private ImageView mClicked;
    /**
     * True between show and hide; handleBackPressed uses it to decide whether to consume the back
     * press.
     */
    private boolean mShown;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        // Starts hidden until show is called, and is clickable so touches on the black background
        // do not reach views beneath.
        setClickable(true);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads mUrlList at call time, so it sees the list set by the latest show.
                if (mIndexProvider != null) mIndexProvider.onPageChanged(ImageWatcher.this, position, mUrlList);
            }
        });
    }

    public void setLoader(Loader loader) {
        mLoader = loader;
    }

    public void setErrorImageRes(int errorImageRes) {
        mErrorImageRes = errorImageRes;
    }

    /** 状态栏高度（像素），页码视图向下让出这么多 */
    public void setTranslucentStatus(int statusBarHeight) {
        mTranslucentStatus = statusBarHeight;
        // Applies the padding right away to a current index view; setIndexProvider applies it to
        // later ones.
        if (mIndexView != null) mIndexView.setPadding(0, statusBarHeight, 0, 0);
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        mLongPressListener = listener;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null) mStateListeners.add(listener);
    }

    public void setIndexProvider(IndexProvider provider) {
        // Replacing a provider removes the old view first, so at most one index view is attached.
        if (mIndexView != null) removeView(mIndexView);
        mIndexProvider = provider;
        mIndexView = provider == null ? null : provider.initialView(getContext());
        if (mIndexView != null) {
            mIndexView.setPadding(0, mTranslucentStatus, 0, 0);
            // A view that brings its own layout params keeps them; otherwise it is centered at the
            // top.
            if (mIndexView.getLayoutParams() == null) {
                addView(mIndexView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            } else {
                addView(mIndexView);
            }
        }
    }

    public void setLoadingUIProvider(LoadingUIProvider provider) {
        mLoadingUIProvider = provider;
    }

    /**
     * 从 clicked 这张缩略图打开看图，imageGroupList 是同一组缩略图（键为序号），urlList 是对应的大图地址。
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        mClicked = clicked;
        mUrlList = urlList == null ? new ArrayList<Uri>() : urlList;
        int position = 0;
        if (imageGroupList != null) {
            for (int i = 0; i < imageGroupList.size(); i++) {
                // Matches by reference; if clicked is not in the group, the viewer starts at page
                // 0.
                if (imageGroupList.valueAt(i) == clicked) {
                    position = imageGroupList.keyAt(i);
                    break;
                }
            }
        }
        // Clamps to a valid page. For example, key 5 with 3 urls opens page 2. An empty list gives
        // min(5, -1) = -1, which max raises back to 0.
        position = Math.max(0, Math.min(position, mUrlList.size() - 1));
        // A new adapter each time makes the pager build pages for the new list instead of reusing
        // old ones.
        mPager.setAdapter(new ImagePagerAdapter());
        mPager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        // Brought to the front so it covers sibling views added after it in the same parent.
        bringToFront();
        mShown = true;
        // Reported here as well, so the index view shows the opening page even if the pager
        // reports no selection for it.
        if (mIndexProvider != null) mIndexProvider.onPageChanged(this, position, mUrlList);
        notifyState(STATE_ENTER_DISPLAYING);
    }

    /**
     * 返回键：正在看图就关闭看图并返回 true，否则返回 false。
     */
    public boolean handleBackPressed() {
        if (!mShown) return false;
        hide();
        return true;
    }

    private void hide() {
        // Listeners are notified while the adapter and list are still in place, so they receive
        // the page and uri being closed.
        mShown = false;
        setVisibility(GONE);
        notifyState(STATE_EXIT_HIDING);
        // Dropping the adapter removes the pages; the clicked view and the list are cleared after
        // that.
        mPager.setAdapter(null);
        mClicked = null;
        mUrlList = new ArrayList<>();
    }

    private void notifyState(int state) {
        int position = mPager.getCurrentItem();
        // The bounds check gives a null uri when the list is empty.
        Uri uri = position >= 0 && position < mUrlList.size() ? mUrlList.get(position) : null;
        // Iterates over a copy, so a listener may register others during the callback.
        for (OnStateChangedListener l : new ArrayList<>(mStateListeners)) {
            l.onStateChangeUpdate(this, mClicked, position, uri, 1f, state);
            l.onStateChanged(this, position, uri, state);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count follows mUrlList at call time; show changes the list before installing a
            // new adapter.
            return mUrlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is also its own key object, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each page gets a fresh loading view from the provider, or none if no provider is
            // set.
            final View loadingView = mLoadingUIProvider == null ? null : mLoadingUIProvider.initialView(container.getContext());
            if (loadingView != null) {
                page.addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the picture closes the whole viewer, not just this page.
                    hide();
                }
            });
            image.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // position is captured when the page is built. Returning true consumes the
                    // long press, so no click follows it.
                    if (mLongPressListener != null) mLongPressListener.onPictureLongPress(image, mUrlList.get(position), position);
                    return true;
                }
            });
            container.addView(page);
            // Without a loader the page stays blank, apart from a loading view that is never
            // started.
            if (mLoader != null) {
                mLoader.load(container.getContext(), mUrlList.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        if (loadingView != null) {
                            mLoadingUIProvider.stop(loadingView);
                            loadingView.setVisibility(GONE);
                        }
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (loadingView != null) {
                            loadingView.setVisibility(VISIBLE);
                            mLoadingUIProvider.start(loadingView);
                        }
                        // A null placeholder leaves whatever the ImageView already shows.
                        if (placeholder != null) image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (loadingView != null) {
                            mLoadingUIProvider.stop(loadingView);
                            loadingView.setVisibility(GONE);
                        }
                        // Prefers the loader's error drawable, then errorImageRes; 0 means no
                        // fallback is set and the image is left as it is.
                        if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                        else if (mErrorImageRes != 0) image.setImageResource(mErrorImageRes);
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page frame built in instantiateItem from the pager.
            container.removeView((View) object);
        }
    }
}
