/*
 * Collects a business profile from a form and submits it. On bind, the page loads text from the
 * server for showRecruitInfo and makes the province, city and district fields open an area picker.
 * An AreaSelectedEvent delivered through RxBus fills all three fields. commit() checks the fields
 * in order and stops with a toast at the first failure. On a successful submit it shows a
 * confirmation toast and closes the screen.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.AreaSelectedEvent;
import com.dalvonix.mall.bean.BusinessProfile;
import com.dalvonix.mall.delegate.RecruitBizActivityViewDelegate;
import com.dalvonix.mall.util.StringUtil;
import com.hwangjr.rxbus.annotation.Subscribe;

public class RecruitBizActivity extends BaseActivityPresenter<RecruitBizActivityViewDelegate> {
    @Override
    protected Class<RecruitBizActivityViewDelegate> getDelegateClass() {
        return RecruitBizActivityViewDelegate.class;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, RecruitBizActivity.class);
        // If an instance already exists in the task, it is moved to the front instead of a new one
        // being created, so its form input is kept.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        fetchRecruitInfo();
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields open the same picker at LEVEL_DOC, so one choice sets province,
                // city and district together through selectAreaEvent.
                SearchAreaActivity.launch(RecruitBizActivity.this, SearchAreaActivity.LEVEL_DOC);
            }
        }, R.id.et_province, R.id.et_city, R.id.et_district);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void fetchRecruitInfo() {
        apiService.getRecruitInfo()
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<String>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<String> stringHttpDataResponse) {
                        viewDelegate.showRecruitInfo(stringHttpDataResponse.getData());
                    }
                });
    }

    @Subscribe
    public void selectAreaEvent(AreaSelectedEvent areaEvent) {
        // getProvince(), getCity() and getDoc() must all be non-null on the event, or this method
        // throws.
        viewDelegate.showProvince(areaEvent.getProvince().getName());
        viewDelegate.showCity(areaEvent.getCity().getName());
        viewDelegate.showDoc(areaEvent.getDoc().getName());
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        // The profile is filled field by field as each check passes, and the request goes out only
        // after every check has passed.
        BusinessProfile businessProfile = new BusinessProfile();
        String name = viewDelegate.getName();
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return;
        }
        businessProfile.setName(name);

        String idCardNum = viewDelegate.getIdCardNum();
        if (TextUtils.isEmpty(idCardNum)) {
            showToast("证件号不能为空");
            return;
        }
        businessProfile.setIdNumber(idCardNum);

        String phone = viewDelegate.getPhone();
        // Unlike the other fields, the phone is checked with StringUtil.isMobileNO rather than
        // only for emptiness.
        if (!StringUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
            return;
        } else
            businessProfile.setPhone(phone);

        String province = viewDelegate.getProvince();
        if (TextUtils.isEmpty(province)) {
            showToast("省份不能为空");
            return;
        }
        businessProfile.setProvince(province);

        String city = viewDelegate.getCity();
        if (TextUtils.isEmpty(city)) {
            showToast("城市不能为空");
            return;
        }
        businessProfile.setCity(city);

        String district = viewDelegate.getDistrict();
        if (TextUtils.isEmpty(district)) {
            showToast("区/县不能为空");
            return;
        }
        businessProfile.setDistrict(district);

        // Only the address is trimmed, so a whitespace-only address is rejected while the other
        // fields accept whitespace-only input. getAddress() must not return null.
        String address = viewDelegate.getAddress().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("详细地址不能为空");
            return;
        }
        businessProfile.setAddress(address);

        String content = viewDelegate.getContent();
        if (TextUtils.isEmpty(content)) {
            showToast("简介不能为空");
            return;
        }
        businessProfile.setContent(content);

        // finish() runs only in the success callback, so after a failed request the form stays
        // open with its input.
        apiService.commitBizProfile(businessProfile).compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse s) {
                        showToast("提交成功，我们将及时与您联系");
                        finish();
                    }
                });
    }
}
