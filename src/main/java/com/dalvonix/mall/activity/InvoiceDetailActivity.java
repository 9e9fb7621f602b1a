/*
 * Shows one invoice request, identified by the id in the launching Intent. onCreate calls
 * fetchData, which puts the LoadingLayout into its loading state and requests the detail. A
 * successful response is stored in mRequest and drawn by showView; a stream error switches the
 * layout to its error state, and onRetry fetches again. mRequest is the shared state that the
 * click handlers and resubmit read, so they depend on a completed load. The status decides whether
 * the page shows the issued state, with time, invoice images link and resend button, or a waiting
 * state with those hidden.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.bean.CompanyTaxInfo;
import com.dalvonix.mall.bean.InvoiceRequest;
import com.dalvonix.mall.bean.InvoiceRequestOrder;
import com.dalvonix.mall.enums.InvoiceRequestStatus;
import com.dalvonix.mall.util.DateUtils;
import com.dalvonix.mall.util.ToastUtils;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class InvoiceDetailActivity extends BaseActivity implements LoadingLayout.OnRetryListener {
    /**
     * Intent extra key under which launch stores the invoice request id and fetchData reads it
     * back.
     */
    public static String KEY_INVOICE_ID = "key_invoice_id";
    @BindView(R.id.tv_invoice_state)
    TextView mTvInvoiceState;
    @BindView(R.id.v_state_icon)
    View mVStateIcon;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.rl_check)
    RelativeLayout mRlCheck;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_invoice_type)
    TextView mTvInvoiceType;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_tax_num)
    TextView mTvTaxNum;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.ll_telephone)
    LinearLayout mLlTelephone;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    @BindView(R.id.tv_bank_account)
    TextView mTvBankAccount;
    @BindView(R.id.ll_bank_account)
    LinearLayout mLlBankAccount;
    @BindView(R.id.ll_type_com)
    LinearLayout mLlTypeCom;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.top)
    LinearLayout mTop;
    @BindView(R.id.tv_order_times)
    TextView mTvOrderTimes;
    @BindView(R.id.ll_check_orders)
    LinearLayout mLlCheckOrders;
    @BindView(R.id.tv_contact_us)
    TextView mTvContactUs;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_resubmit)
    TextView mTvResubmit;
    /**
     * Null until a response with error code 0 and non-null data arrives. Each successful fetch
     * replaces it.
     */
    private InvoiceRequest mRequest;

    public static void launch(Activity context, String id) {
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra(KEY_INVOICE_ID, id);
        //已存在时调到前台
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchData uses mLoadingLayout at once, so the views must already be bound when
        // super.onCreate returns.
        fetchData();
    }

    private void fetchData() {
        mLoadingLayout.showLoading();
        String requestId = getIntent().getStringExtra(KEY_INVOICE_ID);
        // doOnError puts the layout into its error state. onComplete shows the content whenever
        // the stream completes, even when the response carried a non-zero error code and nothing
        // was drawn. After an error, onComplete does not run, so the error view stays until
        // onRetry.
        apiService.getInvoiceDetail(requestId, true).compose(RxHttpUtil.applyUnitaryTransformer(this)).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingLayout.showError();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new NormalSubscriber<HttpDataResponse<InvoiceRequest>>(this) {
            @Override
            public void onComplete() {
                mLoadingLayout.showContent();
            }

            @Override
            public void onNextResult(HttpDataResponse<InvoiceRequest> resp) {
                if (resp != null) {
                    // The views are filled only when the data is non-null and the error code is 0.
                    // An exception thrown inside showView is caught here, which leaves the views
                    // it had not yet reached unchanged.
                    try {
                        if (resp.getData() != null) {
                            if (resp.getErrCode() == 0) {
                                mRequest = resp.getData();
                                showView();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    private void showView() {
        if (mRequest != null) {
            //状态信息
            if (mRequest.getStatus() == InvoiceRequestStatus.SUCCESS.getCode()) {
                mTvInvoiceState.setText("已开票");
                mVStateIcon.setBackgroundResource(R.drawable.invoice_done);
                mTvInvoiceState.setTextColor(UIUtils.sPrimary);
                mRlCheck.setVisibility(View.VISIBLE);
                long time = mRequest.getTimeUpdate();
                // The update time is shown as a date part and a time part joined by two spaces.
                // The same format is used below for the creation time.
                String text = DateUtils.get_yyyy_MM_dd_two(time) + "  " + DateUtils.get_HH_mm(time);
                mTvTime1.setText(text);
                mTvResubmit.setVisibility(View.VISIBLE);
            } else {
                mTvInvoiceState.setText("等待开票");
                mVStateIcon.setBackgroundResource(R.drawable.invoice_not_done);
                mTvInvoiceState.setTextColor(UIUtils.sAccent);
                mRlCheck.setVisibility(View.GONE);
                mTvResubmit.setVisibility(View.GONE);
            }

            mTvEmail.setText(mRequest.getEmail());
            //发票抬头
            if (mRequest.getTitleType() == 0) {
                mTvInvoiceType.setText("个人");
                mLlTypeCom.setVisibility(View.GONE);
            } else {
                mTvInvoiceType.setText("公司");
                mLlTypeCom.setVisibility(View.VISIBLE);
            }
            //公司税务信息
            CompanyTaxInfo companyTaxInfo = mRequest.getCompanyTaxInfo();
            // companyTaxInfo is used without a null check. If it is null, the exception is caught
            // in onNextResult, and the amount, creation time and orders lines are left unset.
            mTvCompany.setText(companyTaxInfo.getCommpanyName());
            mTvTaxNum.setText(companyTaxInfo.getTaxNum());
            mTvAddress.setText(companyTaxInfo.getAddress());
            mTvTelephone.setText(companyTaxInfo.getTelephone());
            mTvBank.setText(companyTaxInfo.getBank());
            mTvBankAccount.setText(companyTaxInfo.getBankAccount());
            //金额
            String str = UIUtils.fenToYuan2Digit(mRequest.getInvoiceAmount()) + " 元";
            SpannableString ss = new SpannableString(str);
            // The span stops two characters before the end, so it excludes the space and the unit.
            // For example, if the amount text is "12.50", str is "12.50 元" (7 characters) and the
            // span 0..5 covers exactly "12.50".
            ss.setSpan(new ForegroundColorSpan(UIUtils.sAccent), 0, str.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvSum.setText(ss);
            long timeCreate = mRequest.getTimeCreate();
            String time = DateUtils.get_yyyy_MM_dd_two(timeCreate) + "  " + DateUtils.get_HH_mm(timeCreate);
            mTvTime2.setText(time);
            //关联订单
            SpannableString spannableString = UIUtils.getInvoiceRelatedOrdersDes(mRequest.getOrders());
            // If the helper returns null, the orders line keeps whatever text it already had.
            if (spannableString != null)
                mTvOrderTimes.setText(spannableString);
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_invoice_detail;
    }

    /**
     * Each case reads mRequest, so these clicks need a finished load. The images screen opens only
     * when the request has a non-null image URL list.
     */
    @OnClick({R.id.tv_resubmit, R.id.rl_check, R.id.ll_check_orders, R.id.tv_contact_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_resubmit:
                resubmit();
                break;
            case R.id.rl_check:
                //查看发票
                ArrayList<String> imgUrls = mRequest.getImgUrls();
                if (imgUrls != null)
                    InvoiceImageActivity.launch(this, imgUrls);
                break;
            case R.id.ll_check_orders:
                // The orders are copied into a new ArrayList before being passed to the orders
                // screen.
                InvoiceRelatedOrderActivity.launch(this, new ArrayList<InvoiceRequestOrder>(mRequest.getOrders()));
                break;
        }
    }

    /**
     * Asks the server to resend the current invoice. With error code 0, the Boolean payload picks
     * the success or failure toast; unboxing a null payload would throw, and that exception is
     * caught below. A non-zero code shows the server's message instead.
     */
    private void resubmit() {
        apiService.resendInvoice(mRequest.getId()).compose(RxHttpUtil.applyUnitaryTransformer(this)).subscribe(new NormalSubscriber<HttpDataResponse<Boolean>>(this) {
            @Override
            public void onNextResult(HttpDataResponse<Boolean> resp) {
                if (resp != null) {
                    try {
                        if (resp.getErrCode() == 0) {
                            Boolean isOK = resp.getData();
                            if (isOK) {
                                ToastUtils.showToast("提交成功");
                            } else {
                                ToastUtils.showToast("提交失败");
                            }
                        } else {
                            ToastUtils.showToast(resp.getErrMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        setTitle(R.string.invoice_detail);
        // Registering the retry listener here lets the error view of LoadingLayout call onRetry,
        // which repeats fetchData.
        mLoadingLayout.setRetryListener(this);
    }

    @Override
    public void onRetry() {
        fetchData();
    }
}
