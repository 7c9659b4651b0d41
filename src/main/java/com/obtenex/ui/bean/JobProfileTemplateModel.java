/*
 * Wraps one template's content text in ResultBean; the text is null when absent.
 */
package com.obtenex.ui.bean;

/**
 * Company introduction templates.
 */
public class JobProfileTemplateModel {

    public static class ResultBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
