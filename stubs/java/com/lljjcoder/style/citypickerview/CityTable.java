// Stand-in for citypicker (com.lljjcoder): the picker's data, a small table of provinces, their
// cities and districts. Hong Kong, Macao and Taiwan are listed last and shown only with showGAT.
package com.lljjcoder.style.citypickerview;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CityTable {

    private static final List<ProvinceBean> MAINLAND = Arrays.asList(
            new ProvinceBean("北京市",
                    new CityBean("北京市", "东城区", "西城区", "朝阳区", "海淀区", "丰台区")),
            new ProvinceBean("上海市",
                    new CityBean("上海市", "黄浦区", "徐汇区", "静安区", "浦东新区")),
            new ProvinceBean("福建省",
                    new CityBean("福州市", "鼓楼区", "台江区", "仓山区", "马尾区", "晋安区"),
                    new CityBean("厦门市", "思明区", "湖里区", "集美区", "海沧区"),
                    new CityBean("泉州市", "鲤城区", "丰泽区", "洛江区")),
            new ProvinceBean("广东省",
                    new CityBean("广州市", "越秀区", "海珠区", "天河区", "白云区"),
                    new CityBean("深圳市", "罗湖区", "福田区", "南山区", "宝安区")),
            new ProvinceBean("浙江省",
                    new CityBean("杭州市", "上城区", "拱墅区", "西湖区", "滨江区"),
                    new CityBean("宁波市", "海曙区", "江北区", "鄞州区")),
            new ProvinceBean("新疆维吾尔自治区",
                    new CityBean("乌鲁木齐市", "天山区", "沙依巴克区", "新市区"),
                    new CityBean("自治区直辖县级行政区划", "石河子市", "阿拉尔市", "五家渠市")));

    private static final List<ProvinceBean> GAT = Arrays.asList(
            new ProvinceBean("香港特别行政区",
                    new CityBean("香港岛", "中西区", "湾仔区", "东区", "南区")),
            new ProvinceBean("澳门特别行政区",
                    new CityBean("澳门半岛", "花地玛堂区", "望德堂区", "大堂区")),
            new ProvinceBean("台湾省",
                    new CityBean("台北市", "中正区", "大同区", "中山区")));

    /**
     * Only a few mainland provinces are listed; citypicker itself offers every province of China.
     */
    static List<ProvinceBean> provinces(boolean showGAT) {
        List<ProvinceBean> provinces = new ArrayList<>(MAINLAND);
        if (showGAT) {
            provinces.addAll(GAT);
        }
        return provinces;
    }
}
