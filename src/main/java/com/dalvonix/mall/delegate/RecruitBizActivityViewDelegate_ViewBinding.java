/*
 * Connects a RecruitBizActivityViewDelegate to the views of an inflated layout and later detaches
 * them. The constructor looks up each view by id inside source and stores it in the matching field
 * of the delegate, so those fields are usable only after it runs. unbind clears them again and may
 * be called just once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class RecruitBizActivityViewDelegate_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private RecruitBizActivityViewDelegate target;

  @UiThread
  public RecruitBizActivityViewDelegate_ViewBinding(RecruitBizActivityViewDelegate target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type. mWvDetail is the only WebView; the rest are EditText.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'mEtProvince'", EditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
    target.mEtDistrict = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'mEtDistrict'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitBizActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of touching
    // the delegate again.
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtContent = null;
    target.mEtProvince = null;
    target.mEtCity = null;
    target.mEtDistrict = null;
    target.mEtAddress = null;
    target.mWvDetail = null;
    target.mEtIdCard = null;
  }
}
