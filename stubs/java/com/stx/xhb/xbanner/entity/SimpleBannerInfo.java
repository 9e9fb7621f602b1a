// Stand-in for XBanner (com.stx.xhb.xbanner): one banner page's model.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
