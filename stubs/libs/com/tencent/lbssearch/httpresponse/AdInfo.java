/* Stand-in for the Tencent LBS search SDK API used by this project: answers from android.location.Geocoder and straight lines. */
package com.tencent.lbssearch.httpresponse;

/** The administrative areas of a point; "" where unknown. adcode holds the postal code where known. */
public class AdInfo {
    public String adcode = "";
    public String province = "";
    public String city = "";
    public String district = "";
}
