// Stand-in for citypicker (com.lljjcoder): a dialog with province, city and district wheels
// (NumberPicker) as the CityConfig's wheel type asks, opening on the config's default names;
// confirm reports the chosen beans to OnCityItemClickListener, cancel reports onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.List;

public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final List<ProvinceBean> provinces = CityTable.provinces(config.isShowGAT());
        final boolean showCity = config.getWheelType() != CityConfig.WheelType.PRO;
        final boolean showDistrict = config.getWheelType() == CityConfig.WheelType.PRO_CITY_DIS;

        final NumberPicker provinceWheel = new NumberPicker(context);
        final NumberPicker cityWheel = new NumberPicker(context);
        final NumberPicker districtWheel = new NumberPicker(context);
        String[] provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames[i] = provinces.get(i).getName();
        }
        setNames(provinceWheel, provinceNames, config.getDefaultProvince(), config.isProvinceCyclic());
        showCities(provinces.get(provinceWheel.getValue()), cityWheel, districtWheel, true);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(provinces.get(newVal), cityWheel, districtWheel, false);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showDistricts(provinces.get(provinceWheel.getValue()).getCityList().get(newVal), districtWheel, false);
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (showCity) {
            wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (showDistrict) {
            wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getTitleTextSize());
        title.setTextColor(Color.parseColor(config.getTitleTextColor()));
        title.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColor()));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
        title.setPadding(padding, padding, padding, padding);

        // An AlertDialog here; citypicker's own picker is a pop-up window shown at the bottom of
        // the screen.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(wheels)
                .setPositiveButton(config.getConfirmText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ProvinceBean province = provinces.get(provinceWheel.getValue());
                        CityBean city = showCity ? province.getCityList().get(cityWheel.getValue()) : null;
                        DistrictBean district = showDistrict ? city.getDistrictList().get(districtWheel.getValue()) : null;
                        if (listener != null) {
                            listener.onSelected(province, city, district);
                        }
                    }
                })
                .setNegativeButton(config.getCancelText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        if (!config.isShowBackground()) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), config.getConfirmTextColor(), config.getConfirmTextSize());
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), config.getCancelTextColor(), config.getCancelTextSize());
    }

    private void showCities(ProvinceBean province, NumberPicker cityWheel, NumberPicker districtWheel, boolean useDefault) {
        List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getName();
        }
        setNames(cityWheel, names, useDefault ? config.getDefaultCity() : null, config.isCityCyclic());
        showDistricts(cities.get(cityWheel.getValue()), districtWheel, useDefault);
    }

    private void showDistricts(CityBean city, NumberPicker districtWheel, boolean useDefault) {
        List<DistrictBean> districts = city.getDistrictList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < districts.size(); i++) {
            names[i] = districts.get(i).getName();
        }
        setNames(districtWheel, names, useDefault ? config.getDefaultDistrict() : null, config.isDistrictCyclic());
    }

    /** Shows names on the wheel and selects the one equal to selected, else the first. */
    private static void setNames(NumberPicker wheel, String[] names, String selected, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        int value = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(selected)) {
                value = i;
            }
        }
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static void styleButton(Button button, String color, int textSize) {
        if (button != null) {
            button.setTextColor(Color.parseColor(color));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }
}
