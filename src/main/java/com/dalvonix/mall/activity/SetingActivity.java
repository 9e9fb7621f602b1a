/*
 * Settings screen that shows five fixed entries and runs an action chosen by the tapped row's
 * position: profile, an up-to-date notice, about, feedback and clearing the cache.
 * bindEventListener builds the list, hands the adapter to the view delegate and attaches the click
 * handler. clearAllCache empties the internal cache directory and, when external storage is
 * mounted, the external one, removing each tree through deleteDir.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.SetingActivityViewDelegate;
import com.dalvonix.mall.util.AppTools;
import com.dalvonix.mall.view.sweetalert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置页面
 */
public class SetingActivity extends BaseActivityPresenter<SetingActivityViewDelegate> {
    /**
     * Single-column adapter over the entry titles, created in bindEventListener.
     */
    BaseQuickAdapter adapter;

    public static void launch(Context context) {
        launch(SetingActivity.class, context);
    }

    @Override
    protected Class<SetingActivityViewDelegate> getDelegateClass() {
        return SetingActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // The order of these titles must match the position cases in the click handler; reordering
        // one without the other runs the wrong action.
        List<String> list = new ArrayList<>();
        list.add("个人资料");
        list.add("更新");
        list.add("关于悦享商城");
        list.add("意见反馈");
        list.add("清除缓存");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_setting) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.name, item);
                // Only the first row sets its tips view visible.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tips, true);
                }
            }
        };
        viewDelegate.setAdapter(adapter);


        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        MyProfileActivity.launch(SetingActivity.this);
                        break;
                    case 1:
                        // Shows a success dialog saying the app is current; no version check is
                        // made here.
                        new SweetAlertDialog(SetingActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("已经是最新的版本")
                                .show();
                        break;
                    case 2:
                        AboutCaroActivity.launch(SetingActivity.this);
                        break;
                    case 3:
                        // Feedback needs a logged-in user; otherwise the login screen opens
                        // instead.
                        if(UserManager.getInstance().isLogined())
                             AppTools.startMQ(SetingActivity.this);
                        else
                            LoginActivityPresenter.launch(SetingActivity.this);
                        break;
                    case 4:
                        new SweetAlertDialog(SetingActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("是否清除缓存？")
                                .setConfirmText("确定")
                                .setCancelText("取消")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // The dialog is closed before the cache is cleared.
                                        sDialog.cancel();
                                        SetingActivity.clearAllCache(SetingActivity.this);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * 清除数据的缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // The external cache is touched only while external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Removes a file or directory tree depth first and returns whether everything went. On the
     * first child that fails it returns false at once, leaving the remaining children and the
     * directory in place. A null argument gives false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Once its children are gone the directory itself is deleted, so the cache directories are
        // removed as well, not just emptied; a plain file is deleted directly.
        return dir != null && dir.delete();
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the parent's teardown.
        super.onDestroy();
    }
}
