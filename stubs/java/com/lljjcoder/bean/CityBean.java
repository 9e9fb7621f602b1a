// Stand-in for citypicker (com.lljjcoder): a city and its districts.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {
    private final String name;
    private final List<DistrictBean> districtList = new ArrayList<>();

    public CityBean(String name, String... districts) {
        this.name = name;
        for (String district : districts) {
            districtList.add(new DistrictBean(district));
        }
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }
}
