/*
 * Hosts a store's table-booking flow: the fragment is created with a store, coordinates and a flag
 * packed into its arguments, and unpacks them when its views are built. Opening the booking popup
 * turns the store's first opening-hours entry into half-hour slots and builds party-size, 14-day
 * date, slot and seating option lists. It keeps the current pick of each list in the shared info
 * array and echoes it as a summary line. Confirming that summary opens a second popup for name,
 * gender and phone. A valid submit closes both popups and sends an order whose resulting id opens
 * the booking detail screen.
 */
package com.dalvonix.mall.fragment;

import android.app.ActionBar;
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
import com.dalvonix.mall.delegate.FragmentBookingInfoViewDelegate;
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

public class FragmentBookingInfo extends BaseFragmentPresenter<FragmentBookingInfoViewDelegate> {
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";
    public static final String KEY_OPEN = "key_open";
    public static final String KEY_STORE = "key_store";
    private Store mStore;

    private double mLatitude, mLongitude;
    private PopupBookingAdapter typeAdapter;
    private PopupBookingAdapter myAdapter;
    private PopupBookingAdapter timeAdapter;
    private PopupBookingAdapter hoursAdapter;
    private boolean isOpen = false;
    private BackgroundDarkPopupWindow BookingPopupWindow;
    private BackgroundDarkPopupWindow configPopupWindow;
    String[] people;
    String[] time;
    String[] hours;
    String[] type;
    /**
     * Current selection shared by the list click handlers and the order request: index 0 party
     * size, 1 date label, 2 time slot, 3 seating type.
     */
    String[] info;
    private TextView confingOrder;
    private String name;
    /**
     * Gender code sent with the order, "1" for the first segment and "0" for the other; reset to
     * "1" every time the confirm popup opens.
     */
    private String sex = "1";
    private String phone;
    private boolean open;


    @Override
    protected Class<FragmentBookingInfoViewDelegate> getDelegateClass() {
        return FragmentBookingInfoViewDelegate.class;
    }

