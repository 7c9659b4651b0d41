/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.httpresponse;

import com.tencent.map.tools.json.JsonComposer;

/** Base of every search answer: status 0 means ok, message says why not. */
public class BaseObject extends JsonComposer {
    public int status;
    public String message;
}
