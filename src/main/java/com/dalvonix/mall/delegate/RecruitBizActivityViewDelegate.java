/*
 * Drives a merchant-recruitment form: eight text fields the caller reads back as strings, and a
 * WebView that shows recruitment details as HTML. Province, city and district are written by the
 * show methods and read by the matching getters, so a value shown there is what the getters later
 * return.
 */
package com.dalvonix.mall.delegate;

import android.webkit.WebView;
import android.widget.EditText;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;

public class RecruitBizActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_province)
    EditText mEtProvince;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_district)
    EditText mEtDistrict;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.wv_detail)
    WebView mWvDetail;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_recruit_biz;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("商家招募");
    }

    /**
     * Each getter returns the field's text exactly as typed, with no trimming, so an untouched
     * field gives an empty string.
     */
    public String getName() {
        return mEtName.getText().toString();
    }

    public String getIdCardNum() {
        return mEtIdCard.getText().toString();
    }

    public String getPhone() {
        return mEtPhone.getText().toString();
    }

    public String getContent() {
        return mEtContent.getText().toString();
    }

    public String getProvince() {
        return mEtProvince.getText().toString();
    }

    public String getCity() {
        return mEtCity.getText().toString();
    }

    public String getDistrict() {
        return mEtDistrict.getText().toString();
    }

    public String getAddress() {
        return mEtAddress.getText().toString();
    }


    public void showRecruitInfo(String content) {
        // Wraps content as the body of a small page whose style removes the body margin and
        // stretches images to full width, so pictures fit the screen; content is inserted as is.
        mWvDetail.loadDataWithBaseURL(null,"<html> \n" +
                "<head> \n" +
                "<style type=\"text/css\"> \n" +
                "body {margin:0}\n" +
                "img {width:100%}\n" +
                "</style> \n" +
                "</head> \n" +
                "<body>" + content + "</body> \n" +
                "</html>", "text/html", "utf-8", null);
    }

    public void showProvince(String name){
        mEtProvince.setText(name);
    }

    public void showCity(String name){
        mEtCity.setText(name);
    }

    /**
     * Fills the district field, the one getDistrict reads.
     */
    public void showDoc(String name){
        mEtDistrict.setText(name);
    }
}
