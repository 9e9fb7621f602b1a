/*
 * Maps a two-level theme list: piclist holds named themes, each with a picture and its own list of
 * named pictures. Only the nested classes implement Serializable, so a single theme or picture can
 * go into a serialized container while GiftTheme itself cannot.
 */
package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gift card themes, parsed from the JSON text of a global setting. A theme travels to
 * ChooseEcardActivity in a SerializableMap.
 */
public class GiftTheme {

    @Expose
    @SerializedName("piclist")
    private List<PiclistBean> piclist;

    public List<PiclistBean> getPiclist() {
        return piclist;
    }

    /**
     * Serializing a theme also serializes its list, so ListBean has to stay Serializable for a
     * theme to pass through.
     */
    public static class PiclistBean implements Serializable {

        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("picUrl")
        private String picUrl;
        @Expose
        @SerializedName("list")
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("picUrl")
            private String picUrl;

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
