/*
 * Lists the signed-in user's balance changes with totals, pulling signed pages of 30 rows from the
 * server. bindEventListener builds a BaseQuickAdapter for RedPacketBean rows and sends item clicks
 * to RedPacketItemActivity. It also hooks up pull-to-refresh and loads page 1. Each response
 * updates the balance, in and out header and then either replaces or appends the list. The adapter
 * must exist before fetchData runs, because the response callback writes into it.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataRedPackerListResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.AllRedPacketBean;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.RedPacketBean;
import com.dalvonix.mall.delegate.RedPacketDetailActivityViewDelegate;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketDetailActivity extends BaseActivityPresenter<RedPacketDetailActivityViewDelegate> {
    private static final int PAGE_FIRST = 1;
    /**
     * Set from the page number of the latest response.
     */
    private int mPager;
    BaseQuickAdapter redAdapter;
    /**
     * One map is reused for every click, so it holds only the last tapped row under "itemId".
     */
    Map<String,Object> classifyMap = new HashMap<>();
    @Override
    protected Class<RedPacketDetailActivityViewDelegate> getDelegateClass() {
        return RedPacketDetailActivityViewDelegate.class;
    }

    public static void launch(Context context) {
        launch(RedPacketDetailActivity.class,context);
    }
    @Override
    protected void bindEventListener() {
        super.bindEventListener();

        redAdapter = new BaseQuickAdapter<RedPacketBean, BaseViewHolder>(R.layout.item_red_packet){
            @Override
            protected void convert(BaseViewHolder baseViewHolder, RedPacketBean typeAndDetailBean) {
                baseViewHolder.setText(R.id.remark,typeAndDetailBean.getRemark());
                baseViewHolder.setText(R.id.balance,typeAndDetailBean.getAmountDiff()+"");
                TextView textView = baseViewHolder.getView(R.id.balance);
                // A changeType of 0 colours the amount with colorAccent, and any other value uses
                // liji_material_red_700.
                if (typeAndDetailBean.getChangeType() == 0){
                    textView.setTextColor(getResources().getColor(R.color.colorAccent));
                }else textView.setTextColor(getResources().getColor(R.color.liji_material_red_700));
            }
        };
        redAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedPacketBean rb= (RedPacketBean) adapter.getItem(position);
                classifyMap.put("itemId",rb);
                // The same map instance goes to launch, which wraps it before starting the item
                // screen.
                RedPacketItemActivity.launch(RedPacketDetailActivity.this,classifyMap);
            }
        });
        viewDelegate.getBookingRv().setAdapter(redAdapter);
        SwipeRefreshLayout refreshLayout = viewDelegate.get(R.id.refresh_layout);
        refreshLayout.
                setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh always asks for the first page, and that response replaces the
                        // list.
                        fetchData( PAGE_FIRST);
                    }
                });
        fetchData( PAGE_FIRST);
    }
    @OnClick(R.id.rule_tv)
    public void jumpRule(){
        RedPacketRuleActivity.launch(this);
    }
    @OnClick(R.id.back_iv)
    public void back(){
        finish();
    }

    private void fetchData(int page) {
        //签名
        CaroSignModel caroSignModel = new CaroSignModel();
        // Copies the signature, timestamp and userid from SignUtil's map into the model sent with
        // the request for 30 rows of the given page.
        Map<String,String> s = SignUtil.getSignMap();
        caroSignModel.setSignature(s.get("signature"));
        caroSignModel.setTimestamp(s.get("timestamp"));
        caroSignModel.setUserid(s.get("userid"));
        apiService.getRedPacket(caroSignModel,page,30)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataRedPackerListResponse<AllRedPacketBean>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh spinner on failure too, before the default error
                        // handling runs.
                        viewDelegate.hideRefreshing();
                        super.onError(e);
                    }

                    @Override
                    public void onNextResult(HttpDataRedPackerListResponse<AllRedPacketBean> redPacketBeanHttpDataRedPackerListResponse) {
                        viewDelegate.hideRefreshing();
                        mPager = redPacketBeanHttpDataRedPackerListResponse.getPageNumber();
                        viewDelegate.setDetail(redPacketBeanHttpDataRedPackerListResponse.getResult().getBalance(),redPacketBeanHttpDataRedPackerListResponse.getResult().getIn(),redPacketBeanHttpDataRedPackerListResponse.getResult().getOut());
                        // The page number in the response, not the one requested, picks the
                        // branch. Every fetchData call here passes PAGE_FIRST, so rows are
                        // appended only if the server reports another page.
                        if (redPacketBeanHttpDataRedPackerListResponse.getPageNumber() == PAGE_FIRST)
                            showOrder(redPacketBeanHttpDataRedPackerListResponse.getResult().getList());
                        else showOrderMore(redPacketBeanHttpDataRedPackerListResponse.getResult().getList());
                        // When getHasNextPage() returns 1, the adapter is told that loading has
                        // ended.
                        if(redPacketBeanHttpDataRedPackerListResponse.getHasNextPage() == 1){
                            setLoadMoreEnd();
                        }
                    }
                });

    }
    public void setLoadMoreEnd() {
        redAdapter.loadMoreEnd();
    }
    public void showOrder(List<RedPacketBean> datas) {
        redAdapter.setNewData(datas);
    }
    public void showOrderMore(List<RedPacketBean> datas) {
        // Appends the rows, then marks the current load-more as finished.
        redAdapter.addData(datas);
        redAdapter.loadMoreComplete();
    }

}
