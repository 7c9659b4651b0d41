/*
 * Holds the views of four pages, plus a list layout manager and a message adapter, in separate
 * MutableLiveData fields that observers read through LiveData getters. Each setter replaces the
 * stored value with setValue, so it must be called on the main thread and notifies active
 * observers at once.
 */
package com.obtenex.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtenex.adapter.MessageAdapter;

public class MainViewModel extends ViewModel {


    private MutableLiveData<View> mMessageView = new MutableLiveData<>();

    private MutableLiveData<View> mHomeView = new MutableLiveData<>();

    private MutableLiveData<View> mMineView = new MutableLiveData<>();

    private MutableLiveData<View> mJobView = new MutableLiveData<>();

    /**
     * Stored together with messageAdapter so an observer can rebuild the message list with both
     * objects.
     */
    private MutableLiveData<LinearLayoutManager> linearLayoutManager = new MutableLiveData<LinearLayoutManager>();

    private MutableLiveData<MessageAdapter> messageAdapter = new MutableLiveData<>();

    /**
     * The argument becomes the home view, whatever the caller calls it.
     */
    public void setHomeView(View attentionView) {
        mHomeView.setValue(attentionView);
    }

    public LiveData<View> getHomeView() {
        return mHomeView;
    }

    //用于获取消息列表的的LinearLayoutManager和MessageAdapter
    public void setlinearLayoutManager(LinearLayoutManager linearLayoutManagerIn) {
        linearLayoutManager.setValue(linearLayoutManagerIn);
    }

    public LiveData<LinearLayoutManager> getlinearLayoutManager() {
        return linearLayoutManager;
    }

    public void setMessageAdapter(MessageAdapter messageAdapterIn) {
        messageAdapter.setValue(messageAdapterIn);
    }

    public LiveData<MessageAdapter> getMessageAdapter() {
        return messageAdapter;
    }

    public void setJobView(View personRelatedView) {
        mJobView.setValue(personRelatedView);
    }

    public LiveData<View> getJobView() {
        return mJobView;
    }

    /**
     * The parameter name differs, but the value is stored as the message view.
     */
    public void setMessageView(View mDiscoveryView) {
        mMessageView.setValue(mDiscoveryView);
    }

    public LiveData<View> getMessageView() {
        return mMessageView;
    }

    /**
     * The parameter shadows the field, so the field is reached through this.
     */
    public void setMineView(View mMineView) {
        this.mMineView.setValue(mMineView);
    }

    public LiveData<View> getMineView() {
        return mMineView;
    }

}
