/*
 * Holds the start screen until two things are done, in either order: the public-key request has
 * ended, and the user has accepted the privacy agreement. Each path sets its flag and calls goOn,
 * which moves on only when both are set, so the jump happens when the later of the two arrives.
 * The agreement comes back as a WelcomGoToEvent on the EventBus, which is registered in initView
 * and released in onDestroy.
 */
package com.obtenex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.base.MainActivity;
import com.obtenex.event.WelcomGoToEvent;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.util.Constant;
import com.obtenex.util.IntentUtil;
import com.obtenex.util.UtilTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The launcher. It fetches the server's public key (every request is wrapped with it), shows the
 * privacy agreement on the first run, then routes: logged in → MainActivity, otherwise the guide
 * pages (SplashActivity).
 */
public class WelcomeActivity extends BaseActivity {

    private boolean keyReady;
    private boolean agreed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        SharedPreferences sp = getSharedPreferences("isfirst", Context.MODE_PRIVATE);
        // A missing "FIRSTRIVACY" entry reads as true, so a fresh install counts as not agreed and
        // shows the agreement.
        agreed = !sp.getBoolean("FIRSTRIVACY", true);
        if (!agreed) {
            UtilTools.showPrivacyAgreement(this);
        }
        RetrofitHelper.getServer().getPk()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String key = new JSONObject(responseBody.string()).optString("data");
                            if (!TextUtils.isEmpty(key)) {
                                // An empty or missing "data" keeps whatever key Constant.RSA
                                // already held.
                                Constant.RSA = key;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                        // A failed request still marks the key step done, so after the toast the
                        // app goes on instead of staying on this screen.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        keyReady = true;
                        goOn();
                    }
                });
    }

    @Override
    public void bindView() {
    }

    @Subscribe
    public void onEvent(WelcomGoToEvent event) {
        agreed = true;
        goOn();
    }

    private void goOn() {
        // The isFinishing check stops a second jump if goOn is reached again while the activity is
        // already closing.
        if (!keyReady || !agreed || isFinishing()) {
            return;
        }
        IntentUtil.JumpToActivity(this, UtilTools.isLogin() ? MainActivity.class : SplashActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
