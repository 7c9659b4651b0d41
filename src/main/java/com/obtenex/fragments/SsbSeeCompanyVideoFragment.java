/*
 * Shows a vertical list of company topic videos through SsbCompanyTopicVideoAdapter and receives
 * that adapter's item callbacks. initView reads param1 and param2 from the arguments, and
 * getBeforeData reads euid and enterpriseId. initView then attaches a LinearLayoutManager and an
 * adapter that starts with no data, and registers the fragment as the item click listener.
 */
package com.obtenex.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtenex.R;
import com.obtenex.adapter.SsbCompanyTopicVideoAdapter;
import com.obtenex.base.BaseFragment;

import java.util.ArrayList;

public class SsbSeeCompanyVideoFragment extends BaseFragment implements SsbCompanyTopicVideoAdapter.OnItemClickListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    private boolean isHeader;
    private SsbCompanyTopicVideoAdapter topicVideoAdapter;
    ArrayList<String> topicName = new ArrayList<>();
    ArrayList<Integer> topicId = new ArrayList<>();
    private int euid,enterpriseId;
    public SsbSeeCompanyVideoFragment() {
    }

    /**
     * Stores only param1 and param2; euid and enterpriseId read later come from other argument
     * keys and stay 0 when absent.
     */
    public static SsbSeeCompanyVideoFragment newInstance(String param1, String param2) {
        SsbSeeCompanyVideoFragment fragment = new SsbSeeCompanyVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recycler_list)
    RecyclerView recycler_list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ssb_see_company_video;
    }
    @Override
    protected void initView() {
        // Parameters stay null when no arguments were set.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Reads the ids before the list is built so they are in place when the adapter starts.
        getBeforeData();
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycler_list.setLayoutManager(layoutmanager);
        // The adapter is created with no data, so the list is empty until rows are handed to it.
        topicVideoAdapter = new SsbCompanyTopicVideoAdapter(getActivity(), null);
        recycler_list.setAdapter(topicVideoAdapter);
        // Routes all six item callbacks of the adapter to this fragment.
        topicVideoAdapter.setOnItemClickListener(this);
    }

    private void getBeforeData() {
        Bundle b = this.getArguments();
        // getInt returns 0 for either key that is missing.
        if (b != null) {
            euid = b.getInt("euid");
            enterpriseId = b.getInt("enterpriseId");
        }
    }

    /**
     * Forwards the uri only when a listener is set; otherwise the call has no effect.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment holds no reference to the old host.
        mListener = null;
    }

    @Override
    public void onItemClick(int position, int flag) {

    }

    @Override
    public void onItemClickInfo(int position) {

    }

    @Override
    public void onItemClickRecord(int position) {

    }

    @Override
    public void onItemClickRemind(int position) {

    }

    @Override
    public void onItemClickReminderList(int position) {

    }

    @Override
    public void onItemClickTopicList(int position) {

    }
}
