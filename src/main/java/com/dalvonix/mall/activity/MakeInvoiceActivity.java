/*
 * Lets the user request an electronic invoice for a list of orders passed in through the launching
 * Intent. onCreate sums the orders' net prices and shows the total, then prefills the company
 * fields from the server. Tapping submit runs validCommit(), which checks the inputs and also
 * stores the title, tax number and email in fields. showConfirmSubmitDialog() and trySubmit() read
 * those fields afterwards, so validation must come first. A successful post sets result code 200
 * and closes the screen once the success alert is dismissed.
 */
package com.dalvonix.mall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.bean.CompanyTaxInfo;
import com.dalvonix.mall.bean.InvoiceRequestOrder;
import com.dalvonix.mall.bean.MakeInvoiceRequest;
import com.dalvonix.mall.enums.InvoiceContentType;
import com.dalvonix.mall.enums.InvoiceType;
import com.dalvonix.mall.util.DialogUtil;
import com.dalvonix.mall.util.RegexUtil;
import com.dalvonix.mall.util.SimpleTextWatcher;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.IconFontTextView;

import java.io.Serializable;
import java.util.ArrayList;

public class MakeInvoiceActivity extends BaseActivity{

    /**
     * The raw "data" extra. It is null when the screen is launched without data, and then mData
     * stays null.
     */
    protected Serializable mBaseData;

    //开票对应的订单
    private ArrayList<InvoiceRequestOrder> mData;
    /**
     * Set only by validCommit(). It holds the typed company name when the company option is
     * checked and null for a personal invoice. It is also sent as the invoice title.
     */
    private String mComName;

    private String mTaxNum;

    private String mEmail;

    /**
     * Net total of all orders, summed as totalPrice minus refundAmount. The same value is shown on
     * screen and sent as the invoice amount.
     */
    private int mSum;
    /**
     * Formatted total ending in " 元". The confirmation dialog reuses it.
     */
    private String mSumStr;

