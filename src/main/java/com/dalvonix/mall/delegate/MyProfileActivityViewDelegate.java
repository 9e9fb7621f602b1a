/*
 * Holds the profile form's views, fills them from a UserBean and reads them back as strings.
 * showProfile sets the name, gender, email and both dates. Province, city and district are filled
 * one at a time through showProvince, showCity and showDoc, and birthday and remember day can also
 * be set directly. Each getter returns the view's current text, so the result reflects the user's
 * edits rather than the bean.
 */
package com.dalvonix.mall.delegate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.enums.GenderEnum;

public class MyProfileActivityViewDelegate extends BaseViewDelegate {


    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.rb_male)
    RadioButton mRbMale;
    @BindView(R.id.rb_female)
    RadioButton mRbFemale;
    @BindView(R.id.rg_gender)
    RadioGroup mRgGender;
    @BindView(R.id.et_mail)
    EditText mEtMail;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_remember_day)
    TextView mTvRememberDay;
    @BindView(R.id.et_province)
    EditText mEtProvince;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_district)
    EditText mEtDistrict;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_my_profile;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        setTitle("个人资料");
    }

    public void showProfile(UserBean userInfo) {
        mEtName.setText(userInfo.getUserInfo().getNick());
        // Gender is matched against the GenderEnum values; a sex equal to neither leaves the radio
        // group's current selection unchanged.
        if (userInfo.getUserInfo().getSex() == GenderEnum.MALE.getValue()) {
            mRgGender.check(R.id.rb_male);
        } else if (userInfo.getUserInfo().getSex() == GenderEnum.FEMALE.getValue()) {
            mRgGender.check(R.id.rb_female);
        }

        mEtMail.setText(userInfo.getUserInfo().getEmail());

        // A null or empty birthday skips the setText, so the view keeps whatever text it already
        // had.
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getBirthday())) {
            mTvBirthday.setText(userInfo.getUserInfo().getBirthday());
        }
        // The remember-day view is filled from the remember day, under the same empty check.
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getRememberDay())) {
            mTvRememberDay.setText(userInfo.getUserInfo().getRememberDay());
        }
    }

    public String getName() {
        return mEtName.getText().toString();
    }

    /**
     * getCheckedRadioButtonId returns -1 when nothing is checked, which yields the fixed text 未知.
     * Any checked id other than rb_female returns the male button's label, so the result is always
     * a label text, not a GenderEnum value.
     */
    @SuppressLint("ResourceType")
    public String getGender() {
        if (mRgGender.getCheckedRadioButtonId() > 0) {
            if (mRgGender.getCheckedRadioButtonId() == R.id.rb_female) {
                return mRbFemale.getText().toString();
            }
            return mRbMale.getText().toString();
        } else {
            return "未知";
        }
    }

    public String getBirthday() {
        return mTvBirthday.getText().toString();
    }

    public String getRememberday() {
        return mTvRememberDay.getText().toString();
    }

    public String getEMail() {
        return mEtMail.getText().toString();
    }

    public String getProvince(){
        return mEtProvince.getText().toString();
    }
    public String getCity(){
        return mEtCity.getText().toString();
    }
    public String getDistrict(){
        return mEtDistrict.getText().toString();
    }
    public String getAddress(){
        return mEtAddress.getText().toString();
    }


    public void showBirthday(String time){
        mTvBirthday.setText(time);
    }
    public void showRememberDay(String time){
        mTvRememberDay.setText(time);
    }
    public void showProvince(String name){
        mEtProvince.setText(name);
    }
    public void showCity(String name){
        mEtCity.setText(name);
    }
    /**
     * Writes name into the district field, which is the one getDistrict reads.
     */
    public void showDoc(String name){
        mEtDistrict.setText(name);
    }
}
