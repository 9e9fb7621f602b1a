/*
 * Shows a list of messages fetched through apiService.getNotice in a pull-to-refresh list.
 * initViewData wires the refresh gesture and a BaseQuickAdapter, hands the adapter to the view
 * delegate and starts the first load. Every later pull calls the same getMessage. Each call builds
 * a freshly signed request. A successful response replaces the adapter's whole data set rather
 * than appending to it, so repeated refreshes do not duplicate rows.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.MessageBean;
import com.dalvonix.mall.delegate.MessageActivityViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class MessageActivity extends BaseActivityPresenter<MessageActivityViewDelegate>{

    /**
     * Kept as a field so the response callback in getMessage can reach it. It is created in
     * initViewData before the first getMessage call, so onNextResult finds it already set.
     */
    BaseQuickAdapter adapter;
    @Override
    protected Class<MessageActivityViewDelegate> getDelegateClass() {
        return MessageActivityViewDelegate.class;
    }

    public static void launch(Context context) {
        launch(MessageActivity.class,context);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // A pull reloads the whole list. The spinner is stopped in onNextResult when a result
        // arrives, or in onError when the request fails.
        viewDelegate.<SwipeRefreshLayout>get(R.id.refresh_layout).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessage();
            }
        });
        // Each row binds the title, content and time of one MessageBean into the item_message
        // layout.
        adapter=new BaseQuickAdapter<MessageBean,BaseViewHolder>(R.layout.item_message) {
            @Override
            protected void convert(BaseViewHolder helper, MessageBean item) {
                helper.setText(R.id.title,item.getTitle())
                        .setText(R.id.content,item.getContent())
                        .setText(R.id.time,item.getTime());
            }
        };
        viewDelegate.setAdapter(adapter);
        getMessage();
    }

    private void getMessage(){
        // A new signature model is built for every request. The signature, timestamp and userid
        // entries from SignUtil.getSignMap are copied into it, so each load carries values taken
        // at the moment of the call.
        CaroSignModel caroSignModel=new CaroSignModel();
        Map<String, String> map= SignUtil.getSignMap();
        caroSignModel.setSignature(map.get("signature"));
        caroSignModel.setTimestamp(map.get("timestamp"));
        caroSignModel.setUserid(map.get("userid"));
        apiService.getNotice(caroSignModel)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataListResponse<MessageBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<MessageBean> httpDataListResponse) {
                        viewDelegate.hideRefreshing();
                        // setNewData swaps in the returned list as a whole, so a refresh shows
                        // exactly what the server sent this time.
                        adapter.setNewData(httpDataListResponse.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewDelegate.hideRefreshing();
                        super.onError(e);
                    }
                });
    }
}
