/*
 * Declares the realmGet$/realmSet$ accessor pairs for the persisted fields of the Address model;
 * Realm routes each field read and write through these methods, and every setter takes the same
 * type its getter returns.
 */
package io.realm;

public interface com_dalvonix_mall_bean_AddressRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$userId();
    public String realmGet$name();
    public String realmGet$phone();
    public String realmGet$province();
    /**
     * provinceZip, cityZip and zip are primitive int, so they can never be null and read 0 when
     * unset; no value above 2,147,483,647 fits.
     */
    public int realmGet$provinceZip();
    public String realmGet$city();
    public int realmGet$cityZip();
    public String realmGet$district();
    public int realmGet$zip();
    public String realmGet$address();
    public String realmGet$buildingRoomNum();
    /**
     * The coordinates are primitive doubles, so an address without a position reads 0.0 rather
     * than null.
     */
    public double realmGet$latY();
    public double realmGet$lngX();
    public String realmGet$poiName();
    public String realmGet$poiType();
    public long realmGet$timeUpdate();
    /**
     * Primitive boolean, so a deleted flag that was never set reads false.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$id(String value);
    public void realmSet$userId(String value);
    public void realmSet$name(String value);
    public void realmSet$phone(String value);
    public void realmSet$province(String value);
    public void realmSet$provinceZip(int value);
    public void realmSet$city(String value);
    public void realmSet$cityZip(int value);
    public void realmSet$district(String value);
    public void realmSet$zip(int value);
    public void realmSet$address(String value);
    public void realmSet$buildingRoomNum(String value);
    public void realmSet$latY(double value);
    public void realmSet$lngX(double value);
    public void realmSet$poiName(String value);
    public void realmSet$poiType(String value);
    public void realmSet$timeUpdate(long value);
    public void realmSet$isDeleted(boolean value);
}
