/*
 * Bundles the job-list state a job detail page needs: the loaded results with the tapped position,
 * the query parameters and last-page flag for loading more, and the sort and filter settings in
 * use. There is no constructor, so the sender builds the event through setters and every unset
 * field keeps its default. Setters store references, so the results list and params object stay
 * shared with the sender.
 */
package com.obtenex.event;

import com.obtenex.model.JoblistModel;

import java.util.List;

import org.json.JSONObject;

public class JobDetailsEvent {
    /**
     * Index into results of the chosen job. It only means something while results holds the list
     * it was taken from.
     */
    private int position;
    private List<JoblistModel.DataBean.ListBean> results;
    private JSONObject params;//进入的查询参数
    private int last;//0不是最后一页  1最后一页
    private int jobId;//完善简历页面要发送简历用到的参数
    private String url;//进入岗位详情的url
    private String from;//pushlist  筛选页面过来Full和Part的标识
    private int fullPartFlag;//0：全职     1：兼职
    /**
     * Defaults to recommend, and matchType defaults to an empty string, so a sender that never
     * sets them still passes non-null values.
     */
    private String sortField="recommend";//按距离/推荐排序字段名称(distance recommend datetime achievement educationlevel experience)
    private String matchType="";//实名认证类型

    /**
     * Both default to 0 until set. Nothing else in the class reads or checks them.
     */
    private int searchPositionSecond;
    private int searchPositionThird;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<JoblistModel.DataBean.ListBean> getResults() {
        return results;
    }

    public void setResults(List<JoblistModel.DataBean.ListBean> results) {
        this.results = results;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getFullPartFlag() {
        return fullPartFlag;
    }

    public void setFullPartFlag(int fullPartFlag) {
        this.fullPartFlag = fullPartFlag;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public int getSearchPositionSecond() {
        return searchPositionSecond;
    }

    public void setSearchPositionSecond(int searchPositionSecond) {
        this.searchPositionSecond = searchPositionSecond;
    }

    public int getSearchPositionThird() {
        return searchPositionThird;
    }

    public void setSearchPositionThird(int searchPositionThird) {
        this.searchPositionThird = searchPositionThird;
    }
}
