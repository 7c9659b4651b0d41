/*
 * Wraps the AMap location client in one eagerly created shared instance that asks for a single
 * high-accuracy fix with caching off and keeps the last successful result. Callers first call init
 * with a Context, may register one result listener, and then call startLocation. The client
 * reports back through onLocationChanged, which copies the coordinates and address parts into
 * fields, builds a combined region string, increments a success counter and notifies the listener.
 * The getters read those fields afterwards.
 */
package com.obtenex.util;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class SSBLocation implements AMapLocationListener {

    private static final String TAG = "SSBLocation";

    private Context context;

    private AMapLocationClient mlocationClient;

    private double longitude;

    private double latitude;

    private String address;

    private String province;

    private String city;

    private String district;

    private String region;

    /**
     * Created when the class loads, so getInstance never returns null, but the client inside stays
     * null until init runs.
     */
    private static SSBLocation location = new SSBLocation();

    public static SSBLocation getInstance() {

        return location;
    }

    /**
     * Must run before startLocation, or startLocation and stopLoaction see a null client and
     * silently do nothing; because of once mode, each startLocation asks for a single fix.
     */
    public void init(Context context) {

        this.context = context;
        //初始化定位客户端
        mlocationClient = new AMapLocationClient(context);
        //初始化定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);

        /*高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。*/
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /*
         * 设置为单次定位
         */
        option.setOnceLocation(true);

        //关闭缓存机制
        option.setLocationCacheEnable(false);

        //给定位客户端设置定位参数
        mlocationClient.setLocationOption(option);

    }

    public interface OnLocationResultListener {
        void onLocationSuccess(AMapLocation aMapLocation);

        void onLocationError();
    }

    /**
     * Holds at most one listener: each set call replaces the previous one, and setting null turns
     * the callbacks off.
     */
    private OnLocationResultListener locationResultListener;

    public void setOnLocationResultListener(OnLocationResultListener locationResultListener) {
        this.locationResultListener = locationResultListener;
    }

    public void startLocation() {
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    public void stopLoaction() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * Counts only successful fixes (error code 0); errors and null results leave it unchanged.
     */
    private int locationCount;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is dropped without calling either listener method.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                locationCount++;
                SSBLocation.this.longitude = aMapLocation.getLongitude();
                SSBLocation.this.latitude = aMapLocation.getLatitude();
                SSBLocation.this.address = aMapLocation.getAddress();
                SSBLocation.this.province = aMapLocation.getProvince();
                SSBLocation.this.city = aMapLocation.getCity();
                SSBLocation.this.district = aMapLocation.getDistrict();

                // When province and city match, the suffix 市 is dropped from province only, e.g.
                // 北京市/北京市 gives province 北京 while city stays 北京市. If both are null, province
                // stays null.
                if (province != null && TextUtils.equals(province, city)) {
                    // replace removes every 市 in the string, not only a trailing one.
                    province = province.replace("市", "");
                }

                // Plain concatenation, so a null part appears as the text null; for example 广东省,
                // 深圳市 and 南山区 give 广东省_深圳市_南山区.
                region = province + "_" + city + "_" + district;

                saveLocation();
                if (locationResultListener != null) {
                    locationResultListener.onLocationSuccess(aMapLocation);
                }
            } else {
                if (locationResultListener != null) {
                    locationResultListener.onLocationError();
                }
            }
        }
    }


    private void saveLocation() {
    }

    public int getLocationCount() {
        return locationCount;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getRegion() {
        return region;
    }
}
