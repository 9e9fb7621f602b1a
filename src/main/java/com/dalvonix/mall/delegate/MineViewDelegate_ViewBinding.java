/*
 * Connects each @BindView field of a MineViewDelegate to its view under a root View, and releases
 * them later. The constructor must run on the UI thread with a root that holds every listed id,
 * because findRequiredViewAsType throws if an id is missing or its view has another type. unbind
 * clears the same eighteen fields and then the stored target, so the delegate holds no view
 * references afterwards.
 */
package com.dalvonix.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;

public class MineViewDelegate_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as spent.
   */
  private MineViewDelegate target;

  @UiThread
  public MineViewDelegate_ViewBinding(MineViewDelegate target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message, so a missing view is reported under
    // the field it was meant for.
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head_img, "field 'headImg'", ImageView.class);
    target.message_iv = Utils.findRequiredViewAsType(source, R.id.message_iv, "field 'message_iv'", ImageView.class);
    target.navCoupon = Utils.findRequiredViewAsType(source, R.id.nav_coupon, "field 'navCoupon'", LinearLayout.class);
    target.navBonusPoint = Utils.findRequiredViewAsType(source, R.id.nav_bonus_point, "field 'navBonusPoint'", LinearLayout.class);
    target.navInvite = Utils.findRequiredViewAsType(source, R.id.nav_invite, "field 'navInvite'", LinearLayout.class);
    target.navRecruitBiz = Utils.findRequiredViewAsType(source, R.id.nav_recruit_biz, "field 'navRecruitBiz'", LinearLayout.class);
    target.navLogout = Utils.findRequiredViewAsType(source, R.id.nav_logout, "field 'navLogout'", LinearLayout.class);
    target.navAbout = Utils.findRequiredViewAsType(source, R.id.nav_about, "field 'navAbout'", LinearLayout.class);
    target.navService = Utils.findRequiredViewAsType(source, R.id.nav_service, "field 'navService'", LinearLayout.class);
    target.navAddress = Utils.findRequiredViewAsType(source, R.id.nav_address, "field 'navAddress'", LinearLayout.class);
    target.shouchang = Utils.findRequiredViewAsType(source, R.id.shouchang, "field 'shouchang'", LinearLayout.class);
    target.bookingLl = Utils.findRequiredViewAsType(source, R.id.booking_ll, "field 'bookingLl'", LinearLayout.class);
    target.nav_ques = Utils.findRequiredViewAsType(source, R.id.nav_ques, "field 'nav_ques'", LinearLayout.class);
    target.nav_red_packet = Utils.findRequiredViewAsType(source, R.id.nav_red_packet, "field 'nav_red_packet'", LinearLayout.class);
    target.couponNum = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'couponNum'", TextView.class);
    target.mGoto_login = Utils.findRequiredViewAsType(source, R.id.goto_login, "field 'mGoto_login'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is nulled, so a repeat
    // call hits the null check and throws instead of clearing twice.
    MineViewDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the delegate's references to the inflated hierarchy, and code
    // that reads these fields after unbind will see null.
    target.name = null;
    target.phone = null;
    target.headImg = null;
    target.message_iv = null;
    target.navCoupon = null;
    target.navBonusPoint = null;
    target.navInvite = null;
    target.navRecruitBiz = null;
    target.navLogout = null;
    target.navAbout = null;
    target.navService = null;
    target.navAddress = null;
    target.shouchang = null;
    target.bookingLl = null;
    target.nav_ques = null;
    target.nav_red_packet = null;
    target.couponNum = null;
    target.mGoto_login = null;
  }
}
