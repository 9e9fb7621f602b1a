/*
 * Accessors for BaiduLocationResult, whose fields mix plain strings with links to other stored
 * models: a single Location, a single AddressComponent and a RealmList of PoiRegion objects.
 */
package io.realm;

import com.dalvonix.mall.bean.AddressComponent;
import com.dalvonix.mall.bean.Location;
import com.dalvonix.mall.bean.PoiRegion;

public interface com_dalvonix_mall_bean_BaiduLocationResultRealmProxyInterface {
    /**
     * A to-one link; the getter returns null when no Location object is linked.
     */
    public Location realmGet$location();
    public String realmGet$business();
    public String realmGet$sematicDescription();
    public String realmGet$formattedAddress();
    public Long realmGet$cityCode();
    public AddressComponent realmGet$addressComponent();
    public RealmList<PoiRegion> realmGet$poiRegions();
    public void realmSet$location(Location value);
    public void realmSet$business(String value);
    public void realmSet$sematicDescription(String value);
    public void realmSet$formattedAddress(String value);
    public void realmSet$cityCode(Long value);
    public void realmSet$addressComponent(AddressComponent value);
    public void realmSet$poiRegions(RealmList<PoiRegion> value);
}
