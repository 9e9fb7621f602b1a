/*
 * Full-screen pager for viewing a list of images and saving the one on screen to shared storage.
 * The URL list arrives as an intent extra. Each pager page downloads its image with Picasso on the
 * io scheduler, shows it in a zoomable PhotoView and records the bitmap in mPageImages under its
 * position until the page is destroyed. The save button reads the current position's URL and
 * bitmap and passes them to saveImgToSD, which writes a JPEG and asks the media scanner to index
 * it. A tap on a photo closes the activity, and onPageSelected keeps the "n / total" counter
 * current.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.util.StringUtil;
import com.dalvonix.mall.util.ToastUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 一组图片查看和保存的Activity
 */
public class InvoiceImageActivity extends Activity implements ViewPager.OnPageChangeListener {

    private Unbinder mBind;
    /**
     * Intent extra key under which launch stores the URL list and onCreate reads it back.
     */
    private static final String KEY_IMG_URL = "KEY_IMG_URL";

    @BindView(R.id.hvp_photo)
    ViewPager mHackyViewPager;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.iv_action)
    ImageView mIv_action;
    @BindView(R.id.tv_pager)
    TextView mTv_pager;


    /**
     * Bitmap of the page shown when save is tapped; the save button writes this bitmap.
     */
    private Bitmap mImage;
    /**
     * Downloaded bitmaps keyed by pager position: filled when a page's download succeeds and
     * cleared for a position when the pager destroys that page, so only pages the pager still
     * holds have entries.
     */
    private final SparseArray<Bitmap> mPageImages = new SparseArray<Bitmap>();
    private String mTag = getClass().getSimpleName();
    private ArrayList<String> mImgUrlList;
    /**
     * Set to the URL of the page shown when save is tapped.
     */
    private String mCurImaUrl;
    /**
     * Suffix " / total" computed once in onCreate; with 3 URLs, selecting index 1 shows "2 / 3".
     */
    private String mTotalP;

    /**
     * Passes the URLs as a serializable extra and suppresses the transition animation.
     */
    public static void launch(Activity context, ArrayList<String> imgUrls) {
        Intent intent = new Intent(context, InvoiceImageActivity.class);
        intent.putExtra(KEY_IMG_URL, imgUrls);
        context.startActivity(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.overridePendingTransition(0, 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_image);
        mBind = ButterKnife.bind(this);

        // 资源初始化
        mIv_action.setImageResource(R.drawable.save_image);

        // 获取传递的图片url列表
        mImgUrlList = (ArrayList<String>) getIntent().getSerializableExtra(KEY_IMG_URL);

        // With a null or empty list there is nothing to page through, so a toast is shown and the
        // activity finishes without setting an adapter.
        if (mImgUrlList != null && mImgUrlList.size() > 0) {
            // 初始化图片资源
            mHackyViewPager.setOffscreenPageLimit(2);
            mHackyViewPager.setAdapter(new SamplePagerAdapter());
            mHackyViewPager.addOnPageChangeListener(this);
            mIv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving needs both a URL and the shown page's downloaded bitmap; before that
                    // download finishes, the tap does nothing.
                    int current = mHackyViewPager.getCurrentItem();
                    mCurImaUrl = mImgUrlList.get(current);
                    mImage = mPageImages.get(current);
                    if (!TextUtils.isEmpty(mCurImaUrl) && mImage != null) {
                        saveImgToSD(mCurImaUrl);
                    }
                }
            });

            // 设置当前位置
            mTotalP = " / " + mImgUrlList.size();
            mTv_pager.setText("1" + mTotalP);
        } else {
            ToastUtils.showToast("加载图片失败，请重试");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBind != null) {
            mBind.unbind();
        }
    }

    /**
     * 保存图片到SD卡
     *
     * @param imageUrl 图片的url
     */
    public void saveImgToSD(String imageUrl) {
        // The file name is the MD5 of the URL, so saving the same image again targets the same
        // file.
        String fileName = StringUtil.getMD5(imageUrl) + ".jpeg";
        // The target folder is a fixed subfolder of the public Pictures directory; the success
        // toast shows the same path relative to storage.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/示例商城";
        File file = saveFile(mImage, fileName, path);

        if (file != null) {
            ToastUtils.showToast("图片保存到" + "/Pictures/示例商城");
            //扫描更新图库
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } else {
            ToastUtils.showToast("图片保存失败");
        }
    }


    /**
     * Writes bm as a JPEG at quality 100 into path/fileName, creating the folder and file when
     * needed; the stream is closed even if compress throws. Returns the file, or null when an
     * IOException occurs.
     */
    public File saveFile(Bitmap bm, String fileName, String path) {
        File file = null;
        try {
            File dirFile = new File(path);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            file = new File(dirFile, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening a FileOutputStream truncates an existing file, so a repeated save replaces
            // its earlier contents.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so 1 is added for display.
        mTv_pager.setText((position + 1) + mTotalP);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Creates one PhotoView per URL; the view itself is returned as the page's key object, which
     * isViewFromObject compares by identity.
     */
    private class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImgUrlList.size();
        }

        @Override
        public View instantiateItem(final ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            photoView.setDrawingCacheEnabled(true);
            final int pagePosition = position;
            // List entries are appended to IMAGE_ROOT_URL, so the extra holds paths relative to
            // that root.
            final String noCacheImgUrl = AppConfig.IMAGE_ROOT_URL + mImgUrlList.get(position);
            final PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
            // The loading indicator and save button are shared by all pages. Each page start shows
            // the indicator and hides the button, and each successful download reverses that, so
            // with neighbouring pages loading the button can reappear while the current page is
            // still loading.
            if (mPbLoading != null) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            if (mIv_action != null) {
                mIv_action.setVisibility(View.INVISIBLE);
            }

            // 在io线程下载图片，RxJava 2 不接受 null 作为数据项
            Observable.just(noCacheImgUrl)
                    .map(new Function<Object, Bitmap>() {
                        // When Picasso throws, null is returned; RxJava 2 turns a null map result
                        // into an error, so the error consumer shows the failure toast and this
                        // page stores no bitmap.
                        @Override
                        public Bitmap apply(Object object) throws Exception {
                            Bitmap image = null;
                            try {
                                // Each page downloads into its own bitmap.
                                // Picasso's get() blocks, so this runs on the io scheduler.
                                image = Picasso.with(InvoiceImageActivity.this).load(noCacheImgUrl).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return image;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bm) throws Exception {
                            photoView.setImageBitmap(bm);
                            // Storing under pagePosition lets the save button find this bitmap
                            // through the pager's current item.
                            mPageImages.put(pagePosition, bm);
                            if (mPbLoading != null) {
                                mPbLoading.setVisibility(View.GONE);
                            }
                            if (attacher != null) {
                                // update makes the attacher recompute its scaling for the newly
                                // set bitmap.
                                attacher.update();
                            }
                            if (mIv_action != null) {
                                mIv_action.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showToast("加载图片失败，请重试");
                        }
                    });

            // Taps on or outside the photo both close the viewer without an exit animation.
            attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                    overridePendingTransition(0, 0);
                }

                public void onOutsidePhotoTap() {
                    finish();
                    overridePendingTransition(0, 0);
                }
            });

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Dropping the bitmap together with the page keeps mPageImages limited to pages the
            // pager still holds.
            mPageImages.remove(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
