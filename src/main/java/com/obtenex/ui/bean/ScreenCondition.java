/*
 * One filter option with a display title, content text, an upParam string, a selection flag and an
 * int type; every field has a getter and a setter, so the app builds and updates it directly.
 */
package com.obtenex.ui.bean;

/**
 * One option of a filter list, built by the app.
 */
public class ScreenCondition {

    private String title;
    private String content;
    private String upParam;
    /**
     * Starts false until set.
     */
    private boolean choice;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpParam() {
        return upParam;
    }

    public void setUpParam(String upParam) {
        this.upParam = upParam;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
