package com.zalrerio.ybridge;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int shape_toast_bg = 2131165854;
        public static final int shape_toast_custom = 2131165855;
        public static final int success = 2131165910;
    }

    public static final class id {
        private id() {}

        public static final int iv_toast_img =  2131231603;
        public static final int ll_toast_container = 2131231814;
        public static final int tv_toast_message = 2131232790;
        public static final int tv_toast_text = 2131232791;
    }

    public static final class layout {
        private layout() {}

        public static final int common_toast = 2131427491;
        public static final int layout_toast_withicon = 2131427637;
    }

    public static final class string {
        private string() {}

        public static final int app_name  = 2131755075;
    }

    public static final class style {
        private style() {}

        public static final int ToastAnimation = 2131821115;
    }
}