    @BindView(R.id.top)
    LinearLayout mTop;
    @BindView(R.id.tv_make_invoice_desc)
    TextView mTvMakeInvoiceDesc;
    @BindView(R.id.rg_invoice_type)
    RadioGroup mRgInvoiceType;
    @BindView(R.id.rb_personal)
    AppCompatRadioButton mRbPersonal;
    @BindView(R.id.rb_com)
    AppCompatRadioButton mRbCom;
    @BindView(R.id.ll_type_com)
    LinearLayout mLlTypeCom;
    @BindView(R.id.et_com_name)
    EditText mEtComName;
    @BindView(R.id.ico_close_com)
    IconFontTextView mIcoCloseComName;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.et_tax_num)
    EditText mEtTaxNum;
    @BindView(R.id.ico_close_tax_num)
    IconFontTextView mIcoCloseTaxNum;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.ico_close_address)
    IconFontTextView mIcoCloseAddress;
    @BindView(R.id.et_telephone)
    EditText mEtTelephone;
    @BindView(R.id.ico_close_telephone)
    IconFontTextView mIcoCloseTelephone;
    @BindView(R.id.et_bank)
    EditText mEtBank;
    @BindView(R.id.ico_close_bank)
    IconFontTextView mIcoCloseBank;
    @BindView(R.id.et_bank_account)
    EditText mEtBankAccount;
    @BindView(R.id.ico_close_bank_account)
    IconFontTextView mIcoCloseBankAccount;
    @BindView(R.id.et_email_address)
    EditText mEtEmailAddress;
    @BindView(R.id.ico_close_email)
    IconFontTextView mIcoCloseEmail;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_sum)
    TextView mTvSum;



    /**
     * Generic launcher. The payload goes under the "data" key that onCreate reads, and it is
     * omitted when null. REORDER_TO_FRONT brings an existing instance of the class forward instead
     * of stacking a new one.
     */
    public static <T extends Serializable> void launchForResult(BaseActivity context, Class<? extends BaseActivity> clazz, int requestCode, T data) {
        Intent intent = new Intent(context, clazz);
        if (data != null) intent.putExtra("data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseData = getIntent().getSerializableExtra("data");
        if(mBaseData != null){
            // Precondition: callers must pass an ArrayList of InvoiceRequestOrder, because the
            // list's element type is not checked here.
            mData = (ArrayList<InvoiceRequestOrder>) mBaseData;

            //总价
            mSum = 0;
            for (InvoiceRequestOrder invoiceRequestOrder :mData) {
                // Example: totalPrice 1250 with refundAmount 250 adds 1000 to mSum. An order with
                // no refund adds its full totalPrice.
                int actualPrice = invoiceRequestOrder.getTotalPrice() - invoiceRequestOrder.getRefundAmount();
                mSum += actualPrice;
            }
            mSumStr = UIUtils.fenToYuan2Digit(mSum) + " 元";
            SpannableString ss = new SpannableString(mSumStr);
            // The span stops two characters before the end, so only the amount is colored and the
            // trailing " 元" (space plus unit) keeps the default color.
            ss.setSpan(new ForegroundColorSpan(UIUtils.sAccent), 0, mSumStr.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // mTvSum must already be bound at this point, right after super.onCreate.
            mTvSum.setText(ss);
        }

        // Runs whether or not order data arrived, to prefill the company fields from the server.
        fetchCompanyTaxInfo();
    }

    private void fetchCompanyTaxInfo() {
        apiService.getCompanyTxaInfo()
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpDataResponse<CompanyTaxInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<CompanyTaxInfo> response) {
                        CompanyTaxInfo companyTaxInfo = response.getData();
                        // With no data in the response, the fields keep whatever text they already
                        // had. The email field is never prefilled.
                        if(companyTaxInfo != null){
                            mEtComName.setText(companyTaxInfo.getCommpanyName());//公司名
                            mEtTaxNum.setText(companyTaxInfo.getTaxNum());//税号
                            mEtAddress.setText(companyTaxInfo.getAddress());//公司地址
                            mEtTelephone.setText(companyTaxInfo.getTelephone());//联系电话
                            mEtBank.setText(companyTaxInfo.getBank());//开户行
                            mEtBankAccount.setText(companyTaxInfo.getBankAccount());//账号
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        setTitle(R.string.make_invoice);

        mRgInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Shows the company section only while the company option is checked, and hides it
                // with GONE so it takes no space.
                if(checkedId == R.id.rb_com){
                    mLlTypeCom.setVisibility(View.VISIBLE);
                }else{
                    mLlTypeCom.setVisibility(View.GONE);
                }
            }
        });
        mEtComName.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Each clear icon becomes INVISIBLE rather than GONE when its field is empty, so
                // the row layout does not shift as text appears or disappears.
                if(s.length()>0){
                    mIcoCloseComName.setVisibility(View.VISIBLE);
                }else{
                    mIcoCloseComName.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtTaxNum.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    mIcoCloseTaxNum.setVisibility(View.VISIBLE);
                }else{
                    mIcoCloseTaxNum.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtAddress.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    mIcoCloseAddress.setVisibility(View.VISIBLE);
                }else{
                    mIcoCloseAddress.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtTelephone.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    mIcoCloseTelephone.setVisibility(View.VISIBLE);
                }else{
                    mIcoCloseTelephone.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtBank.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    mIcoCloseBank.setVisibility(View.VISIBLE);
                }else{
                    mIcoCloseBank.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtBankAccount.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    mIcoCloseBankAccount.setVisibility(View.VISIBLE);
                }else{
                    mIcoCloseBankAccount.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtEmailAddress.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    mIcoCloseEmail.setVisibility(View.VISIBLE);
                }else{
                    mIcoCloseEmail.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_make_invoice;
    }


    @OnClick({R.id.tv_submit, R.id.ico_close_com, R.id.ico_close_tax_num,
            R.id.ico_close_address, R.id.ico_close_telephone, R.id.ico_close_bank, R.id.ico_close_bank_account, R.id.tv_make_invoice_desc, R.id.ico_close_email})
    public void onClick(View v) {
        // Each clear icon empties its field. That change fires the field's watcher from
        // initView(), which hides the icon again.
        switch (v.getId()){
            case R.id.ico_close_com:
                mEtComName.setText("");
                break;
            case R.id.ico_close_tax_num:
                mEtTaxNum.setText("");
                break;
            case R.id.ico_close_address:
                mEtAddress.setText("");
                break;
            case R.id.ico_close_telephone:
                mEtTelephone.setText("");
                break;
            case R.id.ico_close_bank:
                mEtBank.setText("");
                break;
            case R.id.ico_close_bank_account:
                mEtBankAccount.setText("");
                break;
            case R.id.ico_close_email:
                mEtEmailAddress.setText("");
                break;
            case R.id.tv_submit:
                // The dialog opens only after validCommit() passes, because the dialog reads the
                // fields that validCommit() sets.
                if(validCommit()){
                    showConfirmSubmitDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false after showing a toast on the first failed check. For a company invoice only
     * the name is required, and the tax number may be empty. The email is always required and must
     * pass RegexUtil.isEmail.
     */
    private boolean validCommit() {
        if(mRgInvoiceType.getCheckedRadioButtonId() == R.id.rb_com){
            mComName = mEtComName.getText().toString();
            if(TextUtils.isEmpty(mComName)){
                showToast(R.string.invoice_com_name_null);
                return false;
            }
            mTaxNum = mEtTaxNum.getText().toString();
        }else{
            // Cleared so that a personal invoice does not carry a company name or tax number from
            // an earlier attempt.
            mComName = null;
            mTaxNum = null;
        }

        mEmail = mEtEmailAddress.getText().toString();
        if(TextUtils.isEmpty(mEmail)){
            showToast(R.string.email_not_null);
            return false;
        }
        if(!RegexUtil.isEmail(mEmail)){
            showToast(R.string.email_not_valid);
            return false;
        }

        return true;
    }

    /**
     * Builds a summary view from the values validCommit() stored. The tax-number row appears only
     * for company invoices, and the title reads "个人" for personal ones.
     */
    private void showConfirmSubmitDialog() {
        View view = UIUtils.inflate(R.layout.layout_confirm_invoice);
        View ll_tax_num = ButterKnife.findById(view, R.id.ll_tax_num);
        TextView tv_tax_num = ButterKnife.findById(view, R.id.tv_tax_num);

        TextView tv_head = ButterKnife.findById(view, R.id.tv_head);
        if(mRgInvoiceType.getCheckedRadioButtonId() == R.id.rb_com){
            ll_tax_num.setVisibility(View.VISIBLE);
            tv_head.setText(mComName);
            tv_tax_num.setText(mTaxNum);
        }else{
            tv_head.setText("个人");
            ll_tax_num.setVisibility(View.GONE);
        }

        TextView tv_email = ButterKnife.findById(view, R.id.tv_email);;
        tv_email.setText(mEmail);

        TextView tv_sum = ButterKnife.findById(view, R.id.tv_sum);
        tv_sum.setText(mSumStr);

        // Confirming closes the dialog before sending the request. Cancelling only closes it, so
        // the user can keep editing.
        MaterialDialog.SingleButtonCallback positiveCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                trySubmit();
            }
        };
        MaterialDialog.SingleButtonCallback negativeCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        };

        DialogUtil.showCustomDialog(this, view, "确认提交", positiveCallback , "返回修改", negativeCallback);
    }

    private void trySubmit() {
        // mComName is passed as the invoice title, so a personal request goes out with a null
        // title.
        MakeInvoiceRequest request = genInvoiceRequest(mComName, mEmail);
        apiService.postInvoiceRequest(request)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new NormalSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        try {
                            // An errCode of 0 means success. The result is set only when the
                            // success alert is dismissed, so the caller receives 200 after the
                            // user closes it.
                            if(httpResponse.getErrCode() == 0){
                                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        //接口调通则直接传递信息回去
                                        setResult(200);
                                        finish();
                                    }
                                };
                                DialogUtil.showAlertClickConfirmDismissExeDismissListenerDialog(MakeInvoiceActivity.this,null, "提交成功！", null, dismissListener, false);
                            }else{
                                // On any other errCode the screen stays open and a retry hint is
                                // shown.
                                showToast(R.string.commit_fail_hint_retry);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    private MakeInvoiceRequest genInvoiceRequest(String invoiceHead, String email) {
        MakeInvoiceRequest request = new MakeInvoiceRequest();
        request.setEmail(email);
        request.setInvoiceType(InvoiceType.ELECTRONIC.getCode());
        request.setInvoiceTitleName(invoiceHead);
        // The amount sent is the same net total computed in onCreate.
        request.setInvoiceAmount(mSum);
        request.setInvoiceContentType(InvoiceContentType.CATEGORYDETAILS.getCode());

        // Order ids keep the order of the list received in the Intent.
        ArrayList<String> ids = new ArrayList<>();
        for (InvoiceRequestOrder requestOrder:mData) {
            ids.add(requestOrder.getId());
        }
        request.setOrderIds(ids);

        // Company details are always attached. For a personal invoice the name and tax number are
        // null, while address, phone and bank values still come from the fields, which may have
        // been prefilled.
        CompanyTaxInfo companyTaxInfo = new CompanyTaxInfo();
        companyTaxInfo.setCommpanyName(mComName);
        companyTaxInfo.setTaxNum(mTaxNum);
        companyTaxInfo.setAddress(mEtAddress.getText().toString());
        companyTaxInfo.setTelephone(mEtTelephone.getText().toString());
        companyTaxInfo.setBank(mEtBank.getText().toString());
        companyTaxInfo.setBankAccount(mEtBankAccount.getText().toString());
        request.setCompanyTaxInfo(companyTaxInfo);

        // The title type is 10 for a company and 0 for a personal invoice, decided by the radio
        // button checked at submit time.
        if(mRgInvoiceType.getCheckedRadioButtonId() == R.id.rb_com){
            request.setTitleType(10);//10对应公司
        }else{
            request.setTitleType(0);//0对应个人
        }

        return request;
    }

}
