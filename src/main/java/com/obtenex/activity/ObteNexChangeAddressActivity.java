/*
 * Lets the user pick a business address from a map and hands it back to the caller as an activity
 * result. initView creates the map in code, wires the search box and registers the activity as the
 * map's location source, so the map calls activate and receives a single fresh fix. Whenever the
 * camera stops, bindView's listener reverse-geocodes the centre, stores province, city, district
 * and area code in fields, and fills the list with nearby POIs. Typing queries place suggestions,
 * and picking one moves the camera, which triggers the same reverse geocode. Tapping a POI returns
 * its text and coordinates and finishes. bindView reads tencentMap, so initView must run before
 * it.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.obtenex.R;
import com.obtenex.adapter.ObteNexMapAddressAdapter;
import com.obtenex.base.BaseActivity;
import com.obtenex.model.MyPoi;
import com.obtenex.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * As LocationSource the activity supplies positions to the map through activate and deactivate,
 * and as TencentLocationListener it receives the fixes it then forwards.
 */
public class ObteNexChangeAddressActivity extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.img_title_backup)
    ImageView img_title_backup;
    @BindView(R.id.text_top_title)
    TextView text_top_title;
    @BindView(R.id.text_top_regist)
    TextView text_top_regist;
    @BindView(R.id.frame_container)
    FrameLayout frameContainer;
    /**
     * Built in code and added to frameContainer rather than bound, so each lifecycle step must be
     * forwarded to it by hand below.
     */
    private MapView mapView;
    private TencentMap tencentMap;
    private ObteNexMapAddressAdapter mapAdapter;
    private MyLocationStyle myLocationStyle;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Handed over by the map in activate and cleared in deactivate; fixes are forwarded only while
     * it is non-null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    @BindView(R.id.lv_address_searched)
    ListView lv_address_searched;
    @BindView(R.id.tv_address_search)
    TextView tvAddressSearch;
    @BindView(R.id.keyWord)
    AutoCompleteTextView keyWord;
    @BindView(R.id.iv_clear_address)
    ImageView ivClearAddress;
    /**
     * Replaced by each suggestion reply and null until the first one arrives.
     */
    private List<SuggestionResultObject.SuggestionData> suggestionDataList;
    /**
     * These four fields are overwritten by every reverse-geocode reply and read when a POI is
     * tapped, so they always describe the last camera position that was geocoded.
     */
    private String city_code;
    private String province;
    private String city;
    private String district;
    /**
     * Rebuilt from scratch on each reverse-geocode reply, then copied into mapAdapter.
     */
    private ArrayList<MyPoi> myPois;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhi_ba_change_address;
    }

    @Override
    public void initView() {
        text_top_title.setText("企业地址");
        text_top_regist.setVisibility(View.GONE);
        mapView = new MapView(ObteNexChangeAddressActivity.this);
        tencentMap = mapView.getMap();
        frameContainer.addView(mapView);
        mapAdapter = new ObteNexMapAddressAdapter(ObteNexChangeAddressActivity.this);
        lv_address_searched.setAdapter(mapAdapter);
        // Makes the suggestion drop-down as wide as the screen, shifted 20 px left.
        keyWord.setDropDownWidth(DensityUtil.getScreenWidthSize(ObteNexChangeAddressActivity.this));
        keyWord.setDropDownHorizontalOffset(-20);
        keyWord.setDropDownBackgroundResource(R.color.white);
        keyWord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keys = keyWord.getText().toString().trim();
                if (!TextUtils.isEmpty(keys)) {
                    // The drop-down may be filtered, so the tapped title is looked up in
                    // suggestionDataList rather than using the position directly. A newer
                    // suggestion reply replaces both, so the lookup uses the latest result. Zoom
                    // 15, tilt 45 and rotation 45 are fixed.
                    String selected = String.valueOf(keyWord.getAdapter().getItem(position));
                    int index = position;
                    for (int i = 0; i < suggestionDataList.size(); i++) {
                        if (selected.equals(suggestionDataList.get(i).title)) {
                            index = i;
                            break;
                        }
                    }
                    // If no title matches, index keeps the tapped position and indexes the list
                    // directly.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(suggestionDataList.get(index).latLng, 15, 45, 45));
                    tencentMap.moveCamera(cameraUpdate);
                    // Re-queries suggestions for the current text. The camera move above also ends
                    // in onCameraChangeFinished, which refreshes the POI list.
                    searchButton();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keyWord.getWindowToken(), 0);
                }
            }
        });
        // Setting empty text fires onTextChanged, which hides this icon and the search button.
        ivClearAddress.setOnClickListener(v -> keyWord.setText(""));
        initLocation();
    }

    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(3000);
        // Once my-location is enabled, the map calls activate on this source to start locating.
        tencentMap.setLocationSource(this);
        tencentMap.setMyLocationEnabled(true);
        // setLocMarkerStyle already applies the style to the map, so the next line applies the
        // same object a second time.
        setLocMarkerStyle();
        tencentMap.setMyLocationStyle(myLocationStyle);

    }

    private void setLocMarkerStyle() {
        myLocationStyle = new MyLocationStyle();
        BitmapDescriptor locationMarker = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.marker));
        myLocationStyle.icon(locationMarker);
        myLocationStyle.strokeWidth(3);
        int fillColor = R.color.style;
        myLocationStyle.fillColor(fillColor);
        tencentMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Scales a drawable resource to 55 by 55 pixels whatever its size. A 110 by 88 image gets
     * factors 0.5 and 0.625.
     */
    private Bitmap getBitMap(int icon_marker) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon_marker);
        int iconWidth = bitmap.getWidth();
        int iconHeight = bitmap.getHeight();
        int ICON_WIDTH = 55;
        int ICON_HEIGHT = 55;
        float scaleWidth = ((float) ICON_WIDTH) / iconWidth;
        float scaleHeight = ((float) ICON_HEIGHT) / iconHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The final true turns on filtering for smoother scaling.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, iconWidth, iconHeight, matrix, true);
        return bitmap;
    }

    private void searchButton() {
        // Unlike onTextChanged this sends the text untrimmed.
        String key = keyWord.getText().toString();
        suggestion(key);
    }

    @Override
    public void bindView() {
        img_title_backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAddressSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchButton();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(keyWord.getWindowToken(), 0);
            }
        });
        keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to non-empty text sends a new suggestion request, so one typed word
                // can start several requests whose replies may arrive in any order.
                String searchKey = s.toString().trim();
                if (!TextUtils.isEmpty(searchKey)) {
                    suggestion(searchKey);

                    ivClearAddress.setVisibility(View.VISIBLE);
                    tvAddressSearch.setVisibility(View.VISIBLE);

                } else {
                    ivClearAddress.setVisibility(View.INVISIBLE);
                    tvAddressSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each time the map stops moving, whether by drag or by moveCamera, the centre is
        // reverse-geocoded and the POI list is replaced.
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                Log.e("TAG", "onCameraChangeFinished: "+cameraPosition.target.latitude+"-"+cameraPosition.target.longitude );
                Geo2AddressParam  geo2AddressParam = new Geo2AddressParam(new LatLng(cameraPosition.target.latitude,cameraPosition.target.longitude));
                geo2AddressParam.getPoi(true);
                // Asks for the first page of up to 20 POIs within 200 metres of the centre.
                geo2AddressParam.setPoiOptions(new Geo2AddressParam.PoiOptions().setPageIndex(1).setPageSize(20).setRadius(200));
                TencentSearch search = new TencentSearch(ObteNexChangeAddressActivity.this);
                search.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {
                    @Override
                    public void onSuccess(int statusCode, BaseObject baseObject) {
                        Geo2AddressResultObject geo2AddressResultObject = (Geo2AddressResultObject)baseObject;
                        List<Poi> pois = geo2AddressResultObject.result.pois;
                        // The administrative fields read here are the ones later sent back in the
                        // result.
                        AdInfo ad_info = geo2AddressResultObject.result.ad_info;
                        city_code = ad_info.adcode;
                        province = ad_info.province;
                        city = ad_info.city;
                        district = ad_info.district;

                        myPois =new ArrayList<>();

                            int size = pois.size();
                            for (int j = 0; j < size; j++) {
                                MyPoi data = new MyPoi(pois.get(j), false);
                                myPois.add(data);
                            }

                        // clear followed by addAll replaces the list rather than appending to it.
                        mapAdapter.clear();
                        mapAdapter.addAll(myPois);
                        mapAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {

                    }
                });
            }
        });
        lv_address_searched.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyPoi item = mapAdapter.getItem(position);
                Poi mPoi = item.getmPoi();
                String address = mPoi.address;
                LatLng latLng = mPoi.latLng;
                String title = mPoi.title;
                // Strips the city, district and province text from the POI address, in that order,
                // and prefixes what is left to the title. With address "P C D Road 5" and province
                // P, city C, district D, the title extra becomes "   Road 5" followed by the POI
                // title.
                String replace1 = address.replace(city, "");
                String replace2 = replace1.replace(district, "");
                String replace3 = replace2.replace(province, "");
                Intent intent = new Intent();
                // The address extra is only the three administrative names joined, and the
                // coordinates are sent as strings.
                intent.putExtra("address", province+city+district);
                intent.putExtra("lat", String.valueOf(latLng.latitude));
                intent.putExtra("lng", String.valueOf(latLng.longitude));
                intent.putExtra("cityCode", city_code);
                intent.putExtra("title", replace3+title);
                // The caller gets result code 1 with these extras.
                setResult(1, intent);
                finish();
            }
        });
    }

    protected void suggestion(String keyword) {
        TencentSearch tencentSearch = new TencentSearch(this);
        // Suggestions are restricted to the fixed region given as the second argument.
        SuggestionParam suggestionParam = new SuggestionParam(keyword, "青岛");

        tencentSearch.suggestion(suggestionParam, new com.tencent.lbssearch.httpresponse.HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {

                SuggestionResultObject suggestionResultObject = (SuggestionResultObject) baseObject;
                suggestionDataList = suggestionResultObject.data;
                List<String> array = new ArrayList<String>();
                // Titles are copied in reply order, so list index and drop-down position line up
                // before any filtering.
                for (int count = 0; count < suggestionDataList.size(); count++) {
                    String addr = suggestionDataList.get(count).title;
                    array.add(addr);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        getApplicationContext(),
                        R.layout.route_inputs, array);
                // A fresh adapter is set on each reply. The drop-down then lists titles in the
                // same order as suggestionDataList until typing filters it.
                keyWord.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
            }
        });
    }

    /**
     * Each lifecycle callback calls super and then forwards the same step to mapView.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // Asks for one fresh fix. The callback is posted on the looper of the thread that called
        // activate.
        int error = locationManager.requestSingleFreshLocation(locationRequest, this, Looper.myLooper());
        // Codes 1 to 3 show a toast, 0 means the request started, and any other code is ignored.
        switch (error) {
            case 1:
                toast("设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                toast("manifest 中配置的 key 不正确");
                break;
            case 3:
                toast("自动加载libtencentloc.so失败");
                break;
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void deactivate() {

        // Stops location callbacks before dropping the manager, request and map listener.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (TencentLocation.ERROR_OK == error && locationChangedListener != null) {
            // Copies only provider, latitude, longitude and accuracy into a platform Location for
            // the map's listener.
            Location ln = new Location(tencentLocation.getProvider());
            ln.setLatitude(tencentLocation.getLatitude());
            ln.setLongitude(tencentLocation.getLongitude());
            ln.setAccuracy(tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(ln);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
