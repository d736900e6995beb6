package com.dradenor.grizzly;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background_color = 2131099698;
        public static int button_background_color = 2131099726;
        public static int button_text_color = 2131099729;
        public static int card_background_color = 2131099732;
        public static int message_text_color = 2131100520;
        public static int title_text_color = 2131100605;

        private color() {
        }
    }

    public static final class id {
        public static int btnClose = 2131361941;
        public static int cardView = 2131361948;
        public static int main = 2131362244;
        public static int txtMessage = 2131362725;
        public static int txtTitle = 2131362726;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_report = 2131558428;

        private layout() {
        }
    }

    public static final class string {
        public static int close = 2131951686;
        public static int message = 2131951961;
        public static int title = 2131952080;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017164;

        private style() {
        }
    }

}
