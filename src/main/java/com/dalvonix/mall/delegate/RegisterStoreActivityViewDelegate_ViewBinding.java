// Generated code from Butter Knife. Do not modify!
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalvonix.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the store registration delegate's picture views, a button and five text inputs, and clears
 * them all on unbind.
 */
public class RegisterStoreActivityViewDelegate_ViewBinding implements Unbinder {
  private RegisterStoreActivityViewDelegate target;

  @UiThread
  public RegisterStoreActivityViewDelegate_ViewBinding(RegisterStoreActivityViewDelegate target,
      View source) {
    this.target = target;

    // storePic is an ImageView and picLl is the LinearLayout around it. Each is checked for its
    // class as it is found.
    target.storePic = Utils.findRequiredViewAsType(source, R.id.store_pic, "field 'storePic'", ImageView.class);
    target.picLl = Utils.findRequiredViewAsType(source, R.id.pic_ll, "field 'picLl'", LinearLayout.class);
    // The field ssq is a Button bound from the id ssq. A different widget type under that id
    // throws IllegalStateException here.
    target.ssq = Utils.findRequiredViewAsType(source, R.id.ssq, "field 'ssq'", Button.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // The last of the five EditText inputs. Every input is required, so the layout must hold all
    // of them even if a field is optional to the user.
    target.referrer_phone = Utils.findRequiredViewAsType(source, R.id.referrer_phone, "field 'referrer_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterStoreActivityViewDelegate target = this.target;
    // The target must still be set. A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storePic = null;
    target.picLl = null;
    target.ssq = null;
    target.store_name = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.referrer_phone = null;
  }
}
