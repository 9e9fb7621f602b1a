/*
 * Connects each @BindView field of a MyProfileActivityViewDelegate to its view under a root View,
 * and releases them on unbind. findRequiredViewAsType throws when an id is absent or its view is
 * not the stated type, so the root must hold all eleven ids with matching view types.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class MyProfileActivityViewDelegate_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value means the bindings are gone.
   */
  private MyProfileActivityViewDelegate target;

  @UiThread
  public MyProfileActivityViewDelegate_ViewBinding(MyProfileActivityViewDelegate target,
      View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
    target.mRbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRgGender'", RadioGroup.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvRememberDay = Utils.findRequiredViewAsType(source, R.id.tv_remember_day, "field 'mTvRememberDay'", TextView.class);
    target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'mEtProvince'", EditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
    target.mEtDistrict = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'mEtDistrict'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivityViewDelegate target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled, so showProfile or any getter called on the delegate after
    // unbind would dereference null.
    target.mEtName = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mRgGender = null;
    target.mEtMail = null;
    target.mTvBirthday = null;
    target.mTvRememberDay = null;
    target.mEtProvince = null;
    target.mEtCity = null;
    target.mEtDistrict = null;
    target.mEtAddress = null;
  }
}
