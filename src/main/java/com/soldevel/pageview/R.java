package com.soldevel.pageview;

public final class R {
    public static final class layout {
        public static final int horizontal_page_view;
        public static final int vertical_page_view;

        static {
            horizontal_page_view = 2131427486;
            vertical_page_view = 2131427689;
        }

        public layout() {
            super();
        }
    }

    public static final class string {
        public static final int app_name = 2131689508;

        public string() {
            super();
        }
    }

    public static final class color {
        public static final int color_indicator_selected = 2131034195;
        public static final int color_indicator_unselected = 2131034196;
        public static final int viewpager_selected_indicator_color = 2131034416;
        public static final int viewpager_unselected_indicator_color = 2131034417;

        public color() {
            super();
        }
    }

    public static final class drawable {
        public static final int shape_point_selected = 2131165917;
        public static final int shape_point_unselected = 2131165918;

        public drawable() {
            super();
        }
    }

    public static final class styleable {
        public static final int PageView_autoplay;
        public static final int PageView_autosize;
        public static final int PageView_clipToPadding;
        public static final int PageView_hide_indicator;
        public static final int PageView_indicator_container_background;
        public static final int PageView_indicator_container_height;
        public static final int PageView_indicator_container_width;
        public static final int PageView_indicator_group_alignment;
        public static final int PageView_indicator_group_marginBottom;
        public static final int PageView_indicator_group_marginLeft;
        public static final int PageView_indicator_group_marginRight;
        public static final int PageView_indicator_group_marginTop;
        public static final int PageView_indicator_margin;
        public static final int PageView_layout_flag;
        public static final int[] PageView;
        public static final int PageView_loop;
        public static final int PageView_loop_interval;
        public static final int PageView_orientation;
        public static final int PageView_overlap_layout;
        public static final int PageView_pagePadding;
        public static final int PageView_page_background;
        public static final int PageView_page_column;
        public static final int PageView_page_row;
        public static final int PageView_selected_indicator_color;
        public static final int PageView_selected_indicator_diameter;
        public static final int PageView_selected_indicator_drawable;
        public static final int PageView_unselected_indicator_color;
        public static final int PageView_unselected_indicator_diameter;
        public static final int PageView_unselected_indicator_drawable;

        static {
            PageView_autoplay = 0;
            PageView_autosize = 1;
            PageView_clipToPadding = 2;
            PageView_hide_indicator = 3;
            PageView_indicator_container_background = 4;
            PageView_indicator_container_height = 5;
            PageView_indicator_container_width = 6;
            PageView_indicator_group_alignment = 7;
            PageView_indicator_group_marginBottom = 8;
            PageView_indicator_group_marginLeft = 9;
            PageView_indicator_group_marginRight = 10;
            PageView_indicator_group_marginTop = 11;
            PageView_indicator_margin = 12;
            PageView_layout_flag = 13;
            PageView_loop = 14;
            PageView_loop_interval = 15;
            PageView_orientation = 16;
            PageView_overlap_layout = 17;
            PageView_pagePadding = 18;
            PageView_page_background = 19;
            PageView_page_column = 20;
            PageView_page_row = 21;
            PageView_selected_indicator_color = 22;
            PageView_selected_indicator_diameter = 23;
            PageView_selected_indicator_drawable = 24;
            PageView_unselected_indicator_color = 25;
            PageView_unselected_indicator_diameter = 26;
            PageView_unselected_indicator_drawable = 27;
            int[] pageViewAttrs = new int[]{2130903131, 2130903132, 2130903205, 2130903315, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903418, 2130903459, 2130903460, 2130903554, 2130903556, 2130903562, 2130903563, 2130903564, 2130903565, 2130903646, 2130903647, 2130903648, 2130903764, 2130903765, 2130903766};
            PageView = pageViewAttrs;
        }

        public styleable() {
            super();
        }
    }

    public static final class dimen {
        public static final int diameter_indicator_selected = 2131099778;
        public static final int diameter_indicator_unselected = 2131099779;
        public static final int height_indicator_container = 2131099792;
        public static final int indicator_gap = 2131099800;
        public static final int page_padding = 2131099884;
        public static final int viewpager_indicator_container_height = 2131099909;
        public static final int viewpager_indicator_container_width = 2131099910;
        public static final int viewpager_indicator_margin = 2131099911;
        public static final int viewpager_selected_indicator_diameter = 2131099912;
        public static final int viewpager_unselected_indicator_diameter = 2131099913;
        public static final int width_indicator_container = 2131099914;

        public dimen() {
            super();
        }
    }

    public static final class integer {
        public static final int align_center = 2131296258;
        public static final int loop_interval = 2131296267;

        public integer() {
            super();
        }
    }

    public static final class id {
        public static final int five = 2131231054;
        public static final int four = 2131231064;
        public static final int grid = 2131231091;
        public static final int horizontal = 2131231103;
        public static final int indicatorContainer;
        public static final int indicatorGroup;
        public static final int linear = 2131231205;
        public static final int moveIndicator;
        public static final int one = 2131231405;
        public static final int recyclerView;
        public static final int relativeLayout;
        public static final int three = 2131231698;
        public static final int two = 2131231918;
        public static final int vertical = 2131231950;

        static {
            indicatorContainer = 2131231136;
            indicatorGroup = 2131231137;
            moveIndicator = 2131231331;
            recyclerView = 2131231496;
            relativeLayout = 2131231508;
        }

        public id() {
            super();
        }
    }

    public static final class attr {
        public static final int autoplay = 2130903131;
        public static final int autosize = 2130903132;
        public static final int clipToPadding = 2130903205;
        public static final int hide_indicator = 2130903315;
        public static final int indicator_container_background = 2130903336;
        public static final int indicator_container_height = 2130903337;
        public static final int indicator_container_width = 2130903338;
        public static final int indicator_group_alignment = 2130903339;
        public static final int indicator_group_marginBottom = 2130903340;
        public static final int indicator_group_marginLeft = 2130903341;
        public static final int indicator_group_marginRight = 2130903342;
        public static final int indicator_group_marginTop = 2130903343;
        public static final int indicator_margin = 2130903344;
        public static final int layout_flag = 2130903418;
        public static final int loop = 2130903459;
        public static final int loop_interval = 2130903460;
        public static final int orientation = 2130903554;
        public static final int overlap_layout = 2130903556;
        public static final int pagePadding = 2130903562;
        public static final int page_background = 2130903563;
        public static final int page_column = 2130903564;
        public static final int page_row = 2130903565;
        public static final int selected_indicator_color = 2130903646;
        public static final int selected_indicator_diameter = 2130903647;
        public static final int selected_indicator_drawable = 2130903648;
        public static final int unselected_indicator_color = 2130903764;
        public static final int unselected_indicator_diameter = 2130903765;
        public static final int unselected_indicator_drawable = 2130903766;

        public attr() {
            super();
        }
    }

}
