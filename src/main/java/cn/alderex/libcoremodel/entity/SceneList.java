/*
 * Holds one page of scenes or topics as the server returns it: the page's items in list and a
 * pagination block with a total. Each item carries two titles, a description, a prompt, two image
 * references, and the language and voice type it uses.
 */
package cn.alderex.libcoremodel.entity;

import java.util.List;

/**
 * One page of scenes or topics.
 */
public class SceneList {
    private List<ListBean> list;
    private Pagination pagination;

    public List<ListBean> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String titleEn;
        private String description;
        private String prompt;
        private String cover;
        private String icon;
        private String language;
        /**
         * language and voiceType are kept per item, as strings, so each scene can name its own
         * language and voice.
         */
        private String voiceType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getDescription() {
            return description;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getCover() {
            return cover;
        }

        public String getIcon() {
            return icon;
        }

        public String getLanguage() {
            return language;
        }

        public String getVoiceType() {
            return voiceType;
        }
    }

    /**
     * Only a total is modelled for the pagination block.
     */
    public static class Pagination {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
