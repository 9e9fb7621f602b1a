package com.dalvonix.mall.view;

import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * 省市选择器：init、setConfig、setOnCityItemClickListener、showCityPicker 都来自 {@link CityPickerView}。
 */
public class PickerView extends CityPickerView {
}
