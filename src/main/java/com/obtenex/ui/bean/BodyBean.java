package com.obtenex.ui.bean;

import com.obtenex.util.AESUtils;
import com.obtenex.util.Constant;
import com.obtenex.util.RsaEncryptUtils;
import com.obtenex.util.UtilTools;

import org.json.JSONObject;

/**
 * Request envelope: key = RSA-wrapped AES key, data = AES-encrypted JSON (JOBS.md 4.1).
 */
public class BodyBean {

    /**
     * The field names are the wire names of the envelope, so renaming them changes what is sent.
     */
    private String key;
    private String data;

    /** The envelope of the JSON: AES-encrypted with a fresh key, the key RSA-wrapped. */
    public static BodyBean of(JSONObject json) {
        // One key per call. The same key encrypts data and is RSA-wrapped into key, so the two
        // fields belong together.
        String aesKey = UtilTools.getAesKey();
        BodyBean bodyBean = new BodyBean();
        bodyBean.setKey(RsaEncryptUtils.encryptByPublic(aesKey, Constant.RSA));
        bodyBean.setData(AESUtils.encrypt(json.toString(), aesKey));
        return bodyBean;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setData(String data) {
        this.data = data;
    }
}
