/*
 * Shows a map screen for one destination. The destination's coordinates, name and address arrive
 * as intent extras, and the start point is read from stored preferences. initView fills both
 * points, shows the straight-line distance and, after a 100 ms delay, requests driving, transit
 * and walking routes from the Tencent search service. Each response updates its own mode's
 * travel-time label, but only the mode whose flag (isWalk, isDrive or isBus) is set redraws the
 * map overlays and camera. Tapping a mode row sets that flag and fetches the route again, and the
 * navigation button hands the destination to an installed navigation app, a chooser dialog or a
 * browser URI.
 */
package com.obtenex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.TransitParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.TransitResultObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.util.PreferenceManager;
import com.obtenex.views.ChoiceMapDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the chooser dialog's callbacks, so a choice made in the dialog launches the matching
 * external app.
 */
public class ObteNexMapActivity extends BaseActivity implements ChoiceMapDialog.OnClickSetListener {
    @BindView(R.id.img_title_backup)
    ImageView img_title_backup;
    @BindView(R.id.text_top_title)
    TextView text_top_title;
    @BindView(R.id.text_top_regist)
    TextView text_top_regist;
    @BindView(R.id.frame_container)
    FrameLayout frameContainer;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.lin_bus)
    LinearLayout lin_bus;
    @BindView(R.id.lin_drive)
    LinearLayout lin_drive;
    @BindView(R.id.lin_walk)
    LinearLayout lin_walk;
    @BindView(R.id.img_walk)
    ImageView img_walk;
    @BindView(R.id.img_bus)
    ImageView img_bus;
    @BindView(R.id.img_drive)
    ImageView img_drive;
    @BindView(R.id.tv_walk)
    TextView tv_walk;
    @BindView(R.id.tv_drive)
    TextView tv_drive;
    @BindView(R.id.tv_bus)
    TextView tv_bus;
    @BindView(R.id.btn_review_resume)
    View btn_review_resume;
    /**
     * Built in code in initView and added to frameContainer rather than bound from the layout;
     * every lifecycle forward below uses it.
     */
    private MapView mapView;
    private TencentMap tencentMap;
    /**
     * Mode flags: each tap on a mode row leaves exactly one of them true, and walking starts
     * selected. The show methods check these flags, so a late response for an unselected mode
     * updates only its label and never the map.
     */
    private boolean isWalk = true;
    private boolean isDrive;
    private boolean isBus;
    private String companyName;
    private String companyAddress;
    private double endLat;
    private double endLng;
    /**
     * Start point; its initial value is overwritten in place from preferences in initView, and
     * this same object is read by every later request and navigation URI.
     */
    private LatLng fromPoint = new LatLng(40.039951, 116.276241);
    /**
     * Destination; set in place from the lat and lng extras in initView.
     */
    private LatLng toPoint = new LatLng(40.042893, 116.269673);
    /**
     * Straight-line distance in meters between the two points, computed once in initView; it
     * drives the distance label and the 100 km cutoff in getBusRoute.
     */
    private double distanceBetween;
    /**
     * Created on first need and reused for later taps.
     */
    private ChoiceMapDialog choiceMapDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhi_ba_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        text_top_regist.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Missing extras fall back to 0 for the coordinates and null for the name and address.
        endLat = intent.getDoubleExtra("lat", 0);
        endLng = intent.getDoubleExtra("lng", 0);
        companyName = intent.getStringExtra("companyName");
        companyAddress = intent.getStringExtra("address");
        text_top_title.setText(companyName);
        tv_location.setText(companyAddress);
        //公司地址经纬度
        toPoint.setLatitude(endLat);
        toPoint.setLongitude(endLng);
        //我地址经纬度

        String myLat=PreferenceManager.getInstance().getMyLat();
        String myLng=PreferenceManager.getInstance().getMyLng();
        fromPoint.setLatitude(Double.parseDouble(myLat));
        fromPoint.setLongitude(Double.parseDouble(myLng));

        // The map view exists only after this line, so the lifecycle forwards require initView to
        // have run first.
        mapView = new MapView(this);
        tencentMap = mapView.getMap();
        frameContainer.addView(mapView);
        //计算直线距离
        distanceBetween = TencentLocationUtils.distanceBetween(fromPoint.getLatitude(), fromPoint.getLongitude(), toPoint.getLatitude(), toPoint.getLongitude());
        // Below 1000 m the label shows whole meters, otherwise kilometers truncated toward zero:
        // 850.7 gives 850m and 2700 gives 2km, not 2.7km.
        if (distanceBetween < 1000) {
            tv_distance.setText("距离：" + ((int) distanceBetween) + "m");
        } else {
            tv_distance.setText("距离：" + (int) (distanceBetween / 1000) + "km");
        }
        // The three requests start 100 ms later on this thread's looper. Each get method also sets
        // all three mode icons, so calling getWalkingRoute last leaves the walk icon highlighted,
        // which matches the initial isWalk flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDrivingRoute();
                getBusRoute();
                getWalkingRoute();
            }
        }, 100);
    }

    @Override
    public void bindView() {
        img_title_backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // Each row sets its own flag and clears the other two before its request, so only that
        // mode's response is allowed to redraw the map.
        lin_bus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWalk = false;
                isBus = true;
                isDrive = false;
                getBusRoute();

            }
        });
        lin_drive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWalk = false;
                isBus = false;
                isDrive = true;
                getDrivingRoute();
            }
        });
        lin_walk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWalk = true;
                isBus = false;
                isDrive = false;
                getWalkingRoute();
            }
        });
        // Picks a navigation target by which of the two apps is installed. If both are, the
        // chooser dialog opens; if one is, it is launched directly; if neither is, a web
        // navigation URI opens in a browser.
        btn_review_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean gaoDe = isInstallApk(ObteNexMapActivity.this,"com.autonavi.minimap");
                    boolean baiDu = isInstallApk(ObteNexMapActivity.this, "com.baidu.BaiduMap");
                    if (gaoDe && baiDu) {
                        if (choiceMapDialog == null) {
                            choiceMapDialog = new ChoiceMapDialog(ObteNexMapActivity.this, R.style.dialog);
                            choiceMapDialog.setOnClickSetListener(ObteNexMapActivity.this);
                        }
                        choiceMapDialog.show();
                    }else if(gaoDe){
                        startGaoDeMap();
                    }else if(baiDu){
                        startBaiDuMap();
                    }else{
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // This URI gives each point as longitude then latitude, the reverse of the
                        // lat,lng order used in startBaiDuMap.
                        intent.setData(Uri.parse("http://uri.amap.com/navigation?from=" + fromPoint.getLongitude() + "," + fromPoint.getLatitude() +
                                "&to=" + toPoint.getLongitude() + "," + toPoint.getLatitude()
                                + "&mode=bus&src=nyx_super"));
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                }
            }
        });
    }
    //判断手机上面是否安装某个app
    public static boolean isInstallApk(Context context, String targetPackage) {
        // Scans the full installed-package list and returns true on the first exact package-name
        // match; an empty list or no match returns false.
        PackageManager packageManager = context.getPackageManager();
        //此处带参数为0，获取手机安装的应用
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            String packageName = packageInfos.get(i).packageName;
            if (packageName.equals(targetPackage)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Launches a route plan to the destination latitude and longitude, using the address label's
     * text as the destination name.
     */
    private void startGaoDeMap() {
        Intent sIntent = new Intent();
        sIntent.setData(Uri.parse("amapuri://route/plan/?did=BGVIS2&dlat=" + toPoint.getLatitude() + "&dlon=" + toPoint.getLongitude() + "&dname="
                + tv_location.getText().toString() + "&dev=0&t=0"));
        startActivity(sIntent);
    }

    /**
     * Passes the destination as latitude,longitude and declares it to be in gcj02 coordinates.
     */
    private void startBaiDuMap() {
        Intent sIntent = new Intent();
        sIntent.setData(Uri.parse("baidumap://map/direction?destination=" + toPoint.getLatitude() + "," + toPoint.getLongitude()
                + "&coord_type=gcj02&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo"));
        startActivity(sIntent);
    }

    /**
     * Treats the value as minutes. Above 60 it splits into hours and minutes, so 135 gives
     * 2小时15分钟; 60 and below stay in minutes, so 60 gives 60分钟.
     */
    public static String getFriendlyTime(int time) {
        if (time > 60) {
            return time / 60 + "小时" + (time % 60) + "分钟";
        } else {
            return time + "分钟";
        }
    }

    /**
     * Highlights the walk icon even when called only for the initial fetch, then requests a
     * walking plan asynchronously. A null result is logged and dropped, and a failure is only
     * logged.
     */
    private void getWalkingRoute() {
        img_walk.setImageResource(R.mipmap.img_amap_walk_choice);
        img_bus.setImageResource(R.mipmap.img_amap_bus_unchoice);
        img_drive.setImageResource(R.mipmap.img_amap_drive_unchoice);
        WalkingParam walkingParam = new WalkingParam();
        walkingParam.from(fromPoint);
        walkingParam.to(toPoint);
        TencentSearch tencentSearch = new TencentSearch(getApplicationContext());
        Log.i("TAG", "checkParams:" + walkingParam.checkParams());
        tencentSearch.getRoutePlan(walkingParam, new HttpResponseListener<WalkingResultObject>() {
            @Override
            public void onSuccess(int i, WalkingResultObject walkingResultObject) {
                if (walkingResultObject == null) {
                    Log.i("TAG", "baseObject为空");
                    return;
                }
                showWalkingRoute(walkingResultObject);
                Log.i("TAG", "message:" + walkingResultObject.message);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.i("TAG:", i + "  " + s);
            }
        });
    }

    /**
     * An empty result shows 暂无 and clears the map only when walking is selected. Otherwise the
     * label shows the sum of every route's duration, and when walking is selected each route is
     * drawn and the camera is refit to it in turn, so the final view frames the last route.
     */
    private void showWalkingRoute(WalkingResultObject baseObject) {
        if (baseObject.result == null || baseObject.result.routes == null || baseObject.result.routes.size() <= 0) {
            Log.i("TAG", "路线结果为空");
            tv_walk.setText("暂无");
            if (isWalk) {
                tencentMap.clearAllOverlays();
            }
            return;
        }
        if (isWalk) {
            tencentMap.clearAllOverlays();
        }
        int totalTime = 0;
        for (int i = 0; i < baseObject.result.routes.size(); i++) {
            WalkingResultObject.Route route = baseObject.result.routes.get(i);
            totalTime +=  baseObject.result.routes.get(i).duration;
            Log.d("TAG", "showWalkingRoute: " + route.polyline + "\n长度" + route.polyline.size());
            if (isWalk) {
                tencentMap.addPolyline(new PolylineOptions().addAll(route.polyline).color(i + 1).width(20));
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(route.polyline).build(), 100));
            }
        }
        // A summed duration of 0 is shown as 暂无 rather than 0分钟.
        if (totalTime > 0) {
            tv_walk.setText(getFriendlyTime(totalTime));
        } else {
            tv_walk.setText("暂无");
        }
    }

    /**
     * Follows the same flow as getWalkingRoute for driving, with the drive icon highlighted
     * instead.
     */
    private void getDrivingRoute() {
        img_walk.setImageResource(R.mipmap.img_amap_walk_unchoice);
        img_bus.setImageResource(R.mipmap.img_amap_bus_unchoice);
        img_drive.setImageResource(R.mipmap.img_amap_drive_choice);
        DrivingParam param = new DrivingParam(fromPoint, toPoint);
        //发起路线规划
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(param, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int arg0, DrivingResultObject baseObject) {
                if (baseObject == null) {
                    Log.i("TAG", "baseObject为空");
                    return;
                }
                //解析返回结果并展示地图
                showDrivingRoute(baseObject);
                Log.d("DrivingRouteActivity", "onSuccess: " + baseObject.message);
            }

            @Override
            public void onFailure(int arg0, String msg, Throwable arg2) {
                Log.d("DrivingRouteActivity", "onSuccess: " + msg + arg0);
            }
        });
    }

    /**
     * Mirrors showWalkingRoute: the label uses the summed durations of all routes, and drawing and
     * camera fitting happen only when isDrive is set.
     */
    private void showDrivingRoute(DrivingResultObject baseObject) {

        if (baseObject.result == null || baseObject.result.routes == null || baseObject.result.routes.size() <= 0) {
            Log.i("TAG", "路线结果为空");
            tv_drive.setText("暂无");
            if (isDrive) {
                tencentMap.clearAllOverlays();
            }
            return;
        }
        if (isDrive) {
            tencentMap.clearAllOverlays();
        }
        int totalTime = 0;
        for (int i = 0; i < baseObject.result.routes.size(); i++) {
            DrivingResultObject.Route route = baseObject.result.routes.get(i);
            totalTime += route.duration;
            if (isDrive) {
                tencentMap.addPolyline(new PolylineOptions().addAll(route.polyline).color(i + 1).width(20));
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(route.polyline).build(), 100));
            }
        }
        if (totalTime > 0) {
            tv_drive.setText(getFriendlyTime(totalTime));
        } else {
            tv_drive.setText("暂无");
        }
    }

    /**
     * A transit plan is requested only when the straight-line distance is at most 100000 m. Beyond
     * that, or if anything in this block throws, the label shows 暂无 and the map is cleared when
     * bus is selected.
     */
    private void getBusRoute() {
        try {
            img_walk.setImageResource(R.mipmap.img_amap_walk_unchoice);
            img_bus.setImageResource(R.mipmap.img_amap_bus_choice);
            img_drive.setImageResource(R.mipmap.img_amap_drive_unchoice);
            TransitParam param = null;
            //路线规划

            if (distanceBetween <= 100000) {
                param = new TransitParam(fromPoint, toPoint);
                param.policy(TransitParam.Policy.LEAST_TIME);

                //发起路线规划
                TencentSearch tencentSearch = new TencentSearch(this);
                tencentSearch.getRoutePlan(param, new HttpResponseListener<TransitResultObject>() {
                    @Override
                    public void onSuccess(int arg0, TransitResultObject baseObject) {

                        if (baseObject == null) {
                            Log.i("TAG", "baseObject为空");
                            return;
                        }
                        //解析返回结果并展示地图
                        showBusRoute(baseObject);
                        Log.d("DrivingRouteActivity", "onSuccess: " + baseObject.message);
                    }

                    @Override
                    public void onFailure(int arg0, String msg, Throwable arg2) {
                        Log.d("DrivingRouteActivity", "onSuccess: " + msg + arg0);
                    }
                });
            }else{
                tv_bus.setText("暂无");
                if (isBus) {
                    tencentMap.clearAllOverlays();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_bus.setText("暂无");
            if (isBus) {
                tencentMap.clearAllOverlays();
            }
        }
    }


    /**
     * Uses only the first route, because the loop returns at index 1. That route's segments are
     * read in order, adding up walking and transit-line durations and collecting every point into
     * lineList, so the camera fits the whole trip once.
     */
    private void showBusRoute(TransitResultObject baseObject) {
        TransitResultObject.Result mResult = baseObject.result;
        if (baseObject.result == null || baseObject.result.routes == null || baseObject.result.routes.size() <= 0) {
            Log.i("TAG", "路线结果为空");
            tv_bus.setText("暂无");
            if (isBus) {
                tencentMap.clearAllOverlays();
            }
            return;
        }
        for (int i = 0; i < baseObject.result.routes.size(); i++) {
            if (i == 0) {
                if (isBus) {
                    tencentMap.clearAllOverlays();
                }
                List<LatLng> lineList = new ArrayList<LatLng>();
                List<TransitResultObject.Route> routes = baseObject.result.routes;
                List<TransitResultObject.Segment> segments = baseObject.result.routes.get(i).steps;
                //添加路线点间连线
                int totalTime = 0;
                if (segments != null && segments.size() > 0) {
                    int segCount = segments.size();
                    for (int j = 0; j < segCount; j++) {
                        TransitResultObject.Segment segment = segments.get(j);
                        //一段公交路线
                        if (TextUtils.equals(segment.mode, "WALKING")) {
                            TransitResultObject.Walking walking = (TransitResultObject.Walking) segment;
                            List<LatLng> points = walking.polyline;
                            totalTime += walking.duration;
                            lineList.addAll(points);
                            //小段虚线
                            List<Integer> colors = new ArrayList<>();
                            colors.add(35);
                            colors.add(20);
                            if (isBus) {
                                tencentMap.addPolyline(new PolylineOptions()
                                        .color(4 + i)
                                        .width(15)
                                        .pattern(colors)
                                        .addAll(points)
                                );
                            }
                        } else if (TextUtils.equals(segment.mode, "TRANSIT")) {
                            TransitResultObject.Transit transit = (TransitResultObject.Transit) segment;
                            List<TransitResultObject.Line> lines = transit.lines;
                            // One transit segment can hold several lines, and each line adds its
                            // own duration and polyline.
                            int linesCount = lines.size();
                            for (int k = 0; k < linesCount; k++) {
                                List<LatLng> points = lines.get(k).polyline;
                                totalTime += lines.get(k).duration;
                                lineList.addAll(points);
                                //大段实线
                                if (isBus) {
                                    tencentMap.addPolyline(new PolylineOptions()
                                            .color(1 + i)
                                            .width(20)
                                            .addAll(points)
                                    );
                                }
                            }
                        }
                    }
                }

                if (isBus) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                            .include(lineList)
                            .build(), 100));
                }
                // The label counts both walking and transit time, and a total of 0 shows 暂无.
                if (totalTime > 0) {
                    tv_bus.setText(getFriendlyTime(totalTime));
                } else {
                    tv_bus.setText("暂无");
                }
            } else {
                return;
            }
        }
    }


    /**
     * These lifecycle forwards reach mapView, which is set only in initView.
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

    /**
     * The dialog choices launch the same intents as a direct launch when only one app is
     * installed.
     */
    @Override
    public void onGaoDeClick() {
        startGaoDeMap();
    }

    @Override
    public void onBaiDuClick() {
        startBaiDuMap();
    }
}
