/*
 * Paging metadata from a list reply, filled by Gson from snake_case keys and made Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor move the same
 * ten fields in one fixed order, ints as ints and each boolean as a single byte. Keys absent from
 * the JSON leave ints at 0 and booleans false.
 */
package com.dalvonix.adk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pager implements Parcelable {

    /**
     *     "pager": {
     *       "has_next_page": true,
     *       "has_previous_page": false,
     *       "is_first_page": true,
     *       "is_last_page": false,
     *       "page_count": 3,
     *       "page_number": 1,
     *       "page_size": 30,
     *       "total_item_count": 90
     *     }
     */

    @Expose
    @SerializedName("first_item_on_page")
    private int firstItemOnPage;
    /**
     * first_item_on_page and last_item_on_page do not appear in the sample above; when a reply
     * omits them they stay 0.
     */
    public void setFirstItemOnPage(int first_item_on_page) {
        firstItemOnPage = first_item_on_page;
    }
    public int getFirstItemOnPage() {
        return firstItemOnPage;
    }

    @Expose
    @SerializedName("has_next_page")
    private boolean hasNextPage;

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
    public boolean getHasNextPage() {
        return hasNextPage;
    }

    @Expose
    @SerializedName("has_previous_page")
    private boolean hasPreviousPage;
    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }
    public boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    @Expose
    @SerializedName("is_first_page")
    private boolean isFirstPage;
    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }
    public boolean getIsFirstPage() {
        return isFirstPage;
    }

    @Expose
    @SerializedName("is_last_page")
    private boolean isLastPage;
    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
    public boolean getIsLastPage() {
        return isLastPage;
    }

    @Expose
    @SerializedName("last_item_on_page")
    private int lastItemOnPage;
    public void setLastItemOnPage(int lastItemOnPage) {
        this.lastItemOnPage = lastItemOnPage;
    }

    public int getLastItemOnPage() {
        return lastItemOnPage;
    }

    @Expose
    @SerializedName("page_count")
    private int pageCount;
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    public int getPageCount() {
        return pageCount;
    }

    @Expose
    @SerializedName("page_number")
    private int pageNumber;
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
    public int getPageNumber() {
        return pageNumber;
    }

    @Expose
    @SerializedName("page_size")
    private int pageSize;
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public int getPageSize() {
        return pageSize;
    }

    @Expose
    @SerializedName("total_item_count")
    private int totalItemCount;
    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }
    public int getTotalItemCount() {
        return totalItemCount;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format. The Parcel constructor reads in exactly this sequence, so
     * adding, removing or reordering a field in one place but not the other shifts every later
     * value. For the sample, this writes 0, then bytes 1, 0, 1, 0, then 0, 3, 1, 30, 90.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.firstItemOnPage);
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lastItemOnPage);
        dest.writeInt(this.pageCount);
        dest.writeInt(this.pageNumber);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.totalItemCount);
    }

    /**
     * Plain constructor for Gson and other callers; every field starts at 0 or false.
     */
    public Pager() {
    }

    /**
     * Protected, so instances come from CREATOR or from subclasses; it mirrors writeToParcel field
     * for field.
     */
    protected Pager(Parcel in) {
        this.firstItemOnPage = in.readInt();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.hasNextPage = in.readByte() != 0;
        this.hasPreviousPage = in.readByte() != 0;
        this.isFirstPage = in.readByte() != 0;
        this.isLastPage = in.readByte() != 0;
        this.lastItemOnPage = in.readInt();
        this.pageCount = in.readInt();
        this.pageNumber = in.readInt();
        this.pageSize = in.readInt();
        this.totalItemCount = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR. The framework calls createFromParcel to rebuild a
     * Pager and newArray for typed arrays, whose slots start null.
     */
    public static final Parcelable.Creator<Pager> CREATOR = new Parcelable.Creator<Pager>() {
        @Override
        public Pager createFromParcel(Parcel source) {
            return new Pager(source);
        }

        @Override
        public Pager[] newArray(int size) {
            return new Pager[size];
        }
    };
}
