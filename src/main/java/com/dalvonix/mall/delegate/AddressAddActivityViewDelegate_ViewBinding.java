/*
 * Attaches the address-form views to the fields of AddressAddActivityViewDelegate and detaches
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. A missing view or a wrong type makes the lookup throw, and the quoted field description
 * appears in the message. unbind nulls every field so the delegate stops holding views, and it may
 * run only once.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class AddressAddActivityViewDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is how a second unbind call is detected.
   */
  private AddressAddActivityViewDelegate target;

  @UiThread
  public AddressAddActivityViewDelegate_ViewBinding(AddressAddActivityViewDelegate target,
      View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
    target.mRbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRgGender'", RadioGroup.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'mTvPlaceName'", TextView.class);
    target.mLlAddressSelection = Utils.findRequiredViewAsType(source, R.id.ll_address_selection, "field 'mLlAddressSelection'", LinearLayout.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mEtBuilding = Utils.findRequiredViewAsType(source, R.id.et_building, "field 'mEtBuilding'", EditText.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddActivityViewDelegate target = this.target;
    // A repeated unbind fails loudly with IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the target is released even though the local copy
    // is still used below.
    this.target = null;

    target.mEtName = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mRgGender = null;
    target.mEtPhone = null;
    target.mTvPlaceName = null;
    target.mLlAddressSelection = null;
    target.mTvAddressDetail = null;
    target.mEtBuilding = null;
    target.mBtnCommit = null;
  }
}
