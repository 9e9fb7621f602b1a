/*
 * Wires the invoice form's views into a MakeInvoiceActivity. The constructor looks up each
 * required view in the source hierarchy and stores it in the activity's fields. For nine of those
 * views it also installs a debounced click listener that forwards to the activity's single
 * onClick(View), and it keeps these nine views in its own fields so their listeners can be
 * detached later. unbind reverses this: it nulls every view field on the activity, clears the nine
 * listeners, then calls the base binding's unbind. unbind may run only once, since a second call
 * finds target null and throws.
 */
package com.dalvonix.mall.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivity_ViewBinding;
import com.dalvonix.mall.view.IconFontTextView;

public class MakeInvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; unbind sets it to null, and a repeated unbind
   * detects that null and throws.
   */
  private MakeInvoiceActivity target;

  /**
   * Each of the nine View fields keeps a clickable view so unbind can remove its listener; the
   * activity's own fields cannot serve for that, because unbind nulls them before the listeners
   * are cleared.
   */
  private View icoCloseComNameView;

  private View icoCloseAddressView;

  private View icoCloseTelephoneView;

  private View icoCloseBankView;

  private View icoCloseBankAccountView;

  private View tvMakeInvoiceDescView;

  private View tvSubmitView;

  private View icoCloseTaxNumView;

  private View icoCloseEmailView;

  /**
   * Binds against the activity's window decor view, so every id looked up below must be present in
   * the activity's content.
   */
  @UiThread
  public MakeInvoiceActivity_ViewBinding(MakeInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super(target, source) runs first, handing the same activity and view root to the base binding.
   * Each findRequired call throws if its id is absent or its view has the wrong type, and the
   * quoted text names the field or method in that error.
   */
  @UiThread
  public MakeInvoiceActivity_ViewBinding(MakeInvoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRbCom = Utils.findRequiredViewAsType(source, R.id.rb_com, "field 'mRbCom'", AppCompatRadioButton.class);
    target.mRbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'mRbPersonal'", AppCompatRadioButton.class);
    target.mEtComName = Utils.findRequiredViewAsType(source, R.id.et_com_name, "field 'mEtComName'", EditText.class);
    // One local is reused for every clickable view: it is looked up once, cast into the activity
    // field, remembered in this binding's field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ico_close_com, "field 'mIcoCloseComName' and method 'onClick'");
    target.mIcoCloseComName = Utils.castView(view, R.id.ico_close_com, "field 'mIcoCloseComName'", IconFontTextView.class);
    icoCloseComNameView = view;
    // A DebouncingOnClickListener ignores a click that follows immediately on another, so a rapid
    // double tap reaches onClick once; all nine listeners pass the tapped view to the same
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ico_close_address, "field 'mIcoCloseAddress' and method 'onClick'");
    target.mIcoCloseAddress = Utils.castView(view, R.id.ico_close_address, "field 'mIcoCloseAddress'", IconFontTextView.class);
    icoCloseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'mEtTelephone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ico_close_telephone, "field 'mIcoCloseTelephone' and method 'onClick'");
    target.mIcoCloseTelephone = Utils.castView(view, R.id.ico_close_telephone, "field 'mIcoCloseTelephone'", IconFontTextView.class);
    icoCloseTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ico_close_bank, "field 'mIcoCloseBank' and method 'onClick'");
    target.mIcoCloseBank = Utils.castView(view, R.id.ico_close_bank, "field 'mIcoCloseBank'", IconFontTextView.class);
    icoCloseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ico_close_bank_account, "field 'mIcoCloseBankAccount' and method 'onClick'");
    target.mIcoCloseBankAccount = Utils.castView(view, R.id.ico_close_bank_account, "field 'mIcoCloseBankAccount'", IconFontTextView.class);
    icoCloseBankAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", LinearLayout.class);
    target.mEtEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'mEtEmailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ico_close_email, "field 'mIcoCloseEmail' and method 'onClick'");
    target.mIcoCloseEmail = Utils.castView(view, R.id.ico_close_email, "field 'mIcoCloseEmail'", IconFontTextView.class);
    icoCloseEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    // This view and the submit view below are also clickable but are cast to TextView rather than
    // IconFontTextView.
    view = Utils.findRequiredView(source, R.id.tv_make_invoice_desc, "field 'mTvMakeInvoiceDesc' and method 'onClick'");
    target.mTvMakeInvoiceDesc = Utils.castView(view, R.id.tv_make_invoice_desc, "field 'mTvMakeInvoiceDesc'", TextView.class);
    tvMakeInvoiceDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'mRgInvoiceType'", RadioGroup.class);
    target.mEtTaxNum = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'mEtTaxNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ico_close_tax_num, "field 'mIcoCloseTaxNum' and method 'onClick'");
    target.mIcoCloseTaxNum = Utils.castView(view, R.id.ico_close_tax_num, "field 'mIcoCloseTaxNum'", IconFontTextView.class);
    icoCloseTaxNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTypeCom = Utils.findRequiredViewAsType(source, R.id.ll_type_com, "field 'mLlTypeCom'", LinearLayout.class);
  }

  /**
   * Order matters: the stored target is cleared first so that a second call throws, then the
   * activity's fields are nulled, then listeners are removed through this class's own view fields,
   * and super.unbind runs last.
   */
  @Override
  public void unbind() {
    MakeInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbCom = null;
    target.mRbPersonal = null;
    target.mEtComName = null;
    target.mIcoCloseComName = null;
    target.mEtAddress = null;
    target.mIcoCloseAddress = null;
    target.mEtTelephone = null;
    target.mIcoCloseTelephone = null;
    target.mEtBank = null;
    target.mIcoCloseBank = null;
    target.mEtBankAccount = null;
    target.mIcoCloseBankAccount = null;
    target.mTvSum = null;
    target.mTop = null;
    target.mEtEmailAddress = null;
    target.mIcoCloseEmail = null;
    target.mLlDetail = null;
    target.mTvMakeInvoiceDesc = null;
    target.mTvSubmit = null;
    target.mRgInvoiceType = null;
    target.mEtTaxNum = null;
    target.mIcoCloseTaxNum = null;
    target.mLlTypeCom = null;

    // Removing a listener drops the listener's reference to the activity, so a view that outlives
    // the binding no longer reaches the activity through it.
    icoCloseComNameView.setOnClickListener(null);
    icoCloseComNameView = null;
    icoCloseAddressView.setOnClickListener(null);
    icoCloseAddressView = null;
    icoCloseTelephoneView.setOnClickListener(null);
    icoCloseTelephoneView = null;
    icoCloseBankView.setOnClickListener(null);
    icoCloseBankView = null;
    icoCloseBankAccountView.setOnClickListener(null);
    icoCloseBankAccountView = null;
    tvMakeInvoiceDescView.setOnClickListener(null);
    tvMakeInvoiceDescView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    icoCloseTaxNumView.setOnClickListener(null);
    icoCloseTaxNumView = null;
    icoCloseEmailView.setOnClickListener(null);
    icoCloseEmailView = null;

    // The base binding is released only after every field this class set has been cleared.
    super.unbind();
  }
}
