/*
 * Connects InvoiceDetailActivity's annotated view fields and click method to its layout. The
 * constructor looks up each required view in the source view and casts it to the field's type. For
 * the four clickable views it also keeps a reference and installs a DebouncingOnClickListener that
 * forwards to target.onClick. unbind undoes all of this: it nulls every field, removes the four
 * listeners and then calls the base unbind. It can run only once, because a second call finds
 * target already cleared and throws.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivity_ViewBinding;
import com.dalvonix.mall.view.LoadingLayout;

public class InvoiceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Used as the once-only guard in unbind, where it is set to null.
   */
  private InvoiceDetailActivity target;

  /**
   * This and the next three fields keep the four clickable views only so that unbind can detach
   * their listeners.
   */
  private View view2131231525;

  private View view2131231223;

  private View view2131231769;

  private View view2131231863;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    // The base binding runs first and binds the fields declared in BaseActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description if the id is not in the layout, so
    // each of these ids must exist in activity_invoice_detail.
    target.mVStateIcon = Utils.findRequiredView(source, R.id.v_state_icon, "field 'mVStateIcon'");
    target.mTvInvoiceState = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state, "field 'mTvInvoiceState'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
    // The clickable views follow one pattern: find the view, cast it into the field, store it for
    // unbind, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'mRlCheck' and method 'onClick'");
    target.mRlCheck = Utils.castView(view, R.id.rl_check, "field 'mRlCheck'", RelativeLayout.class);
    view2131231525 = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'mTvInvoiceType'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'mTvTaxNum'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvTelephone'", TextView.class);
    target.mLlTelephone = Utils.findRequiredViewAsType(source, R.id.ll_telephone, "field 'mLlTelephone'", LinearLayout.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mLlBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'mLlBank'", LinearLayout.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'mTvBankAccount'", TextView.class);
    target.mLlBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'mLlBankAccount'", LinearLayout.class);
    target.mLlTypeCom = Utils.findRequiredViewAsType(source, R.id.ll_type_com, "field 'mLlTypeCom'", LinearLayout.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", LinearLayout.class);
    target.mTvOrderTimes = Utils.findRequiredViewAsType(source, R.id.tv_order_times, "field 'mTvOrderTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_orders, "field 'mLlCheckOrders' and method 'onClick'");
    target.mLlCheckOrders = Utils.castView(view, R.id.ll_check_orders, "field 'mLlCheckOrders'", LinearLayout.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'mTvContactUs' and method 'onClick'");
    target.mTvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'mTvContactUs'", TextView.class);
    view2131231769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resubmit, "field 'mTvResubmit' and method 'onClick'");
    target.mTvResubmit = Utils.castView(view, R.id.tv_resubmit, "field 'mTvResubmit'", TextView.class);
    view2131231863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LoadingLayout is bound here because fetchData calls it right after onCreate.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // Reading the field into a local and clearing it first makes any second unbind call fail
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity after it is done with them.
    target.mVStateIcon = null;
    target.mTvInvoiceState = null;
    target.mTvState = null;
    target.mTvTime1 = null;
    target.mLlCheck = null;
    target.mRlCheck = null;
    target.mTvEmail = null;
    target.mTvInvoiceType = null;
    target.mTvCompany = null;
    target.mTvTaxNum = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvTelephone = null;
    target.mLlTelephone = null;
    target.mTvBank = null;
    target.mLlBank = null;
    target.mTvBankAccount = null;
    target.mLlBankAccount = null;
    target.mLlTypeCom = null;
    target.mTvSum = null;
    target.mTvTime2 = null;
    target.mTop = null;
    target.mTvOrderTimes = null;
    target.mLlCheckOrders = null;
    target.mTvContactUs = null;
    target.mTvResubmit = null;
    target.mLoadingLayout = null;

    // Removing the listeners drops the anonymous listeners, which hold references to target, from
    // the views.
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231769.setOnClickListener(null);
    view2131231769 = null;
    view2131231863.setOnClickListener(null);
    view2131231863 = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
