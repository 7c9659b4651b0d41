/* Stand-in for the Umeng Share SDK API used by this project: no share/auth service is reachable here. */
package com.umeng.socialize.media;

/** A WeChat mini-program page to share; url is the fallback web page for old clients. */
public class UMMin {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;
    private String path;
    private String userName;

    public UMMin(String url) {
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

    /** Page path inside the mini program. */
    public void setPath(String path) {
        this.path = path;
    }

    /** The mini program's original id (gh_...). */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "UMMin{" + userName + path + ", " + url + ", " + title + ", " + description + ", thumb=" + (thumb != null) + "}";
    }
}
