// Stand-in for citypicker (com.lljjcoder): the city picker's settings, made by CityConfig.Builder.
// The wheel look settings (visible items, shadows, centre line) are taken and not used: the
// stand-in's wheels are plain NumberPickers.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private String title = "";
    private int titleTextSize = 18;
    private String titleTextColor = "#585858";
    private String titleBackgroundColor = "#E9E9E9";
    private String confirmTextColor = "#585858";
    private String confirmText = "确定";
    private int confirmTextSize = 16;
    private String cancelTextColor = "#585858";
    private String cancelText = "取消";
    private int cancelTextSize = 16;
    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private boolean showBackground = true;
    private String defaultProvince;
    private String defaultCity;
    private String defaultDistrict;
    private boolean provinceCyclic = true;
    private boolean cityCyclic = true;
    private boolean districtCyclic = true;
    private boolean showGAT;

    public String getTitle() {
        return title;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getConfirmTextSize() {
        return confirmTextSize;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public String getDefaultProvince() {
        return defaultProvince;
    }

    public String getDefaultCity() {
        return defaultCity;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            config.titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            config.confirmTextColor = color;
            return this;
        }

        public Builder confirmText(String text) {
            config.confirmText = text;
            return this;
        }

        public Builder confirmTextSize(int size) {
            config.confirmTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            config.cancelTextColor = color;
            return this;
        }

        public Builder cancelText(String text) {
            config.cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int size) {
            config.cancelTextSize = size;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        public Builder showBackground(boolean show) {
            config.showBackground = show;
            return this;
        }

        /**
         * The count is dropped here; in citypicker it sets how many rows each wheel shows at once.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder province(String province) {
            config.defaultProvince = province;
            return this;
        }

        public Builder city(String city) {
            config.defaultCity = city;
            return this;
        }

        public Builder district(String district) {
            config.defaultDistrict = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        /**
         * Dropped here; citypicker's wheels draw shading at their top and bottom edges when this
         * is true.
         */
        public Builder drawShadows(boolean draw) {
            return this;
        }

        /**
         * This and setLineHeigh are dropped here; in citypicker they set the colour and thickness
         * of the lines that frame each wheel's centre row.
         */
        public Builder setLineColor(String color) {
            return this;
        }

        public Builder setLineHeigh(int height) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            config.showGAT = show;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
