/* Stand-in for the Umeng Share SDK API used by this project: no share/auth service is reachable here. */
package com.umeng.socialize.media;

/** A web link to share, with its card's title, text and thumbnail. */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return "UMWeb{" + url + ", " + title + ", " + description + ", thumb=" + (thumb != null) + "}";
    }
}
