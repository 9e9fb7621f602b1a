/*
 * Robolectric tests of the invoice screens: the menu, picking paid orders, the invoice form and
 * its checks, history, detail, the image viewer and related orders. Paid orders are made directly
 * with ServerSide.paidOrder. Invoice requests are sent through the app's ApiService with blocking
 * calls, so each screen opens onto data that already exists. Screens are driven with click, which
 * idles after each press, and with tap, which sends a touch pair to a list row. Each test that
 * makes orders signs in with its own phone, so lists and lookups see only that test's data.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.mall.Jobs;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.CompanyTaxInfo;
import com.dalvonix.mall.bean.InvoiceRequestOrder;
import com.dalvonix.mall.bean.MakeInvoiceRequest;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.ServerSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H: invoices. Each test signs in with its own phone and pays its own orders on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    /** Runs what a last click left queued (ButterKnife re-enables clicks from the main looper). */
    @After
    public void idleAfter() {
        Jobs.idle();
    }

    /** Signs in and leaves one paid delivery order (2 x 18.00 eggs) that can be invoiced; its id. */
    private static String signInWithPaidOrder(String phone) {
        Jobs.login(phone);
        // 2 x 18.00 = 36.00 is the amount the later tests expect on the form, in history and on
        // the detail.
        return ServerSide.paidOrder(phone, "s-gulou-fresh", "k-egg-10", 2);
    }

    /** Requests an e-invoice for one order through the app's own API, as MakeInvoice sends it; its id. */
    private static String invoiceRequested(String orderId) {
        MakeInvoiceRequest request = new MakeInvoiceRequest();
        request.setEmail("me@example.com");
        request.setInvoiceTitleName("个人");
        request.setCompanyTaxInfo(new CompanyTaxInfo());
        request.setOrderIds(new ArrayList<>(Collections.singletonList(orderId)));
        ApiService api = ServiceCreator.createService(ApiService.class);
        // An errCode of 0 marks success. blockingFirst waits for the first response the Observable
        // emits.
        assertEquals(0, api.postInvoiceRequest(request).blockingFirst().getErrCode());
        // The first entry of the first page of 20 is taken as the new request. That holds while
        // the user has no other request, which each test's fresh phone ensures.
        return api.getInvoiceRequests(1, 20, -1).blockingFirst().getDataList().get(0).getId();
    }

    /** A click, then the time a user takes before the next one (ButterKnife ignores a second click at once). */
    private static void click(View view) {
        view.performClick();
        Jobs.idle();
    }

    /** A finger tap on a row of the list, as the list's item listeners see it. */
    private static void tap(RecyclerView list, View row) {
        // getLeft and getTop are relative to the list, so this is the row's centre in the list's
        // own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Both events share one down time, and the up comes 50 ms later, which makes a short tap.
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Jobs.idle();
    }

    @Test
    public void menuOpensOrderPickAndHistory() {
        // H1
        Jobs.server();
        Activity menu = Jobs.launch(MyInvoiceActivity.class, Jobs.intent(MyInvoiceActivity.class));
        // getNextStartedActivity consumes each intent, so each assert sees the launch from its own
        // click.
        click(menu.findViewById(R.id.tv_make_invoice));
        assertEquals(SelectOrderForInvoiceActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu.findViewById(R.id.tv_invoice_history));
        assertEquals(InvoiceHistoryActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu.findViewById(R.id.tv_contact_us));
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectAllPaidOrdersSumsThemAndGoesOn() {
        // H2
        String phone = "13900006002";
        String first = signInWithPaidOrder(phone);
        // Two more paid orders from the same store; with the eggs they sum to 66.50 when all are
        // selected.
        ServerSide.paidOrder(phone, "s-gulou-fresh", "k-cabbage-500", 1);
        ServerSide.paidOrder(phone, "s-gulou-fresh", "k-pork-500", 1);
        SelectOrderForInvoiceActivity pick = Jobs.launch(SelectOrderForInvoiceActivity.class,
                Jobs.intent(SelectOrderForInvoiceActivity.class));
        Jobs.waitUntil(() -> Jobs.texts(pick).contains("有机小白菜"));
        RecyclerView rows = pick.findViewById(R.id.rv_order_for_invoice);
        // Scrolling far down makes the list lay out the egg order's row, which loads below the
        // others.
        rows.scrollBy(0, 2000);
        Jobs.idle();
        assertTrue(Jobs.texts(pick), Jobs.texts(pick).contains("土鸡蛋"));
        View eggs = Jobs.find(rows, "土鸡蛋");
        // Climbs from the matched text to the row that is a direct child of the list, where that
        // row's tv_select lives.
        while (eggs.getParent() != rows) {
            eggs = (View) eggs.getParent();
        }
        // Selecting only the egg order gives 2 x 18.00 = 36.00.
        click(eggs.findViewById(R.id.tv_select));
        assertTrue(Jobs.texts(pick), Jobs.texts(pick).contains("共 ¥36.00"));
        click(pick.findViewById(R.id.tv_select_all));
        assertTrue(Jobs.texts(pick).contains("共 ¥66.50"));
        click(pick.findViewById(R.id.ll_next));
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(MakeInvoiceActivity.class.getName(), next.getComponent().getClassName());
        // The picked orders travel as a serializable ArrayList under "data". Their order isn't
        // fixed, so the first order may sit at any index.
        ArrayList<?> orders = (ArrayList<?>) next.getSerializableExtra("data");
        assertEquals(3, orders.size());
        assertTrue(orders.toString(), first.equals(((InvoiceRequestOrder) orders.get(0)).getId())
                || first.equals(((InvoiceRequestOrder) orders.get(1)).getId())
                || first.equals(((InvoiceRequestOrder) orders.get(2)).getId()));
    }

    @Test
    public void submitCompanyInvoiceForPickedOrder() {
        // H3
        String order = signInWithPaidOrder("13900006003");
        SelectOrderForInvoiceActivity pick = Jobs.launch(SelectOrderForInvoiceActivity.class,
                Jobs.intent(SelectOrderForInvoiceActivity.class));
        RecyclerView rows = pick.findViewById(R.id.rv_order_for_invoice);
        // Rows load from the server, so the test waits for a row's select button to exist.
        Jobs.waitUntil(() -> Jobs.inRows(rows, R.id.tv_select) != null);
        click(Jobs.inRows(rows, R.id.tv_select));
        click(pick.findViewById(R.id.ll_next));
        MakeInvoiceActivity form = (MakeInvoiceActivity) Jobs.follow(pick);
        // The form shows the sum of the one picked order.
        assertTrue(Jobs.texts(form).contains("36.00 元"));
        // a first invoice: the form comes empty, the buyer types the company
        ((EditText) form.findViewById(R.id.et_com_name)).setText("福州鲜达贸易有限公司");
        ((EditText) form.findViewById(R.id.et_email_address)).setText("buyer@example.com");
        click(form.findViewById(R.id.tv_submit));
        // Submit asks for confirmation first, and the positive button sends the request.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // Finished once the server marks the order invoiced and a newer dialog has replaced the
        // confirmation.
        Jobs.waitUntil(() -> ServerSide.invoiced(order) && ShadowDialog.getLatestDialog() != confirm);
        ShadowDialog.getLatestDialog().dismiss();
        Jobs.idle();
        // Dismissing the result dialog ends the form with result code 200.
        assertEquals(200, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    @Test
    public void invoiceFormChecksCompanyNameAndEmail() {
        // H3: validation toasts, one per rule, before anything is sent
        Jobs.login("13900006004");
        MakeInvoiceActivity form = Jobs.launch(MakeInvoiceActivity.class, Jobs.intent(MakeInvoiceActivity.class));
        // Lets the form finish starting up before its fields are edited.
        Jobs.settle(300);
        EditText company = form.findViewById(R.id.et_com_name);
        EditText email = form.findViewById(R.id.et_email_address);
        // The rules are checked in order: company name, then email present, then email format.
        // Each failure stops with its own toast.
        company.setText("");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("单位名称不能为空", ShadowToast.getTextOfLatestToast());
        company.setText("福州鲜达贸易有限公司");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("邮箱地址不能为空", ShadowToast.getTextOfLatestToast());
        // Each value fails the format: no @, nothing after @, no dot in the domain, or a space
        // before the @.
        for (String bad : new String[]{"buyer", "buyer@", "buyer@example", "a b@example.com"}) {
            email.setText(bad);
            click(form.findViewById(R.id.tv_submit));
            assertEquals(bad, "邮箱地址格式不正确", ShadowToast.getTextOfLatestToast());
        }
        // None of the failed attempts opened a dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        ((android.widget.RadioButton) form.findViewById(R.id.rb_personal)).setChecked(true);
        // With the personal title chosen, an empty company name passes, and a dotted, hyphenated
        // address is accepted, so the confirmation dialog appears.
        company.setText("");
        email.setText("a.b-c@example.com.cn");
        click(form.findViewById(R.id.tv_submit));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void historyListsRequestAndOpensItsDetail() {
        // H4
        String invoice = invoiceRequested(signInWithPaidOrder("13900006005"));
        InvoiceHistoryActivity history = Jobs.launch(InvoiceHistoryActivity.class, Jobs.intent(InvoiceHistoryActivity.class));
        RecyclerView rows = history.findViewById(R.id.rv_invoice_history);
        // Waiting for the 36.00 amount as well as the rows ensures that the row shows loaded data.
        Jobs.waitUntil(() -> rows.getChildCount() > 0 && Jobs.texts(history).contains("36.00"));
        tap(rows, rows.getChildAt(0));
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is keyed by the same id that invoiceRequested read back.
        assertEquals(invoice, next.getStringExtra(InvoiceDetailActivity.KEY_INVOICE_ID));
    }

    @Test
    public void detailShowsIssuedInvoiceAndResendsIt() {
        // H5
        String order = signInWithPaidOrder("13900006006");
        String invoice = invoiceRequested(order);
        Intent open = Jobs.intent(InvoiceDetailActivity.class).putExtra(InvoiceDetailActivity.KEY_INVOICE_ID, invoice);
        InvoiceDetailActivity detail = Jobs.launch(InvoiceDetailActivity.class, open);
        // The status text comes from the server, so the other fields are read only after it is
        // shown.
        Jobs.waitUntil(() -> Jobs.texts(detail).contains("已开票"));
        assertTrue(Jobs.texts(detail).contains("me@example.com"));
        assertTrue(Jobs.texts(detail), Jobs.texts(detail).contains("36.00 元"));
        click(detail.findViewById(R.id.tv_resubmit));
        // The resend is confirmed by a toast once the server answers.
        Jobs.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        click(detail.findViewById(R.id.rl_check));
        Intent images = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoiceImageActivity.class.getName(), images.getComponent().getClassName());
        click(detail.findViewById(R.id.ll_check_orders));
        Intent related = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoiceRelatedOrderActivity.class.getName(), related.getComponent().getClassName());
        // The related-order screen receives the invoice's orders as a serializable list, and the
        // single invoiced order comes first.
        ArrayList<?> orders = (ArrayList<?>) related.getSerializableExtra(InvoiceRelatedOrderActivity.KEY_ORDERS);
        assertEquals(order, ((InvoiceRequestOrder) orders.get(0)).getId());
    }

    @Test
    public void invoiceImageViewerPagesTheInvoiceImages() {
        // H6
        Jobs.server();
        // Two relative image paths; the counter reads position / count, starting at 1.
        ArrayList<String> urls = new ArrayList<>(java.util.Arrays.asList("invoice/a.png", "invoice/b.png"));
        Intent open = Jobs.intent(InvoiceImageActivity.class).putExtra("KEY_IMG_URL", urls);
        InvoiceImageActivity viewer = Jobs.launch(InvoiceImageActivity.class, open);
        assertTrue(Jobs.texts(viewer).contains("1 / 2"));
        ((android.support.v4.view.ViewPager) viewer.findViewById(R.id.hvp_photo)).setCurrentItem(1);
        assertTrue(Jobs.texts(viewer).contains("2 / 2"));
        // Without KEY_IMG_URL the viewer shows the load-failed toast and finishes at once.
        InvoiceImageActivity empty = Jobs.launch(InvoiceImageActivity.class, Jobs.intent(InvoiceImageActivity.class));
        assertTrue(empty.isFinishing());
        assertEquals("加载图片失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void relatedOrdersListTheInvoicedOrderAndOpenIt() {
        // H7
        String order = signInWithPaidOrder("13900006007");
        Intent open = Jobs.intent(InvoiceDetailActivity.class)
                .putExtra(InvoiceDetailActivity.KEY_INVOICE_ID, invoiceRequested(order));
        InvoiceDetailActivity detail = Jobs.launch(InvoiceDetailActivity.class, open);
        Jobs.waitUntil(() -> Jobs.texts(detail).contains("已开票"));
        click(detail.findViewById(R.id.ll_check_orders));
        Activity related = Jobs.follow(detail);
        RecyclerView rows = related.findViewById(R.id.rv_related_order);
        Jobs.waitUntil(() -> Jobs.texts(related).contains("土鸡蛋"));
        // The first row holds the one invoiced order.
        tap(rows, rows.getChildAt(0));
        Intent next = shadowOf(related).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The check requires only that the order id appears somewhere in the extras, under
        // whatever key carries it.
        assertTrue(next.getExtras().toString().contains(order));
    }
}
