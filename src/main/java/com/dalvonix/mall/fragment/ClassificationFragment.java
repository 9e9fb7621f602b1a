/*
 * Presents a two-level category browser: a first-level list, and a second-level list for the
 * selected first-level entry. bindEventListener builds the second-level adapter and its click
 * handler, then calls fetchCategoryAndBrand to load level 1. Its response installs a new
 * CategoryAdapter and loads level 2 for the first entry; each later first-level click marks the
 * selection and calls getBrand. getBrand stores the returned list in brandList, which the
 * second-level click handler indexes by position, so clicks resolve against the most recent
 * response.
 */
package com.dalvonix.mall.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.ClassificationSearchActivity;
import com.dalvonix.mall.activity.PopularSearchActivity;
import com.dalvonix.mall.adapter.CategoryAdapter;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.Brand;
import com.dalvonix.mall.bean.CategoriesBean;
import com.dalvonix.mall.bean.Category;
import com.dalvonix.mall.delegate.ClassificationViewDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragmentPresenter<ClassificationViewDelegate> {
    /**
     * Created anew on every first-level response and kept here so the click handler can update its
     * selection.
     */
    CategoryAdapter categoryAdapter;
    /**
     * Raw-typed adapter for second-level rows; created once and refilled by getBrand.
     */
    BaseQuickAdapter classificationAdapter;
    List<CategoriesBean> list = new ArrayList<>();
    /**
     * Latest second-level list from getBrand; it is replaced, not merged, on each response and
     * read by position in the item click handler.
     */
    List<Category> brandList = new ArrayList<>();
    Brand brand = new Brand();

    public static ClassificationFragment newInstance() {
        ClassificationFragment indexFragment = new ClassificationFragment();
        return indexFragment;
    }
    @Override
    protected Class<ClassificationViewDelegate> getDelegateClass() {
        return ClassificationViewDelegate.class;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed, onResume is invoked again; when
        // it is hidden, onPause is invoked, so visibility changes drive the same hooks as the
        // lifecycle.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        //二级Adapter
        classificationAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_classification_fragment) {
            @Override
            protected void convert(BaseViewHolder helper, Category item) {
                helper.setText(R.id.item_text, item.getName());
                Picasso.with(mContext).load(AppConfig.IMAGE_ROOT_URL+item.getPicUrl())
                        .error(R.mipmap.test)
                        .into((ImageView) helper.getView(R.id.item_iv));
            }
        };
        classificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Finds the page at position 0 of the R.id.content_vp pager by the tag
                // FragmentPagerAdapter gives its pages; the cast requires that page to be an
                // IndexFragment.
                IndexFragment someFragment = (IndexFragment) ClassificationFragment.this.getActivity().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.content_vp + ":0");
                // If that page has not been created yet, the click does nothing.
                if (someFragment != null) {
                    // Passes IndexFragment's classify map and the clicked second-level name to the
                    // search screen; position matches brandList because the adapter was filled
                    // with that same list.
                    ClassificationSearchActivity.launch(ClassificationFragment.this.getActivity(), someFragment.getClassifyMap(), brandList.get(position).getName());
                }
            }
        });
        fetchCategoryAndBrand();
    }

    @OnClick(R.id.fl_search)
    public void goToSearch(){
        // Uses the same tag lookup as the second-level click handler; nothing happens if that page
        // does not exist.
        IndexFragment someFragment = (IndexFragment) getActivity().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.content_vp + ":0");
        if (someFragment != null) {
            PopularSearchActivity.launch(ClassificationFragment.this.getActivity(), someFragment.getClassifyMap());
        }
    }

    //查询一级分类
    private void fetchCategoryAndBrand() {
        // The argument 1 asks for first-level categories; getBrand passes 2 together with a parent
        // id for the second level.
        apiService.getCategoriesAndBrands("",1,"")
                .compose(RxHttpUtil.<HttpDataListResponse<Category>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<Category>>(getActivity()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Category> categoryHttpDataListResponse) {
                        final List<Category> dataList= categoryHttpDataListResponse.getDataList();
                        // A new adapter per response discards any earlier first-level selection.
                        categoryAdapter = new CategoryAdapter(null);
                        categoryAdapter.setNewData(dataList);
                        viewDelegate.showBrands(categoryAdapter);
                        // With at least one first-level entry, the second level for the first
                        // entry is requested and the second-level list is attached; an empty
                        // result makes no second-level request.
                        if (dataList.size()>0){
                            getBrand(dataList.get(0).getId());
                            viewDelegate.getCategoryRl().setAdapter(classificationAdapter);
                        }
                        // dataList is captured as final, so the click handler indexes the same
                        // list the adapter was filled with.
                        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Category category = dataList.get(position);
                                // Marks the clicked id as selected and redraws every row so the
                                // old highlight clears, then loads that entry's second level.
                                categoryAdapter.setCategorySelected(category.getId());
                                categoryAdapter.notifyDataSetChanged();
                                getBrand(dataList.get(position).getId());
                            }
                        });
                    }
                });
    }
    //查询二级分类
    private void getBrand(String id) {
        // Fetches level 2 for the given parent id; the reply replaces both brandList and the
        // second-level list contents.
        apiService.getCategoriesAndBrands("",2,id)
                .compose(RxHttpUtil.<HttpDataListResponse<Category>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<Category>>(getActivity()) {
                    @Override
                    public void onNextResult(HttpDataListResponse<Category> categoryHttpDataListResponse) {
                        brandList = categoryHttpDataListResponse.getDataList();
                        classificationAdapter.setNewData(brandList);
                    }
                });
    }

    /**
     * These three overrides only delegate to the base class; onResume and onPause are also the
     * targets that setUserVisibleHint invokes.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
