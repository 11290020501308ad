/*
 * Holds fixed integer resource IDs for the native ad templates. Nested classes group drawables,
 * view IDs, layouts and a string in the style of an Android R class. Because the values are
 * literals, they stay valid only while the resource table assigns these same IDs.
 */
package com.socdm.adgeneration;

public final class R_2 {
    /**
     * A private constructor keeps this holder and each nested group from being instantiated.
     */
    private R_2() {
    }

    // تنظيم الـ Drawables
    public static final class drawable {
        private drawable() {
        }

        /**
         * Call-to-action drawables, one for the banner template and one for the rect template.
         */
        public static final int adg_native_ad_template_banner_cta = 2131230839;
        public static final int adg_native_ad_template_rect_cta = 2131230840;
    }

    // تنظيم الـ IDs
    public static final class id {
        private id() {
        }

        /**
         * Each template has a root view plus CTA text, media container, sponsored label and title
         * children.
         */
        public static final int adg_native_ad_template_rect_view = 2131361865;
        public static final int adg_native_ad_template_banner_view = 2131361860;
        public static final int adg_native_ad_template_banner_view_cta_text = 2131361861;
        public static final int adg_native_ad_template_banner_view_media_container = 2131361862;
        public static final int adg_native_ad_template_banner_view_sponsored = 2131361863;
        public static final int adg_native_ad_template_banner_view_title = 2131361864;
        public static final int adg_native_ad_template_rect_view_cta_text = 2131361866;
        public static final int adg_native_ad_template_rect_view_media_container = 2131361867;
        public static final int adg_native_ad_template_rect_view_sponsored = 2131361868;
        public static final int adg_native_ad_template_rect_view_title = 2131361869;
    }

    // تنظيم الـ Layouts
    public static final class layout {
        private layout() {
        }

        /**
         * Layout resources for the banner and rect templates, matching the root view IDs above.
         */
        public static final int adg_native_ad_template_banner_view = 2131558432;
        public static final int adg_native_ad_template_rect_view = 2131558433;
    }

    // تنظيم الـ Strings
    public static final class string {
        private string() {
        }

        /**
         * The app_name string resource.
         */
        public static final int app_name = 2131951648;
    }
}
