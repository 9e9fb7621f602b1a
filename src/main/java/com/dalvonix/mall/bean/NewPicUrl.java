/*
 * Wraps one image URL as a banner item, and getXBannerUrl hands that URL to the XBanner carousel.
 */
package com.dalvonix.mall.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class NewPicUrl extends SimpleBannerInfo {
    private String url;

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
