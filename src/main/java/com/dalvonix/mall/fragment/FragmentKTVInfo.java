/*
 * Shows a store's details and lets a signed-in user book a visit through two popups, then places
 * that booking on the server. newInstance packs the store and coordinates into the arguments that
 * initViewData reads back. A click on btn_commit reaches beginShopping, which builds the booking
 * popup only once a store is set. In that popup the people, day and half-hour lists each write one
 * slot of info, and the summary text is rebuilt from all three. Confirming opens a contact form
 * that fills name, phone and sex, after which getConfingOrder turns info into a timestamp and
 * sends the request.
 */
package com.dalvonix.mall.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.BookingDetailActivity;
import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.adapter.PopupBookingAdapter;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.BookingResult;
import com.dalvonix.mall.bean.PreOrderCreateDataV2;
import com.dalvonix.mall.bean.Store;
import com.dalvonix.mall.delegate.FragmentKTVInfoViewDelegate;
import com.dalvonix.mall.util.UIUtils;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;
import com.dld.view.SegmentedControlItem;
import com.dld.view.SegmentedControlView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentKTVInfo extends BaseFragmentPresenter<FragmentKTVInfoViewDelegate> {

    public static final String KEY_STORE = "key_store";
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";

    private Store mStore;
    private double mLatitude;
    private double mLongitude;
    private BackgroundDarkPopupWindow BookingPopupWindow;
    private BackgroundDarkPopupWindow configPopupWindow;
    /**
     * Choice labels rebuilt on each showPopup call; people, time and hours back the three visible
     * lists.
     */
    String[] people;
    String[] time;
    String[] hours;
    String[] type;
    /**
     * Current picks as person label, day label and time label at indexes 0, 1 and 2, seeded with
     * the first entry of each list and read by getConfingOrder.
     */
    String[] info;
    private PopupBookingAdapter myAdapter;
    private PopupBookingAdapter timeAdapter;
    private PopupBookingAdapter hoursAdapter;
    private PopupBookingAdapter typeAdapter;
    private TextView confingOrder;
    /**
     * Captured from the contact form when it is confirmed, then read by getConfingOrder.
     */
    private String name;
    private String phone;
    /**
     * "1" or "0" from the segmented control, sent as the order's sex.
     */
    private String sex = "1";

    @Override
    protected Class<FragmentKTVInfoViewDelegate> getDelegateClass() {
        return FragmentKTVInfoViewDelegate.class;
    }


    public static FragmentKTVInfo newInstance(Store store, double latitude, double longitude) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_STORE, store);
        bundle.putDouble(KEY_LATITUDE, latitude);
        bundle.putDouble(KEY_LONGITUDE, longitude);
        FragmentKTVInfo fragment = new FragmentKTVInfo();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        Bundle arguments = getArguments();

        if (arguments != null) {
            // mStore stays null when no arguments exist, and beginShopping then does nothing.
            mStore = arguments.getParcelable(KEY_STORE);
            mLatitude = arguments.getDouble(KEY_LATITUDE);
            mLongitude = arguments.getDouble(KEY_LONGITUDE);

            viewDelegate.showStoreInfo(mStore);
        }
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
    }

    @Override
    protected void fetchData() {

    }

    /**
     * Formats the day num days after now as the weekday name, a line break and MM/dd; Calendar
     * rolls the month and year over, so num 13 near a month's end lands in the next month.
     */
    private String getWeek(int num) {
        SimpleDateFormat myFmt3 = new SimpleDateFormat("E\nMM/dd");
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.add(Calendar.DAY_OF_MONTH, num);
        Date day = c.getTime();
        return myFmt3.format(day);
    }

    /**
     * Label of the num-th half-hour slot after the first entry's opening time: for an opening of
     * 10:00, num 3 gives 10:00 plus 3 times 30 minutes, so 11:30. The HH:mm format keeps only the
     * clock, so slots after 23:30 read 00:00 onward. Parse and format both use the default time
     * zone, so the clock reads back unchanged.
     */
    private String getDateToString(int num) {
        SimpleDateFormat format;
        Date date;
        int halfHourMillis = 1800000;

        format = new SimpleDateFormat("HH:mm");
        String str1 = mStore.getListOpeningHour().get(0).getStart_hour()+":"+mStore.getListOpeningHour().get(0).getStart_min();
        long time1 = FragmentKTVInfo.getStringToDate(str1) + (long)(halfHourMillis) * (long)(num);
        date = new Date(time1);
        return format.format(date);
    }

    /**
     * Counts whole half-hour steps from opening to closing of the first opening-hour entry. For
     * example, 10:00 to 14:30 gives 9. A closing time earlier than opening counts as the next day.
     */
    private int getTime() {
        int halfHourMillis = 1800000;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        String str1 = mStore.getListOpeningHour().get(0).getStart_hour()+":"+mStore.getListOpeningHour().get(0).getStart_min();
        String str2 = mStore.getListOpeningHour().get(0).getEnd_hour()+":"+mStore.getListOpeningHour().get(0).getEnd_min();
        long time1 = FragmentKTVInfo.getStringToDate(str2) - FragmentKTVInfo.getStringToDate(str1);
        if (time1 < 0) {
            time1 += 24 * 3600 * 1000L;
        }
        return (int) (time1 / halfHourMillis);
    }

    /**
     * Places the clock time on the epoch day, so callers use only differences and the time of day.
     * On a parse failure the current time is returned, so a bad hour string yields the current
     * time of day.
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public void showPopup() {

        // A maxPerson of 0 still offers one choice, "1人".
        if (mStore.getMaxPerson() != 0) {
            people = new String[mStore.getMaxPerson()];
        } else {
            people = new String[1];
        }

        for (int i = 0; i < people.length; i++) {
            people[i] = (i + 1) + "人";
        }

        // Today plus the thirteen days after it.
        time = new String[14];

        for (int i = 0; i < time.length; i++) {
            if (i == 0) {
                // Replaces the first two characters, the weekday name, with 今天 or 明天. This relies
                // on that name being two characters long, and getConfingOrder strips the text
                // before the line break.
                StringBuilder builder = new StringBuilder(getWeek(i));
                time[i] = builder.replace(0,2,"今天").toString();
            }else if(i == 1){
                StringBuilder builder = new StringBuilder(getWeek(i));
                time[i] = builder.replace(0,2,"明天").toString();
            }else{
                time[i] = getWeek(i);
            }
        }

        // One more entry than the step count, so both the opening and the closing slot are
        // offered: 10:00 to 14:30 gives 9 steps and 10 labels. Across midnight, 20:00 to 02:00
        // gives 12 steps and labels 20:00 through 02:00.
        hours = new String[getTime() + 1];

        for (int i = 0; i < hours.length; i++) {
            hours[i] = getDateToString(i);
        }

        if (mStore.isRoom()) {
            type = new String[]{"大厅", "包间"};
        } else {
            type = new String[]{"大厅"};
        }

        // Must follow the three arrays above; the summary line below reads all three slots before
        // any click.
        info = new String[]{people[0], time[0], hours[0]};

        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();


        View view = View.inflate(getActivity(), R.layout.popup_booking, null);
        // The popup covers 80% of the display height and sits at the bottom of the root view.
        BookingPopupWindow = new BackgroundDarkPopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT,
                (int) (height * 0.8));
        // 设置popWindow弹出窗体可点击
        BookingPopupWindow.setFocusable(true);
        // 设置popWindow的背景，点击除了popWindow窗体时，popWindow消失
        BookingPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        BookingPopupWindow.setAnimationStyle(R.style.AnimDarkStyle);
        BookingPopupWindow.setDarkStyle(-1);
        BookingPopupWindow.setDarkColor(Color.parseColor("#a0000000"));
        BookingPopupWindow.resetDarkPosition();
        BookingPopupWindow.darkFillScreen();
        BookingPopupWindow.showAtLocation(viewDelegate.getmRlRoot(), Gravity.BOTTOM, 0, 0);

        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView TimeRecyclerView = view.findViewById(R.id.recyclerView_time);
        RecyclerView hoursRecyclerView = view.findViewById(R.id.recyclerView_hours);
        RecyclerView typeRecyclerView = view.findViewById(R.id.recyclerView_type);
        TextView booking_info = view.findViewById(R.id.booking_info);
        TextView config_tv = view.findViewById(R.id.config_tv);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        TimeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        hoursRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        typeRecyclerView.setVisibility(View.GONE);

        // Each list's click marks its row, redraws it, stores the label in its info slot and
        // rebuilds the summary from all three slots, so picks made in other lists are kept.
        myAdapter = new PopupBookingAdapter(getActivity(), people, new PopupBookingAdapter.OnRvItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                myAdapter.setThisPosition(position);
                myAdapter.notifyDataSetChanged();
                info[0] = people[position];
                // The day label's line break becomes a slash, so a pick reads as the count, then
                // the day word and MM/dd, then the time.
                booking_info.setText(info[0] + "，" + info[1].replace("\n","/").replace(".","月") + "日 " + "  " + info[2] + "   ");
            }
        });

        timeAdapter = new PopupBookingAdapter(getActivity(), time, new PopupBookingAdapter.OnRvItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                timeAdapter.setThisPosition(position);
                timeAdapter.notifyDataSetChanged();
                info[1] = time[position];
                booking_info.setText(info[0] + "，" + info[1].replace("\n","/").replace(".","月") + "日 " + "  " + info[2] + "   ");
            }
        });

        hoursAdapter = new PopupBookingAdapter(getActivity(), hours, new PopupBookingAdapter.OnRvItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                hoursAdapter.setThisPosition(position);
                hoursAdapter.notifyDataSetChanged();
                info[2] = hours[position];
                booking_info.setText(info[0] + "，" + info[1].replace("\n","/").replace(".","月") + "日 " + "  " + info[2] + "   ");
            }
        });


        mRecyclerView.setAdapter(myAdapter);
        TimeRecyclerView.setAdapter(timeAdapter);
        hoursRecyclerView.setAdapter(hoursAdapter);
        typeRecyclerView.setAdapter(typeAdapter);

        // Summary for the default picks before any row is clicked.
        booking_info.setText(info[0] + "，" + info[1].replace("\n","/").replace(".","月") + "日 " + "  " + info[2]);

        config_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The form opens only when UIUtils.isFastClick returns false; it gets the summary
                // text for display, while the order itself is built from info.
                if(!UIUtils.isFastClick()){
                    openConfigPopupWindow(booking_info.getText().toString());
                }
            }
        });
    }

    /**
     * Builds and shows the contact form over the booking popup. Its confirm handler checks login
     * first, then the name, phone presence and phone format, and only when all pass closes both
     * popups and places the order.
     */
    private void openConfigPopupWindow(String info) {

        View view = View.inflate(getActivity(), R.layout.popup_config, null);

        // With no window manager the form falls back to full height instead of 80% of the display.
        if (getActivity().getWindowManager() != null) {
            int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            configPopupWindow = new BackgroundDarkPopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT,
                    (int) (height * 0.8));
        } else {
            configPopupWindow = new BackgroundDarkPopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.MATCH_PARENT);
        }
        // 设置popWindow弹出窗体可点击
        configPopupWindow.setFocusable(true);
        // 设置popWindow的背景，点击除了popWindow窗体时，popWindow消失
        configPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        configPopupWindow.setAnimationStyle(R.style.AnimDarkHorizontalStyle);
        configPopupWindow.setDarkStyle(-1);
        configPopupWindow.setDarkColor(Color.parseColor("#00ffffff"));
        configPopupWindow.resetDarkPosition();
        configPopupWindow.darkFillScreen();
        configPopupWindow.showAtLocation(viewDelegate.getmRlRoot(), Gravity.BOTTOM, 0, 0);

        TextView confingInfo = view.findViewById(R.id.config_info);
        confingOrder = view.findViewById(R.id.config_order);
        EditText info_name = view.findViewById(R.id.info_name);
        EditText info_phone = view.findViewById(R.id.info_phone);
        confingInfo.setText(info);
        List<SegmentedControlItem> items = new ArrayList<>();
        items.add(new SegmentedControlItem("男士"));
        items.add(new SegmentedControlItem("女士"));
        SegmentedControlView segmentedControlView = view.findViewById(R.id.scv);
        segmentedControlView.addItems(items);
        sex = "1";
        segmentedControlView.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // The first segment (男士) sends "1" and the other sends "0". sex is reset to "1"
                // with each new form, which shows 男士 selected.
                if (position == 0) {
                    sex = "1";
                } else {
                    sex = "0";
                }
            }
        });
        confingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A guest is sent to the login screen, and both popups stay open with their picks.
                if (UserManager.getInstance().isLogined()) {
                    name = info_name.getText().toString();
                    phone = info_phone.getText().toString();
                    // Checks run in order: an empty name is reported first, then an empty phone,
                    // then a phone that fails isMobileNO.
                    if (name.equals("")) {
                        ToastUtil.show("姓名不能为空");
                    } else if (!phone.equals("")) {
                        if(isMobileNO(phone)){
                            // Both popups close before the request, so they are gone even if it
                            // fails.
                            BookingPopupWindow.dismiss();
                            configPopupWindow.dismiss();
                            getConfingOrder();
                        }else {
                            ToastUtil.show("手机号码格式有误");
                        }
                    } else {
                        ToastUtil.show("手机号码不能为空");
                    }
                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });
    }

    /**
     * 用正则表达式判断是否是手机号码
     */
    public static boolean isMobileNO(String mobileNums) {
        // Eleven digits: a three-digit prefix from the listed 13x, 14x, 15x, 17x and 18x ranges
        // followed by exactly eight digits; any other prefix, such as 16x or 19x, fails.
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";

        // Null or empty input returns false without running the pattern.
        if (TextUtils.isEmpty(mobileNums)) return false;
        else return mobileNums.matches(telRegex);
    }

    /**
     * The chosen "MM-dd HH:mm" in the year of that day, which lies between today and the days
     * ahead. On a parse failure the current time is returned.
     */
    public static long getConfigDate(String dateString) {
        new StringBuilder(dateString);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        try {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            date = dateFormat.parse(year + "-" + dateString);
            // A date more than a day behind now moves to next year, so near year end a pick of
            // 01-02 is taken in the coming January. The one-day margin keeps today's earlier slots
            // in the current year.
            if (date.getTime() < System.currentTimeMillis() - 24 * 3600 * 1000L) {
                date = dateFormat.parse((year + 1) + "-" + dateString);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Turns the day and time picks into epoch milliseconds and posts the order. For a day label of
     * a weekday word, a line break and MM/dd with time 19:30, deleting up to the break leaves the
     * break and MM/dd; removing the break and swapping the slash gives MM-dd, then the time is
     * appended as MM-dd 19:30 for getConfigDate.
     */
    public void getConfingOrder(){
        StringBuffer da = new StringBuffer(info[1]);//构造一个StringBuffer对象
        da.delete(0,da.indexOf("\n")); //去掉换行之前的字符
        String month = da.toString().replace("\n","");
        month = month.replace("/","-");
        month = month + " " + info[2];

        long time = getConfigDate(month);

        PreOrderCreateDataV2 preOrderCreateDataV2 = new PreOrderCreateDataV2();
        // is_room is always sent as false.
        preOrderCreateDataV2.setIs_room(false);
        preOrderCreateDataV2.setName(name);
        // The person label minus its 人 suffix, so "3人" sends "3".
        preOrderCreateDataV2.setNum(info[0].replace("人", ""));
        preOrderCreateDataV2.setPhone(phone);
        preOrderCreateDataV2.setPre_store_id(mStore.getId());
        preOrderCreateDataV2.setSex(sex);
        preOrderCreateDataV2.setPre_time(time);

        // The request is tied to this fragment through RxHttpUtil.applyUnitaryTransformer, and
        // ProgressSubscriber receives the result.
        apiService.placeOrder("30", preOrderCreateDataV2)
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<BookingResult>>(getActivity()) {
                    @Override
                    public void onNextResult(HttpDataResponse<BookingResult> bookingResultHttpDataResponse) {

                        // Opens the booking detail screen with the new order id under the "id"
                        // extra.
                        Intent intent = new Intent(getContext(),BookingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bookingResultHttpDataResponse.getData().getOrder_id());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });
    }

    /**
     * Reached through the binding class on clicks of btn_commit.
     */
    @OnClick(R.id.btn_commit)
    public void beginShopping() {

        if (mStore != null) {
            showPopup();
        }
    }
}
