/*
 * Carries the data the order-confirmation page shows for a card purchase: picture, card and store
 * names, discount id and amount, count, totals, the user's balance and the ids. Gson fills it from
 * JSON by the @SerializedName keys. It can be passed between Android components either as a
 * Parcelable, through the Parcel constructor, writeToParcel and CREATOR, or by Java serialization.
 * The Parcel path only works while the constructor and writeToParcel handle the twelve fields in
 * exactly the same sequence.
 */
package com.dalvonix.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description  : 确认订单页面
 */
public class EcardChooesCheckOrder implements Parcelable, Serializable {

    /**
     * picurl : 底图
     * tableDiscountAmount :优惠券金额
     * cardName :卡名字
     * tableDiscountId :卡id
     * difPrice :差价
     * count : 2
     * totalMoney :原价总额
     * storeName :店铺名字
     * userBalance :用户余额
     * userName : 用户名
     * storeId :店铺id
     * userId : 用户id
     */

    @SerializedName("picurl")
    @Expose
    private String picurl;
    /**
     * The discount amount arrives as a String while difPrice, totalMoney and userBalance are ints,
     * so any arithmetic with it needs parsing first, and a null or non-numeric value has to be
     * handled by the caller.
     */
    @SerializedName("tableDiscountAmount")
    @Expose
    private String tableDiscountAmount;
    @SerializedName("cardName")
    @Expose
    private String cardName;
    @SerializedName("tableDiscountId")
    @Expose
    private String tableDiscountId;
    /**
     * These amounts are ints, so a JSON number with a fractional part makes Gson fail rather than
     * round, and values are capped at Integer.MAX_VALUE.
     */
    @SerializedName("difPrice")
    @Expose
    private int difPrice;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("totalMoney")
    @Expose
    private int totalMoney;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("userBalance")
    @Expose
    private int userBalance;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getTableDiscountAmount() {
        return tableDiscountAmount;
    }

    public void setTableDiscountAmount(String tableDiscountAmount) {
        this.tableDiscountAmount = tableDiscountAmount;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getTableDiscountId() {
        return tableDiscountId;
    }

    public void setTableDiscountId(String tableDiscountId) {
        this.tableDiscountId = tableDiscountId;
    }

    public int getDifPrice() {
        return difPrice;
    }

    public void setDifPrice(int difPrice) {
        this.difPrice = difPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(int userBalance) {
        this.userBalance = userBalance;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Rebuilds the object by reading values in the order writeToParcel wrote them: four strings,
     * three ints, a string, an int, then three strings. A Parcel carries no field names, so
     * reordering, adding or removing a field on only one side shifts every later read onto the
     * wrong value.
     */
    protected EcardChooesCheckOrder(Parcel in) {
        picurl = in.readString();
        tableDiscountAmount = in.readString();
        cardName = in.readString();
        tableDiscountId = in.readString();
        difPrice = in.readInt();
        count = in.readInt();
        totalMoney = in.readInt();
        storeName = in.readString();
        userBalance = in.readInt();
        userName = in.readString();
        storeId = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a marker that readString turns back into null, so unset
        // string fields survive the round trip.
        dest.writeString(picurl);
        dest.writeString(tableDiscountAmount);
        dest.writeString(cardName);
        dest.writeString(tableDiscountId);
        dest.writeInt(difPrice);
        dest.writeInt(count);
        dest.writeInt(totalMoney);
        dest.writeString(storeName);
        dest.writeInt(userBalance);
        dest.writeString(userName);
        dest.writeString(storeId);
        dest.writeString(userId);
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static CREATOR on every Parcelable and fails at runtime without
     * it. createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<EcardChooesCheckOrder> CREATOR = new Creator<EcardChooesCheckOrder>() {
        @Override
        public EcardChooesCheckOrder createFromParcel(Parcel in) {
            return new EcardChooesCheckOrder(in);
        }

        @Override
        public EcardChooesCheckOrder[] newArray(int size) {
            return new EcardChooesCheckOrder[size];
        }
    };
}
