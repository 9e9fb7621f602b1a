/*
 * Lets the signed-in user edit profile fields and save them. bindEventListener fills the form from
 * UserManager's cached user and makes the three area fields open SearchAreaActivity. The chosen
 * area comes back as an AreaSelectedEvent through the RxBus @Subscribe method. birthday opens one
 * date picker shared by the birthday and remember-day fields. commit posts the form through
 * apiService.updateProfile, and only on success writes the same values into the first UserInfo
 * stored in Realm.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.AreaSelectedEvent;
import com.dalvonix.mall.bean.BaseUserInfo;
import com.dalvonix.mall.bean.UserInfo;
import com.dalvonix.mall.delegate.MyProfileActivityViewDelegate;
import com.dalvonix.mall.enums.GenderEnum;
import com.dalvonix.mall.util.TimeUtils;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.realm.Realm;

import java.util.Date;

public class MyProfileActivity extends BaseActivityPresenter<MyProfileActivityViewDelegate>{
    /**
     * Replaced by a new picker on every tap in birthday, so it refers only to the most recently
     * opened one.
     */
    private TimePickerView pvTime;
    public static void launch(Context context){
        Intent intent=new Intent(context,MyProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected Class<MyProfileActivityViewDelegate> getDelegateClass() {
        return MyProfileActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        viewDelegate.showProfile(UserManager.getInstance().getUserInfo());
        // One listener serves all three area fields. Tapping any of them opens the same search at
        // LEVEL_DOC, and selectAreaEvent then fills all three from one result.
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SearchAreaActivity.launch(MyProfileActivity.this, SearchAreaActivity.LEVEL_DOC);
            }
        }, R.id.et_province,R.id.et_city,R.id.et_district);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void selectAreaEvent(AreaSelectedEvent event){
        viewDelegate.showProvince(event.getProvince().getName());
        viewDelegate.showCity(event.getCity().getName());
        viewDelegate.showDoc(event.getDoc().getName());
    }

    @OnClick({R.id.tv_birthday, R.id.tv_remember_day})
    public void birthday(View view) {
        // Captured as final so the picker callback, which runs later, can tell which field was
        // tapped.
        final int id = view.getId();
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        pvTime.setRange(1930,TimeUtils.getYear(System.currentTimeMillis()));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Any id other than tv_birthday is treated as the remember day; only these two ids
                // trigger this method.
                if(id==R.id.tv_birthday){
                    viewDelegate.showBirthday(TimeUtils.getTime(date.getTime(),TimeUtils.DATE_FORMAT_DATE));
                }else{
                    viewDelegate.showRememberDay(TimeUtils.getTime(date.getTime(),TimeUtils.DATE_FORMAT_DATE));
                }
            }
        });
        pvTime.show();
    }
    @OnClick(R.id.btn_commit)
    public void commit() {
        // Final because the success callback reuses this same object to update Realm with exactly
        // the values that were sent.
        final BaseUserInfo baseUserInfo=new BaseUserInfo();
        // The gender text from the form is looked up in GenderEnum, and its value is cast to int
        // for the request.
        baseUserInfo.setSex((int) (GenderEnum.getEnum(viewDelegate.getGender())).getValue());
        baseUserInfo.setRealName(viewDelegate.getName());
        baseUserInfo.setBirthday(viewDelegate.getBirthday());
        baseUserInfo.setRememberDay(viewDelegate.getRememberday());
        apiService.updateProfile(baseUserInfo)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(this) {
                    @Override
                    public void onNextResult(HttpResponse httpResponse) {
                        // Local storage is touched only after the server accepts the update; on
                        // failure the Realm copy keeps its old values.
                        saveUserInfo(baseUserInfo);
                        showToast("修改成功");
                    }
                });
    }

    private void saveUserInfo(final BaseUserInfo baseUserInfo){
        Realm realm;
        // A default Realm instance is opened for this one write. It is closed in finally even if
        // the transaction throws.
        realm= Realm.getDefaultInstance();
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Updates the first UserInfo row in place, and the transaction commits all
                    // four fields together.
                    UserInfo userInfo=realm.where(UserInfo.class).findFirst();
                    userInfo.setGender((long) baseUserInfo.getSex());
                    userInfo.setName(baseUserInfo.getRealName());
                    userInfo.setBirthday(baseUserInfo.getBirthday());
                    userInfo.setRememberDay(baseUserInfo.getRememberDay());
                }
            });
        }finally {
            realm.close();
        }
    }
}
