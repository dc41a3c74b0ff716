package com.cyravan.gears.v1;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034146;
        public static final int purple_200 = 2131034711;
        public static final int purple_500 = 2131034712;
        public static final int purple_700 = 2131034713;
        public static final int teal_200 = 2131034726;
        public static final int teal_700 = 2131034727;
        public static final int theme_background = 2131034729;
        public static final int white = 2131034732;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_baseline_arrow_back_24 = 2131165313;
        public static final int ic_launcher_background = 2131165316;
        public static final int ic_launcher_foreground = 2131165317;
        public static final int icon_bg_app = 2131165326;
        public static final int image_bg_solutions = 2131165327;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bTest = 2131230807;
        public static final int containerBack = 2131230846;
        public static final int containerDevice = 2131230847;
        public static final int containerToolbar = 2131230848;
        public static final int rvDeviceList = 2131231086;
        public static final int tvAddAddOnTitle = 2131231196;
        public static final int tvAppVersion = 2131231197;
        public static final int tvDeviceAddress = 2131231198;
        public static final int tvDeviceName = 2131231199;
        public static final int tvErrorHandle = 2131231200;
        public static final int webView = 2131231215;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bluetooth_device_list = 2131427356;
        public static final int activity_error_handle = 2131427357;
        public static final int activity_main_activity = 2131427358;
        public static final int activity_start_activity = 2131427360;
        public static final int row_device_list = 2131427434;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_GearsV1 = 2131755523;
        public static final int Theme_GearsV1_NoActionBar = 2131755524;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
