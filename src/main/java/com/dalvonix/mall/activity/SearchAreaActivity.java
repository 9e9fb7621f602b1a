/*
 * A cascading area picker with a province list, a sub-area ("city") list and an optional third
 * ("doc") list. Each load marks its first item selected, makes it current and fetches the next
 * level's children, so opening the screen fills the visible lists with first entries. A tap on a
 * list replaces the current pick at that level and reloads the levels below it. The last level in
 * use posts an AreaSelectedEvent with the current province, city and doc on RxBus, then finishes.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.AreaAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Area;
import com.dalvonix.mall.bean.AreaSelectedEvent;
import com.dalvonix.mall.delegate.SearchAreaActivityViewDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAreaActivity extends BaseActivityPresenter<SearchAreaActivityViewDelegate> {
    /**
     * The level is read from the intent under KEY_LEVEL and defaults to LEVEL_CITY. Every check
     * compares against LEVEL_CITY only, so any other value behaves like LEVEL_DOC.
     */
    public static final int LEVEL_CITY = 2;
    private static final String KEY_LEVEL = "key_level";
    public static final int LEVEL_DOC = 3;
    private int mLevel;
    private Area mProvince;
    private Area mCity;
    private Area mDoc;
    public static void launch(Context context, int level) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_LEVEL, level);
        launch(SearchAreaActivity.class, context, map);
    }
    /**
     * Each adapter is created on the first load of its list and then reused through setNewData.
     * Null means that list has never been shown.
     */
    private AreaAdapter mCityAdapter;
    private AreaAdapter mDocAdapter;

    @Override
    protected Class<SearchAreaActivityViewDelegate> getDelegateClass() {
        return SearchAreaActivityViewDelegate.class;
    }
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Removing the window background before super.onCreate leaves only the layout's own
        // background to draw.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        mLevel = getIntent().getIntExtra(KEY_LEVEL, LEVEL_CITY);
        if (mLevel == LEVEL_CITY) {
            // At LEVEL_CITY the third list is hidden and the city tap ends the screen.
            viewDelegate.hideDocList();
        }
        ((RecyclerView) viewDelegate.get(R.id.rv_province)).addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //省
                setAreaSelected((AreaAdapter) adapter, position);
                List<Area> data = adapter.getData();
                mProvince = data.get(position);
                fetchCity(mProvince.getZip());
            }
        });
        ((RecyclerView) viewDelegate.get(R.id.rv_city)).addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaAdapter areaAdapter = (AreaAdapter) adapter;
                setAreaSelected(areaAdapter, position);
                List<Area> data = areaAdapter.getData();
                mCity = data.get(position);
                // At LEVEL_CITY a city pick completes the selection and closes the screen without
                // a transition animation.
                if (mLevel == LEVEL_CITY) {
                    RxBus.post(new AreaSelectedEvent(mProvince, mCity, mDoc));
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    fetchDoc(mCity.getZip());
                }
            }
        });

        ((RecyclerView) viewDelegate.get(R.id.rv_doc)).addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                setAreaSelected((AreaAdapter) adapter, position);
                List<Area> dataList = adapter.getData();
                mDoc = dataList.get(position);
                // The event carries whatever province and city are current, either tapped ones or
                // the first-item defaults set by the loads.
                RxBus.post(new AreaSelectedEvent(mProvince, mCity, mDoc));
                finish();
            }
        });

        fetchProvince();

    }

    /**
     * Keeps exactly one item selected. For example, position 2 in a list of four leaves only item
     * 2 with true, and notifyDataSetChanged redraws every row.
     */
    private void setAreaSelected(AreaAdapter areaAdapter, int position) {
        List<Area> areaList = areaAdapter.getData();
        for (int i = 0; i < areaList.size(); i++) {
            areaList.get(i).setSelected(i == position);
        }
        areaAdapter.notifyDataSetChanged();
    }

    public void fetchProvince() {
        apiService.getAreas(0, "level")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new Consumer<List<Area>>() {
                    @Override
                    public void accept(List<Area> areas) throws Exception {
                        showProvince(areas);
                        mProvince = areas.get(0);
                        // Cities are fetched automatically only while the city list has never been
                        // shown. Later city loads come from province taps.
                        if (mCityAdapter == null) {
                            fetchCity(areas.get(0).getZip());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed province load is ignored and the screen is left as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * The province list gets a new adapter on every load, unlike the city and doc lists.
     */
    private void showProvince(List<Area> provinceList) {
        if (provinceList != null && provinceList.size() > 0) {
            provinceList.get(0).setSelected(true);
        }
        viewDelegate.setProvinceAdapter(new AreaAdapter(provinceList));
    }

    public void fetchCity(int zip) {
        apiService.getAreas(zip, "sub")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new Consumer<List<Area>>() {
                    @Override
                    public void accept(List<Area> areas) throws Exception {
                        // showCity runs before the empty check, so an empty response still
                        // replaces the list. clearCity then also empties the doc list and resets
                        // both current picks.
                        showCity(areas);
                        if (areas.isEmpty()) {
                            clearCity();
                            return;
                        }
                        mCity = areas.get(0);
                        // Every city load cascades: the first city becomes current and, when the
                        // third list is in use, its child list is fetched.
                        if (mLevel != LEVEL_CITY) {
                            fetchDoc(areas.get(0).getZip());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed city load clears the city and doc lists, so stale children of a
                        // previous province are not shown.
                        clearCity();
                    }
                });
    }

    private void clearCity() {
        if (mCityAdapter != null) {
            mCityAdapter.setNewData(new ArrayList<Area>());
        }
        mCity = null;
        // Clearing the city also clears the doc level, because those entries belong to the city
        // being removed.
        clearDoc();
    }

    private void clearDoc() {
        if (mDocAdapter != null) {
            mDocAdapter.setNewData(new ArrayList<Area>());
        }
        mDoc = null;
    }

    private void showCity(List<Area> cityList) {
        if (cityList != null && cityList.size() > 0) {
            // Preselecting the first row keeps the highlighted row consistent with mCity, which
            // the caller sets to the same first entry.
            cityList.get(0).setSelected(true);
        }
        if (mCityAdapter == null) {
            mCityAdapter = new AreaAdapter(cityList);
            viewDelegate.setCityAdapter(mCityAdapter);
        } else {
            mCityAdapter.setNewData(cityList);
        }
    }

    public void fetchDoc(int zip) {
        apiService.getAreas(zip, "sub")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new Consumer<List<Area>>() {
                    @Override
                    public void accept(List<Area> areas) throws Exception {
                        showDoc(areas);
                        // An empty result leaves mDoc null, so a later event does not carry a doc
                        // from a previous city.
                        mDoc = areas.isEmpty() ? null : areas.get(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        clearDoc();
                    }
                });
    }

    private void showDoc(List<Area> docList) {
        if (docList != null && docList.size() > 0) {
            docList.get(0).setSelected(true);
        }
        if (mDocAdapter == null) {
            mDocAdapter = new AreaAdapter(docList);
            viewDelegate.setDocAdapter(mDocAdapter);
        } else {
            mDocAdapter.setNewData(docList);
        }
    }
}
