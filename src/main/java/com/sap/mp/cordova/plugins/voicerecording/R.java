package com.sap.mp.cordova.plugins.voicerecording;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int authentication_required = 0x7f0c0006;
        public static final int basic_auth_message = 0x7f0c0007;
        public static final int cancel = 0x7f0c0020;
        public static final int log_in = 0x7f0c0043;
        public static final int logon_app_will_reload = 0x7f0c0044;
        public static final int logon_ok = 0x7f0c0045;
        public static final int logon_password_changed = 0x7f0c0046;
        public static final int password = 0x7f0c006b;
        public static final int username = 0x7f0c00e6;

        private string() {
        }
    }
}
