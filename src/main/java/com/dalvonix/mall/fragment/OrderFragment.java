/*
 * Shows the order tabs, or an empty layout when no user is logged in. bindEventListener reads the
 * start page from the arguments that newInstance set, then either builds the ViewPager and
 * TabLayout on the child FragmentManager or shows the empty layout with a not-logged-in toast.
 * onResume, also triggered when the fragment becomes visible, switches between these two states
 * when the login status no longer matches the screen, and it uses the empty layout's visibility to
 * tell which state is shown. The empty layout's button asks the host CaroMainActivity to select
 * position 0.
 */
package com.dalvonix.mall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.CaroMainActivity;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.delegate.OrderDelegate;

public class OrderFragment extends BaseFragmentPresenter<OrderDelegate> {

    /**
     * The page index from the arguments; it is passed to showPage during binding.
     */
    private int mPageIndex;

    private static String KEY_INDEX = "key_index";

    /**
     * The index has to go into the arguments because bindEventListener reads it with
     * getArguments(), which is null for a fragment built with the plain constructor.
     */
    public static OrderFragment newInstance(int index) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    protected Class<OrderDelegate> getDelegateClass() {
        return OrderDelegate.class;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Login is judged here by the first stored UserBean, while bindEventListener uses
            // isLogined.
            UserBean userInfo = UserManager.getInstance().getUserInfoResults().where().findFirst();
            // A VISIBLE empty layout with a stored user means the user logged in since the view
            // was built, so the pager is built and page 0 shown. A GONE layout with no user means
            // they logged out, so the tabs and pager are hidden. The other two combinations
            // already match the screen and change nothing.
            if (viewDelegate.getEmptyLayout().getVisibility() == View.VISIBLE && userInfo != null) {
                viewDelegate.showPage(0);
                // The pages are nested inside this fragment, so their adapter needs the child
                // FragmentManager rather than the activity's.
                FragmentManager fm = getChildFragmentManager();
                viewDelegate.getEmptyLayout().setVisibility(View.GONE);
                viewDelegate.getmTabs().setVisibility(View.VISIBLE);
                viewDelegate.getmVpContent().setVisibility(View.VISIBLE);
                viewDelegate.setupViewPager(viewDelegate.getmVpContent(), fm);
                viewDelegate.getmTabs().setupWithViewPager(viewDelegate.getmVpContent());
            } else if (viewDelegate.getEmptyLayout().getVisibility() == View.GONE && userInfo == null) {
                ToastUtil.show("暂未登录");
                viewDelegate.getEmptyLayout().setVisibility(View.VISIBLE);
                viewDelegate.getmTabs().setVisibility(View.GONE);
                viewDelegate.getmVpContent().setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        mPageIndex = getArguments().getInt(KEY_INDEX);
        viewDelegate.showPage(mPageIndex);
        FragmentManager fm = getChildFragmentManager();
        if (UserManager.getInstance().isLogined()) {
            viewDelegate.getEmptyLayout().setVisibility(View.GONE);
            viewDelegate.setupViewPager(viewDelegate.getmVpContent(), fm);
            viewDelegate.getmTabs().setupWithViewPager(viewDelegate.getmVpContent());
            // Unselected tabs use the gray color and the selected tab uses colorAccent.
            viewDelegate.getmTabs().setTabTextColors(getActivity().getResources().getColor(R.color.gray), getActivity().getResources().getColor(R.color.colorAccent));
        } else {
            ToastUtil.show("暂未登录");
            viewDelegate.getEmptyLayout().setVisibility(View.VISIBLE);
            viewDelegate.getmTabs().setVisibility(View.GONE);
            viewDelegate.getmVpContent().setVisibility(View.GONE);
        }

        // The host activity must be a CaroMainActivity for the cast in this listener to succeed;
        // position 0 is selected there.
        viewDelegate.getmGoto_main().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CaroMainActivity) getActivity()).selectPosition(0);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
