package com.obtenex.event;

/**
 * WeChat sign-in result to bind to the account: avatar url, nickname and WeChat uid.
 */
public class BindWeChatAccountEvent {

    private String iconUrl;
    private String name;
    private String uniqueId;

    /**
     * Values are stored as given, nulls included, and never change afterwards.
     */
    public BindWeChatAccountEvent(String iconUrl, String name, String uniqueId) {
        this.iconUrl = iconUrl;
        this.name = name;
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
