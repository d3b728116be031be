package com.sap.smp.client.android.cdsprovider_res;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int webView1 = 0x7f06007e;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher = 0x7f05000a;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_cds = 0x7f080000;
    }

    public static final class string {
        private string() {
        }

        public static final int cds_provider_name = 0x7f0c0021;
        public static final int progress_msg_download_cert = 0x7f0c0096;
    }

}
