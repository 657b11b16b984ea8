package com.seldeno.next.bean;

/**
 * A home function's icons and texts as the remote configuration gives them.
 */
public class DynamicFunctionBean {

    public static class DetailBean {
        private String guideIcon;
        private String guideSubTitle;
        private String indexIcon;
        private String subTitle;

        public String getGuideIcon() {
            return guideIcon;
        }

        public String getGuideSubTitle() {
            return guideSubTitle;
        }

        public String getIndexIcon() {
            return indexIcon;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
