package com.jd.jdsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755112;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131820552;
        public static final int AppTheme = 2131820555;

        private style() {
        }
    }
}