    /**
     * Keys used here must match the ones initViewData reads back; the store goes in as a
     * Parcelable, so the fragment holds its own restored instance.
     */
    public static FragmentBookingInfo newInstance(Store store, double latitude, double longitude, boolean open) {

        Bundle args = new Bundle();

        args.putParcelable(KEY_STORE, store);
        args.putDouble(KEY_LATITUDE, latitude);
        args.putDouble(KEY_LONGITUDE, longitude);
        args.putBoolean(KEY_OPEN, open);
        FragmentBookingInfo fragment = new FragmentBookingInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            mStore = bundle.getParcelable(KEY_STORE);
            mLatitude = bundle.getDouble(KEY_LATITUDE);
            mLongitude = bundle.getDouble(KEY_LONGITUDE);
            // The store is shown as soon as it is restored; no store card is populated when the
            // fragment has no arguments.
            viewDelegate.showStoreInfo(mStore);
            open = bundle.getBoolean(KEY_OPEN);

        }

    }

    public void activityChangeFragment() {
        showPopup();
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();

    }


    @Override
    protected void fetchData() {

    }


    /**
     * Adds pTime days to today and formats it as the weekday, a newline, then month/day, so 0 is
     * today and 13 is the last day offered by showPopup.
     */
    private String getWeek(int pTime) {
        SimpleDateFormat myFmt3 = new SimpleDateFormat("E\nMM/dd");//定义时间显示格式
        Date nowDate = new Date();//获取当前时间
        Calendar calendar_1 = Calendar.getInstance();
        calendar_1.setTime(nowDate);
        calendar_1.add(Calendar.DATE, 1 * pTime);
        Date date_1 = calendar_1.getTime();
        return myFmt3.format(date_1);


    }


    private String getDateToString(int num) {

        // Parses the first opening-hours start as a time of day, adds num half hours and formats
        // only HH:mm. Example: start 10:00 and num 3 gives 10:00 + 90 min = 11:30; slots past
        // midnight wrap back to 00:xx because the date part is dropped.
        int halfHourMillis = 30 * 60 * 1000;
        String string = mStore.getListOpeningHour().get(0).getStart_hour() + ":" + mStore.getListOpeningHour().get(0).getStart_min();
        long d = getStringToDate(string);

        long h = d + halfHourMillis * num;
        Date date = new Date(h);
        SimpleDateFormat myFmt3 = new SimpleDateFormat("HH:mm");

        return myFmt3.format(date);
    }


    private int getTime() {
        // Counts whole half-hour steps from the first opening-hours start to its end. Example:
        // 10:00–22:00 gives 12 h / 30 min = 24; an overnight 18:00–02:00 gives -16 h, plus 24 h =
        // 8 h, so 16.
        int halfHourMillis = 30 * 60 * 1000;
        SimpleDateFormat formatBuilder = new SimpleDateFormat("HH:mm");
        String str1 = mStore.getListOpeningHour().get(0).getStart_hour() + ":" + mStore.getListOpeningHour().get(0).getStart_min();


        String str2 = mStore.getListOpeningHour().get(0).getEnd_hour() + ":" + mStore.getListOpeningHour().get(0).getEnd_min();
        long v = getStringToDate(str2) - getStringToDate(str1);
        if (v < 0) {
            v += 24 * 60 * 60 * 1000L;
        }
        return (int) (v / halfHourMillis);
    }


    /**
     * 将字符串转为时间戳
     */
    public static long getStringToDate(String time) {
        // Parses against the epoch date, so results only compare by time of day; if parsing fails
        // the value falls back to the current instant.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 添加规则数据
     */
    public void showPopup() {
        // A store with no maximum party size still offers one choice, so people[0] always exists
        // for the default selection.
        isOpen = true;

        //顾客人数
        if (mStore.getMaxPerson() != 0) {
            people = new String[mStore.getMaxPerson()];
        } else {
            people = new String[1];
        }
        for (int i = 0; i < people.length; i++) {
            // Labels run from 1 upward, e.g. a maximum of 4 gives four entries, 1 to 4 people; the
            // order request strips the suffix back to the digit.
            people[i] = i + 1 + "人";
        }
        //日期
        time = new String[14];
        for (int i = 0; i < time.length; i++) {
            if (i == 0) {
                StringBuilder stringBuilder = new StringBuilder(getWeek(i));
                // Replaces the first two characters, the weekday part before the newline, with
                // "today" or "tomorrow" for the first two days, keeping the month/day after the
                // newline.
                time[i] = stringBuilder.replace(0, 2, "今天").toString();
            } else if (i == 1) {
                StringBuilder stringBuilder = new StringBuilder(getWeek(i));
                time[i] = stringBuilder.replace(0, 2, "明天").toString();
            } else {
                time[i] = getWeek(i);
            }
        }
        // One more entry than the half-hour count so both the opening and the closing time are
        // offered, e.g. 24 steps give 25 slots.
        hours = new String[getTime() + 1];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = getDateToString(i);
        }

        //是否有包间
        if (mStore.isRoom()) {
            // Seating choices; a store without private rooms only offers the hall, and the order
            // reports a room only when the room label is chosen.
            type = new String[]{"大厅", "包间"};
        } else {
            type = new String[]{"大厅"};
        }

        // Defaults to the first entry of every list so the summary and a submit without any taps
        // both have values.
        info = new String[]{people[0], time[0], hours[0], type[0]};
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        final View view = View.inflate(getActivity(), R.layout.popup_booking, null);
        // Popup covers 80% of the screen height, anchored to the bottom of the fragment's root
        // view.
        BookingPopupWindow = new BackgroundDarkPopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT, (int) (height * 0.8));

        BookingPopupWindow.setFocusable(true);
        BookingPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        BookingPopupWindow.setAnimationStyle(R.style.AnimDarkStyle);
        BookingPopupWindow.setDarkStyle(-1);
        BookingPopupWindow.setDarkColor(Color.parseColor("#a0000000"));
        BookingPopupWindow.resetDarkPosition();
        BookingPopupWindow.darkFillScreen();

        BookingPopupWindow.showAtLocation(viewDelegate.getmRlRoot(), Gravity.BOTTOM, 0, 0);


        view.findViewById(R.id.goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookingPopupWindow.dismiss();
            }
        });
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        RecyclerView timeRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_time);
        RecyclerView recyclerView_hours = (RecyclerView) view.findViewById(R.id.recyclerView_hours);
        RecyclerView recyclerView_type = (RecyclerView) view.findViewById(R.id.recyclerView_type);


        final TextView booking_info = (TextView) view.findViewById(R.id.booking_info);
        TextView config_tv = (TextView) view.findViewById(R.id.config_tv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_hours.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_type.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        //顾客人数
        myAdapter = new PopupBookingAdapter(getActivity(), people, new PopupBookingAdapter.OnRvItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // Each handler marks the tapped position, redraws its list, stores the choice in
                // its info slot and rebuilds the summary from all four slots; the date label's
                // newline becomes a slash in the summary.
                myAdapter.setThisPosition(position);
                myAdapter.notifyDataSetChanged();
                info[0] = people[position];
                booking_info.setText(info[0] + "，" + info[1].replace("\n", "/").replace(".", "月") + "日   " + info[2] + "   " + info[3]);
            }

        });

        timeAdapter = new PopupBookingAdapter(getActivity(), time, new PopupBookingAdapter.OnRvItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                timeAdapter.setThisPosition(position);
                timeAdapter.notifyDataSetChanged();
                info[1] = time[position];
                booking_info.setText(info[0] + "，" + info[1].replace("\n", "/").replace(".", "月") + "日   " + info[2] + "   " + info[3]);
            }

        });

        hoursAdapter = new PopupBookingAdapter(getActivity(), hours, new PopupBookingAdapter.OnRvItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                hoursAdapter.setThisPosition(position);
                hoursAdapter.notifyDataSetChanged();
                info[2] = hours[position];
                booking_info.setText(info[0] + "，" + info[1].replace("\n", "/").replace(".", "月") + "日   " + info[2] + "   " + info[3]);
            }
        });
        typeAdapter = new PopupBookingAdapter(getActivity(), type, new PopupBookingAdapter.OnRvItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                typeAdapter.setThisPosition(position);
                typeAdapter.notifyDataSetChanged();
                info[3] = type[position];
                booking_info.setText(info[0] + "，" + info[1].replace("\n", "/").replace(".", "月") + "日   " + info[2] + "   " + info[3]);
            }

        });
        mRecyclerView.setAdapter(myAdapter);
        timeRecyclerView.setAdapter(timeAdapter);
        recyclerView_hours.setAdapter(hoursAdapter);
        recyclerView_type.setAdapter(typeAdapter);
        booking_info.setText(info[0] + "，" + info[1].replace("\n", "/").replace(".", "月") + "日   " + info[2] + "   " + info[3]);

        config_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored so the confirm popup is not stacked several times;
                // it receives the summary text as currently displayed.
                if (!UIUtils.isFastClick()){
                    openConfigPopupWindow(booking_info.getText().toString());
                }
            }
        });


    }


    private void openConfigPopupWindow(String text) {
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Second popup laid over the booking popup with a transparent dim color, so the first
        // popup stays visible behind it.
        final View view = View.inflate(getActivity(), R.layout.popup_config, null);
        configPopupWindow = new BackgroundDarkPopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT, (int) (height * 0.8));

        configPopupWindow.setFocusable(true);
        configPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        configPopupWindow.setAnimationStyle(R.style.AnimDarkHorizontalStyle);
        configPopupWindow.setDarkStyle(-1);
        configPopupWindow.setDarkColor(Color.parseColor("#00ffffff"));
        configPopupWindow.resetDarkPosition();
        configPopupWindow.darkFillScreen();

        configPopupWindow.showAtLocation(viewDelegate.getmRlRoot(), Gravity.BOTTOM, 0, 0);
        TextView confingInfo = (TextView) view.findViewById(R.id.config_info);

        view.findViewById(R.id.goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configPopupWindow.dismiss();
            }
        });

        confingOrder = (TextView) view.findViewById(R.id.config_order);
        final EditText info_name = (EditText) view.findViewById(R.id.info_name);
        final EditText info_phone = (EditText) view.findViewById(R.id.info_phone);
        confingInfo.setText(text);

        List<SegmentedControlItem> items = new ArrayList<SegmentedControlItem>();
        items.add(new SegmentedControlItem("男士"));
        items.add(new SegmentedControlItem("女士"));
        SegmentedControlView segmentedControlView = (SegmentedControlView) view.findViewById(R.id.scv);
        segmentedControlView.addItems(items);
        // Resets the gender to match the first segment, since the field keeps the value chosen in
        // any earlier popup.
        sex = "1";

        segmentedControlView.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                if (position == 0) {
                    sex = "1";
                } else {
                    sex = "0";
                }
            }
        });

        confingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: login first, which only launches the login screen; then a
                // non-empty name, then a non-empty phone that passes isMobileNO. Only when all
                // pass are both popups closed and the order sent, and name and phone are stored in
                // fields first because getConfingOrder reads them from there.
                if (UserManager.getInstance().isLogined()) {
                    name = info_name.getText().toString();
                    phone = info_phone.getText().toString();

                    if (name.equals("")) {
                        ToastUtil.show("姓名不能为空");
                    } else {
                        if (!phone.equals("")) {
                            if (isMobileNO(phone)) {
                                BookingPopupWindow.dismiss();
                                configPopupWindow.dismiss();
                                getConfingOrder();
                            } else {
                                ToastUtil.show("手机号码格式有误");
                            }
                        } else {
                            ToastUtil.show("手机号码不能为空");
                        }
                    }
                } else {
                    LoginActivityPresenter.launch(getActivity());
                }
            }
        });
    }


    /**
     * 验证手机号码
     */
    public static boolean isMobileNO(String mobileNums) {
        // Accepts exactly 11 digits beginning with one of the listed three-digit prefixes, e.g.
        // "13812345678" is 138 plus eight digits; null or empty input is rejected before matching.
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";
        if (TextUtils.isEmpty(mobileNums))
            return false;
        else
            return mobileNums.matches(telRegex);
    }

    /**
     * 将字符串转为时间戳
     */
    public static long getConfigDate(String time) {
        StringBuilder stringBuilder = new StringBuilder(time);

        // Prefixes the current year to a "MM-dd HH:mm" string, e.g. "05-20 11:30" becomes that
        // year's May 20, 11:30 in local time; if neither parse succeeds the current instant is
        // returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date date = new Date();
        try {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            date = sdf.parse(year + "-" + time);
            // The days offered start today: a month and day already past lie in the next year.
            if (date.getTime() < System.currentTimeMillis() - 24 * 3600 * 1000L) {
                date = sdf.parse((year + 1) + "-" + time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();

    }


    public void getConfingOrder() {

        StringBuffer stringBuffer = new StringBuffer(info[1]);
        // Removes the weekday prefix and the newline from the date label. "今天\n05/20"
        // becomes "05/20", which then becomes "05-20 11:30" with the chosen slot.
        String day = stringBuffer.delete(0, stringBuffer.indexOf("\n") + 1).toString().replace("\n", "");
        // Depends on openConfigPopupWindow having stored name and phone and on info holding the
        // popup's picks; the number of people is sent as its digits only, and the seating flag is
        // true only for the room label.
        long times = getConfigDate(day.replace("/", "-") + " " + info[2]);
        PreOrderCreateDataV2 preOrderCreateDataV2 = new PreOrderCreateDataV2();
        preOrderCreateDataV2.setIs_room(info[3].equals("包间"));
        preOrderCreateDataV2.setName(name);
        preOrderCreateDataV2.setNum(info[0].replace("人", ""));
        preOrderCreateDataV2.setPhone(phone);
        preOrderCreateDataV2.setPre_store_id(mStore.getId());
        preOrderCreateDataV2.setSex(sex);
        preOrderCreateDataV2.setPre_time(times);
        apiService.placeOrder("20", preOrderCreateDataV2)
                .compose(RxHttpUtil.<HttpDataResponse<BookingResult>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<BookingResult>>(getActivity()) {
                    @Override
                    public void onNextResult(HttpDataResponse<BookingResult> bookingResultHttpDataResponse) {
                        // On success the server's order id is passed to the detail screen under
                        // the key "id".
                        BookingResult bookingResult = bookingResultHttpDataResponse.getData();
                        Intent Intent = new Intent(getContext(), BookingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bookingResultHttpDataResponse.getData().getOrder_id());
                        Intent.putExtras(bundle);
                        getContext().startActivity(Intent);
                    }
                });
    }
    /**
     * Bound through the generated view binding to the commit button; without a restored store the
     * tap does nothing, because the popup reads opening hours and limits from it.
     */
    @OnClick(R.id.btn_commit)
    public void beginShopping() {
        if (mStore != null) {
            showPopup();
        }

    }
}
