package com.obtenex.ui.bean;

/**
 * Request envelope: key = RSA-wrapped AES key, data = AES-encrypted JSON (JOBS.md 4.1).
 */
public class BodyBean {

    private String key;
    private String data;

    public void setKey(String key) {
        this.key = key;
    }

    public void setData(String data) {
        this.data = data;
    }
}
