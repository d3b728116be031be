package com.sap.mp.cordova.plugins.cacheManager;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int authentication_required = 0x7f0c0006;
        public static final int basic_auth_message = 0x7f0c0007;
        public static final int cancel = 0x7f0c0020;
        public static final int log_in = 0x7f0c0043;
        public static final int password = 0x7f0c006b;
        public static final int username = 0x7f0c00e6;

        private string() {
        }
    }
}
