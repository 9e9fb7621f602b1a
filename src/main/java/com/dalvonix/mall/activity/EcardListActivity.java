/*
 * Lists the user's gift cards in a vertical RecyclerView. initView builds the row adapter and the
 * row click handler and attaches them, then calls fetchCards. fetchCards signs a request with
 * values from SignUtil.getSignMap, calls canOrNocan and puts the returned list into the adapter.
 * Each row shows the card name, face value and picture, and a tap opens ExchangeByEcardAcivity
 * with that row's card.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.bean.GifCardList;
import com.dalvonix.mall.util.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * My gift cards: the user's usable cards from canOrNocan. Tapping a card opens its exchange.
 */
public class EcardListActivity extends BaseActivity {
    /**
     * Assigned in initView before fetchCards runs, so the response callback finds it set.
     */
    private BaseQuickAdapter<GifCardList, BaseViewHolder> mAdapter;

    public static void launch(Context context) {
        launch(EcardListActivity.class, context);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ecard_list;
    }

    @Override
    protected void initView() {
        setTitle("我的礼品卡");
        RecyclerView rvEcards = (RecyclerView) findViewById(R.id.rv_ecards);
        rvEcards.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<GifCardList, BaseViewHolder>(R.layout.item_ecard_list) {
            @Override
            protected void convert(BaseViewHolder helper, GifCardList item) {
                // The face value goes through ArithUtils.getPriceInYuan and is shown after the
                // face-value label and yuan sign.
                helper.setText(R.id.card_name, item.getCardName())
                        .setText(R.id.face_value, "面值￥" + ArithUtils.getPriceInYuan(item.getFaceValue()));
                // The picture address is AppConfig.IMAGE_ROOT_URL followed directly by the card's
                // picUrl, with no separator added between them.
                Picasso.with(EcardListActivity.this).load(AppConfig.IMAGE_ROOT_URL + item.getPicUrl())
                        .into((ImageView) helper.getView(R.id.card_pic));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is typed to GifCardList, and the cast of getItem(position) relies on
                // that.
                ExchangeByEcardAcivity.launch(EcardListActivity.this, (GifCardList) adapter.getItem(position));
            }
        });
        rvEcards.setAdapter(mAdapter);
        // Called last, after the adapter is attached, so the response has a list to fill.
        fetchCards();
    }

    private void fetchCards() {
        // The request carries only signature, timestamp and userid, each copied by key from the
        // sign map.
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = SignUtil.getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        apiService.canOrNocan(caroSignModel, true)
                .compose(RxHttpUtil.<HttpDataListResponse<GifCardList>>applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataListResponse<GifCardList>>(this) {
                    @Override
                    public void onNextResult(HttpDataListResponse<GifCardList> response) {
                        // setNewData replaces the rows instead of appending, so a repeated fetch
                        // does not duplicate cards.
                        mAdapter.setNewData(response.getDataList());
                    }
                });
    }
}
