// Stand-in for citypicker (com.lljjcoder): a province and its cities.
package com.lljjcoder.bean;

import java.util.Arrays;
import java.util.List;

public class ProvinceBean {
    private final String name;
    private final List<CityBean> cityList;

    public ProvinceBean(String name, CityBean... cities) {
        this.name = name;
        this.cityList = Arrays.asList(cities);
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
