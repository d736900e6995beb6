package com.ixrivo.arrows;

public final class R {

    private R() {
    }

    public static final class layout {

        public static int lm_native_splash = 2131558429;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int app_icon = 2131755008;
        public static int app_icon_round = 2131755009;
        public static int ic_launcher_background = 2131755011;
        public static int ic_launcher_foreground = 2131755012;

        private mipmap() {
        }
    }

    public static final class string {

        public static int app_name = 2131951652;

        private string() {
        }
    }
}
