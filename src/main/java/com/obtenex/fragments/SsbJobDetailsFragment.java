/*
 * Fragment for a job's details that drives the host's title bar. The host must implement
 * OnFragmentInteractionListener or attaching fails. newInstance stores id, from, position and flag
 * as arguments, and onCreate reads them back. When the page becomes visible, or as the
 * ObservableScrollView scrolls past a 200-pixel threshold, the fragment reports title alpha, menu
 * state and job name through that listener. It registers with EventBus from onResume until
 * onDestroy and passes every activity result to UMShareAPI before handling its own report result.
 */
package com.obtenex.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.obtenex.R;
import com.obtenex.model.JobDetailModel;
import com.obtenex.views.ObservableScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;


public class SsbJobDetailsFragment extends Fragment implements View.OnClickListener, ObservableScrollView.ScrollViewListener {
    private static final String TAG = "SsbJobDetailsFragment";
    private int positionId1;
    private int id;
    private static final String ID = "id";
    private String from;
    private String position1;
    private String title;
    private String phone;
    private JobDetailModel positionModel;
    private boolean isCollected;
    private String eid;
    private String user_id;
    private String url;
    private List<Map<String, Object>> photos;
    private int enterpriseId;
    private List<Integer> jobIds;
    private int flag;
    private Map<Integer, Integer> collectionId = new HashMap<>();
    private int memberShipLevel;
    private int position;
    private static final String FROM = "from";
    private static final String POSITION = "position";
    private static final int REPORTCODE = 1000;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10086;
    private static final String FLAG = "flag";
    private boolean isDeletePosition;
    private int partTimeStatus;
    private boolean isEdit = false;
    private String myLat,myLng;
    private String workPlace;
    private int enterpriseUserId;
    private boolean isVisibleToUser;
    private boolean isCreateView;

    private int onLineJobCount;
    private int status;
    private int releasePropCount;

    public SsbJobDetailsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host context that does not implement the listener throws a RuntimeException at
        // attach time, so the fragment can only live in such a host.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id, position and flag stay 0 and from stays null; from is passed on
        // as is to onTitleMenuByScroll.
        if (getArguments() != null) {
            id = getArguments().getInt(ID);
            from = getArguments().getString(FROM);
            position = getArguments().getInt(POSITION);
            flag = getArguments().getInt(FLAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_job_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before the setup steps so later visibility changes can tell that the view already
        // exists.
        isCreateView = true;


        // Runs in this order: argument data first, then view contents, then listeners that may
        // depend on both.
        getBeforeData();
        initViewData();
        bindViewListener();
        if (isVisibleToUser == true) {

        }
    }

    private void getBeforeData() {

    }

    private void initViewData() {

    }

    private void bindViewListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a second register on later resumes, because registration is
        // kept across onPause until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // This class declares no subscriber methods yet, so there is nothing to register.
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onResume; registration lasts from the first resume
        // until this call.
        EventBus.getDefault().unregister(this);
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void onDetach() {
        super.onDetach();
        // Every listener call in this class first checks mListener for null, so callbacks arriving
        // after detach are ignored.
        mListener = null;

    }

    /**
     * Stores the four values under ID, FROM, POSITION and FLAG, the same keys onCreate reads, so
     * they survive the system re-creating the fragment.
     */
    public static SsbJobDetailsFragment newInstance(int id, String from, int position, int flag) {
        SsbJobDetailsFragment fragment = new SsbJobDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ID, id);
        args.putString(FROM, from);
        args.putInt(POSITION, position);
        args.putInt(FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host callbacks: the title text, title background alpha from 0 to 255, the menu state with
     * the collection flag and origin, and a show flag.
     */
    public interface OnFragmentInteractionListener {
        void onTitleSetName(String name);

        void onTitleBackByScroll(int alpha);

        void onTitleMenuByScroll(int type, boolean isCollection, String from);

        void onIsShow(boolean isShow);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (mListener != null) {
                mListener.onTitleBackByScroll(0);
                mListener.onTitleMenuByScroll(2, isCollected, from);


                if (!TextUtils.isEmpty(jobName)) {
                    mListener.onTitleSetName(jobName);
                }
            }
            if (isCreateView) {

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    int statusDetails = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches UMShareAPI first so its flows complete whatever the request code.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

        // Only request 1000 with result 2000 updates reported; null data leaves it unchanged, and
        // a missing isReport extra counts as true.
        if (requestCode == REPORTCODE) {
            if (resultCode == 2000) {
                if (data == null)
                    return;
                reported = data.getBooleanExtra("isReport", true);
            }
        }
    }

    private boolean reported;
    /**
     * 0 before the first scroll event, 1 while y is at most 200, and 2 beyond that.
     */
    private int SCROLL_STATE;
    private UMMin umMin;
    private UMWeb web;

    /**
     * Alpha follows y up to 200 and is then fixed at 255. The menu callback fires only when the
     * state changes and receives the state being left. For example, scrolling from y=150 to y=250
     * sends alpha 255 and menu state 1, then sets the state to 2. The first event, at y=50, sends
     * alpha 50 and menu state 0.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x,
                                int y, int old_X, int old_Y) {

        if (y <= 200) {

            if (mListener != null) {
                mListener.onTitleBackByScroll(y);
            }
            if (SCROLL_STATE != 1) {
                if (mListener != null) {
                    mListener.onTitleMenuByScroll(SCROLL_STATE, isCollected, from);
                }

            }
            SCROLL_STATE = 1;
        } else {
            if (SCROLL_STATE != 2) {
                if (mListener != null) {
                    mListener.onTitleBackByScroll(255);
                    mListener.onTitleMenuByScroll(SCROLL_STATE, isCollected, from);
                }
            }
            SCROLL_STATE = 2;
        }
    }

    private boolean isTouji;

    int intStatus = 0, status1 = 0;
    private String otherPosition;
    private String head;
    private boolean introIsOpen = true;

    private String jobName;
    private AlertDialog reportDialog;
    private AlertDialog dialog;
    private String positionResponse;

    private int releaseShareTaskCompleted;
}
