// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of a phone-binding layout to a BindMobilePhoneActivityViewDelegate: the avatar,
 * the phone and code inputs, the get-code button and the bind button. unbind clears them.
 */
public class BindMobilePhoneActivityViewDelegate_ViewBinding implements Unbinder {
  private BindMobilePhoneActivityViewDelegate target;

  @UiThread
  public BindMobilePhoneActivityViewDelegate_ViewBinding(BindMobilePhoneActivityViewDelegate target,
      View source) {
    this.target = target;

    // The avatar is looked up as a CircleImageView. The layout must therefore place that class at
    // profile_image, or binding throws.
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", CircleImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    target.mBtnGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code, "field 'mBtnGetVerifyCode'", Button.class);
    target.mBtnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'mBtnBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first means the null check and the clearing both work on one
    // value.
    BindMobilePhoneActivityViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    // The delegate keeps no view references after this point; its code must not use these fields
    // once unbound.
    target.mProfileImage = null;
    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mBtnGetVerifyCode = null;
    target.mBtnBind = null;
  }
}
