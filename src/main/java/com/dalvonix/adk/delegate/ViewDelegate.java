/*
 * Base view delegate that inflates a subclass's content layout and wraps it in a LoadingLayout,
 * which the show methods switch between loading, empty, error and content. That wrapper goes
 * inside root_layout, which carries the title bar and back button. create must run first, since it
 * sets the fields that the lookup, toolbar, title and state methods dereference. initWidget then
 * binds ButterKnife against the root layout, and destroy unbinds it. Views are fetched by id
 * through a SparseArray cache, and the host activity comes from rootView's context rather than
 * from bindActivity.
 */
package com.dalvonix.adk.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvonix.adk.R;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.adk.view.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ViewDelegate implements IViewDelegate {
    private Unbinder mUnbinder;
    protected View rootView;
    /**
     * Cache of id lookups in the root layout; create clears it so views from an earlier inflation
     * are not returned.
     */
    protected final SparseArray<View> mViews = new SparseArray<>();
    private LinearLayout mRootLayout;
    private LoadingLayout mLoadingLayout;
    private TextView name;
    /**
     * Title bar container from root_layout; setTitle makes it visible.
     */
    RelativeLayout tool_rl;
    private Activity mActivity;
    private Fragment mFragment;

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViews.clear();
        int rootLayoutId = getRootLayoutId();
        // attachToRoot is false: container only supplies layout params, and the view is handed to
        // LoadingLayout.wrap instead of being attached.
        rootView = inflater.inflate(rootLayoutId, container, false);
        // Inflated with no parent, so the root element's own layout_ attributes are not applied.
        mRootLayout = (LinearLayout) inflater.inflate(R.layout.root_layout,
                null, false);
        mLoadingLayout = LoadingLayout.wrap(rootView);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Index 1 puts the content after root_layout's first child; addView needs at least one
        // child already there, or it throws.
        mRootLayout.addView(mLoadingLayout, 1, lp);

        name = (TextView) mRootLayout.findViewById(R.id.title_name);
        tool_rl = (RelativeLayout) mRootLayout.findViewById(R.id.tool_rl);
        // Back closes the activity found through getActivity, after first hiding the keyboard of
        // any focused view that still has a window token.
        mRootLayout.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    IBinder token = view.getWindowToken();
                    if (null != token) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                getActivity().finish();
            }
        });
    }

    @Override
    public final void bindActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void bindFragment(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    @CallSuper
    public void destroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }


    @Override
    public Toolbar getToolbar() {
        // Looks up base_toolbar through the cache; returns null when the layout has no such view.
        return get(R.id.base_toolbar);
    }

    @Override
    public final void hideToolbar() {
        if (getToolbar() != null) {
            getToolbar().setVisibility(View.GONE);
        }
    }

    @Override
    public final void showToolbar() {
        if (getToolbar() != null) {
            getToolbar().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getRootView() {
        // Returns the outer root_layout wrapper, which holds both the title bar and the content,
        // not rootView itself.
        return mRootLayout;
    }

    @Override
    @CallSuper
    public void initWidget() {
        if (getRootView() != null) {
            // Binds annotated fields against the whole wrapper, so ids in both the title bar and
            // the content resolve. Before create, getRootView is null and nothing is bound.
            mUnbinder = ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * 通过资源controlId获取控件
     *
     * @param id 资源id
     * @return 控件
     */
    public <T extends View> T bindView(int id) {
        // Checks the cache first, then calls findViewById on the wrapper. The first call for an id
        // searches and stores the view, and later calls return it. A missing id stores null, so it
        // is searched again each time, and the unchecked cast means a wrong T fails at the caller.
        T v = (T) mViews.get(id);
        if (v == null) {
            v = getRootView().findViewById(id);
            mViews.put(id, v);
        }
        return v;
    }

    public <T extends View> T get(int id) {
        return bindView(id);
    }

    public void setOnClickListener(View.OnClickListener listener, int... ids) {
        // Only an explicit null array returns early; an empty one loops zero times. Each id must
        // exist in the root layout, since get returns null for a missing one.
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            get(id).setOnClickListener(listener);
        }
    }

    public void showBackIcon() {
        // Acts on the activity's support action bar, not on base_toolbar; without an action bar
        // this does nothing.
        AppCompatActivity activity = getActivity();
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void hideBackIcon() {
        AppCompatActivity activity = getActivity();
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
        }
    }

    public void hideFragmentToobarBackIcon() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
        mRootLayout.findViewById(R.id.back).setVisibility(View.GONE);
    }

    /**
     * Restores only the toolbar icon; the back view that hideFragmentToobarBackIcon hid stays
     * gone.
     */
    public void showFragmentToobarBackIcon() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.icon_common_back);
        }
    }

    // Return whether the touch falls outside the focused EditText.
    private boolean isHideInput(View v, MotionEvent ev) {
        // A null focus or a non-EditText gives false, so the keyboard is left alone. Example: an
        // EditText at window position (100, 200), 300 wide and 50 high, counts a touch as inside
        // when 100 < x < 400 and 200 < y < 250. The bounds are strict, so a touch exactly on an
        // edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInEt = ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    @Override
    public void hideSoftInput(MotionEvent ev) {
        View v = getActivity().getCurrentFocus();
        // A null focus makes isHideInput return false, so v is not dereferenced below.
        if (isHideInput(v, ev)) {
            IBinder token = v.getWindowToken();
            if (null != token) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public RelativeLayout getTool_rl() {
        return tool_rl;
    }

    public final void setTitle(String title) {
        // A null or empty title leaves both the bar and the current text unchanged.
        if (!TextUtils.isEmpty(title)) {
            tool_rl.setVisibility(View.VISIBLE);
            name.setText(title);
        }

    }

    public final void setTitle(@StringRes int resId) {
        String title = getString(resId);
        setTitle(title);
    }

    public final void setFragmentTitle(String title) {
    }

    public final void setFragmentTitle(@StringRes int resId) {
        String title = getString(resId);
        setFragmentTitle(title);
    }

    public int getColor(@ColorRes int resId) {
        return getActivity().getResources().getColor(resId);
    }

    public String getString(@StringRes int resId) {
        return getActivity().getString(resId);
    }

    public String getString(@StringRes int resId,
                            Object... formatArgs) {
        return getActivity().getString(resId, formatArgs);
    }

    public void toast(CharSequence msg) {
        ToastUtil.show(msg);
    }

    public abstract int getRootLayoutId();


    @SuppressWarnings("unchecked")
    public <T extends AppCompatActivity> T getActivity() {
        // Takes the host from rootView's context, so create must have run. If the context is not
        // an AppCompatActivity, or T does not match it, this throws ClassCastException.
        return (T) rootView.getContext();
    }

    @Override
    public int getThemeID() {
        return 0;
    }

    /**
     * 显示加载动画
     */
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    /**
     * 默认提示“暂无数据”
     */
    public void showEmptyView() {
        showEmptyView(null);
    }

    /**
     * @param emptyText 默认提示
     */
    public void showEmptyView(String emptyText) {
        // A null or empty value leaves LoadingLayout's empty text untouched.
        if (!TextUtils.isEmpty(emptyText))
            mLoadingLayout.setEmptyText(emptyText);
        mLoadingLayout.showEmpty();
    }

    /**
     * 默认提示“请点击重新加载”
     */
    public void showErrorView() {
        showErrorView(null);
    }

    /**
     * @param errText 默认提示
     */
    public void showErrorView(String errText) {
        if (!TextUtils.isEmpty(errText))
            mLoadingLayout.setErrorText(errText);
        mLoadingLayout.showError();
    }

    /**
     * 显示正常加载完成后的布局
     */
    public void showContent() {
        mLoadingLayout.showContent();
    }

    @Override
    public LoadingLayout getLoadingLayout() {
        return mLoadingLayout;
    }

    /**
     * 是否显示加载中布局
     */
    public boolean isShowLoadingView() {
        return mLoadingLayout.isShowLoadingView();
    }

    /**
     * 绑定adapter
     */
    public void setAdapter(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // The adapter must be set first, because setRecyclerViewEmptyView reads it back from
        // recyclerView.
        recyclerView.setAdapter(adapter);
        setRecyclerViewEmptyView(recyclerView);
    }

    /**
     * 这个方法要在setAdapter后调用，且adapter需要继承{@link com.chad.library.adapter.base.BaseQuickAdapter}
     *
     * @param recyclerView recyclerView
     * @param emptyText    默认提示
     */
    public void setRecyclerViewEmptyView(RecyclerView recyclerView, String emptyText) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(adapter instanceof BaseQuickAdapter)) {
            throw new RuntimeException("必须在setAdapter后调用该方法且Adapter需要继承BaseQuickAdapter");
        }
        View emptyView = getEmptyView(recyclerView);
        if (!TextUtils.isEmpty(emptyText)) {
            TextView tvEmpty = (TextView) emptyView.findViewById(R.id.empty_text);
            tvEmpty.setText(emptyText);
        }
        ((BaseQuickAdapter) adapter).setEmptyView(emptyView);
    }

    /**
     * 这个方法要在setAdapter后调用，且adapter需要继承{@link com.chad.library.adapter.base.BaseQuickAdapter}
     * <br/>
     * 提示默认“暂无数据”
     *
     * @param recyclerView recyclerView
     */
    public void setRecyclerViewEmptyView(RecyclerView recyclerView) {
        setRecyclerViewEmptyView(recyclerView, null);
    }

    public View getEmptyView(RecyclerView recyclerView) {
        // Inflated against the RecyclerView's parent for layout params, without attaching; the
        // parent must be a ViewGroup or null for the cast to succeed.
        return getActivity().getLayoutInflater().inflate(R.layout._loading_layout_empty, (ViewGroup) recyclerView.getParent(), false);
    }

    public Activity getActivityBinded() {
        // Returns what bindActivity stored, or null until then; it may differ from getActivity.
        return mActivity;
    }

    public Fragment getFragmentBinded() {
        return mFragment;
    }
}
