/*
 * Declares the job, resume, enterprise, chat, interview and payment endpoints as Retrofit
 * annotations. Retrofit builds the implementation at runtime, so each method is a request
 * description rather than code. Most calls POST a BodyBean as a converter-serialized body. Some
 * instead send form fields through @FormUrlEncoded, upload through @Multipart, or take a whole URL
 * through @Url. Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates the service. A few paths are declared twice with different parameter styles or return
 * types: getSysAreas, getIndexVideoList and deleteResumeInfoById. Methods typed as ResponseBody
 * leave parsing to the caller, who must read and close the body.
 */
package com.obtenex.net;

import com.obtenex.ui.bean.BodyBean;
import com.obtenex.ui.bean.DefaultCity;
import com.obtenex.ui.bean.JobTagsBean;
import com.obtenex.ui.bean.LoginBean;
import com.obtenex.ui.bean.VideoListPLayModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * api
 */
public interface RetrofitService {

    @GET
    Call<ResponseBody> getArticle(@Url String url);

    /**
     * Posts form fields to any URL. Each map entry becomes a URL-encoded key=value pair in the
     * body, and an empty map sends an empty form body. Retrofit rejects a null map, or a null key
     * or value inside it, with an IllegalArgumentException when the request is built. As with the
     * other Observable methods, nothing is sent until subscription, and each subscription sends a
     * new request.
     */
    @POST
    @FormUrlEncoded
    Observable<ResponseBody> getResponseBody(@Url() String url, @FieldMap Map<String, String> map);

    @Multipart
    @POST("api/upload/uploadFile") //上传文件
    Call<ResponseBody> upload(@Part MultipartBody.Part file);

    /**
     * Shares the upload path with upload but adds one extra part per map entry, named by the key.
     * The Integer values are not RequestBody objects, so the registered converter serializes each
     * one before it is written as a part. A null map is rejected by Retrofit when the request is
     * built.
     */
    @Multipart
    @POST("api/upload/uploadFile") //上传文件
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part file, @PartMap Map<String, Integer> params);

    /**
     * The BodyBean is serialized as the request body by the configured converter. The response is
     * mapped straight into LoginBean, so a body the converter cannot map arrives as an error on
     * the Observable instead of a value. Non-2xx HTTP statuses also surface as errors when the
     * return type is a bean rather than a Response wrapper.
     */
    @POST("api/account/login")
    Observable<LoginBean> login(
            @Body BodyBean body
    );

    /*最新版本*/
    @POST("api/common/checkVersion")
    Observable<ResponseBody> checkVersion(@Body BodyBean body);

    /*获取职位信息*/
    @POST("api/job/getJobDetail")
    Observable<ResponseBody> getJobDetail(@Body BodyBean body);

    /*获取职位列表*/
    @POST("api/job/getJobList")
    Observable<ResponseBody> getJobList(@Body BodyBean body);

    /*切换用户身份*/
    @POST("api/user/switchIdentities")
    Observable<ResponseBody> switchIdentities(
            @Body BodyBean body
    );

    /*发送验证码*/
    @POST("api/verifyCode/sendVerifyCode")
    Observable<ResponseBody> sendVerifyCode(
            @Body BodyBean body
    );

    /*验证码校验*/
    @POST("api/verifyCode/checkVerifyCode")
    Observable<ResponseBody> checkVerifyCode(
            @Body BodyBean body
    );

    /*获取用户信息*/
    @POST("api/user/getInfo")
    Observable<ResponseBody> getUserInfo(
            @Body BodyBean body
    );

    /**
     * 提交反馈
     */
    @POST("api/feedback/save")
    Observable<ResponseBody> feedBack(
            @Body BodyBean body
    );

    /**
     * 更新用户信息
     */
    @POST("api/user/updateUserInfo")
    Observable<ResponseBody> updateUserInfo(
            @Body BodyBean body
    );

    /**
     * 保存简历（头部）
     */
    @POST("api/resume/saveResume")
    Observable<ResponseBody> saveResume(
            @Body BodyBean body
    );

    /**
     * 获取简历详情
     */
    @POST("api/resume/getResumeDetail")
    Observable<ResponseBody> getResumeDetail(
            @Body BodyBean body
    );

    /**
     * 保存教育经历
     */
    @POST("api/resume/saveEduExp")
    Observable<ResponseBody> saveEduExp(
            @Body BodyBean body
    );

    /**
     * 保存工作经验
     */
    @POST("api/resume/saveWorkExp")
    Observable<ResponseBody> saveWorkExp(
            @Body BodyBean body
    );

    /**
     * 获取城市列表
     */
    @POST("api/common/getCityList")
    Observable<ResponseBody> getCityList();

    /**
     * 获取地区列表——新
     */
    @POST("api/common/getSysAreas")
    Observable<ResponseBody> getDistrictJSON();

    /**
     * 获取地区列表
     */
    @POST("api/common/getSysAreas")
    Observable<ResponseBody> getSysAreas(@Body BodyBean body);

    /**
     * 获取期望地区
     */
    @FormUrlEncoded
    @POST("api/user/getExpectRegions.do")
    Observable<DefaultCity> getExpectRegions(@FieldMap Map<String, String> params);

    /**
     * 获取行业列表
     */
    @POST("api/common/getIndustryList")
    Observable<ResponseBody> getIndustryList();

    /**
     * 获取热门岗位
     */
    @FormUrlEncoded
    @POST("common/{path}")
    Observable<ResponseBody> getHotPosition(@Path("path") String path, @Field("type") Integer type,
                                            @Field("industryId") Integer industryId);

    @POST("api/common/getJobPositions")
    Observable<ResponseBody> getJobPositions();

    /**
     * Same shape as getJobPositions: a bodiless POST whose unparsed ResponseBody the subscriber
     * must read and close. Leaving the body unread and unclosed keeps the connection from being
     * reused.
     */
    @POST("api/common/getPositionHots")
    Observable<ResponseBody> getPositionHots();

    /**
     * 获取人才期望岗位标签
     */
    @POST("api/common/getJobTags")
    Observable<JobTagsBean> getJobTags();

    /**
     * 保存相册
     */
    @POST("api/resume/saveAlbum")
    Observable<ResponseBody> saveAlbum(
            @Body BodyBean body
    );

    /**
     * 保存视频
     */
    @POST("api/resume/saveVideo")
    @FormUrlEncoded
    Observable<ResponseBody> saveVideo(@FieldMap Map<String, String> params);


    /**
     * 保存文件
     */
    @POST("api/resume/saveFile")
    @FormUrlEncoded
    Observable<ResponseBody> saveFile(@FieldMap Map<String, String> params);

    /**
     * 根据简历类型获取简历数据
     */
    @POST("api/resume/getResumeInfoByType")
    @FormUrlEncoded
    Observable<ResponseBody> getResumeInfoByType(@Field("type") String type, @Field("id") String id);

    /**
     * 获取简历列表
     */
    @POST("api/resume/getResumeList")
    Observable<ResponseBody> getResumeList(
            @Body BodyBean body
    );

    /**
     * 获取简历列表 收藏
     */
    @POST("api/favorite/getResumeList")
    Observable<ResponseBody> getResumeListFav(
            @Body BodyBean body
    );

    /**
     * 保存职位信息（企业）
     */
    @POST("api/job/saveJob")
    Observable<ResponseBody> saveJob(
            @Body BodyBean body
    );

    /**
     * 企业保存相册 enterprise/saveAlbum
     */
    @FormUrlEncoded
    @POST("api/enterprise/saveAlbum")
    Observable<ResponseBody> saveAlbumEnterprise(@FieldMap Map<String, String> params);

    /**
     * 企业保存视频 enterprise/saveVideo
     */
    @POST("api/enterprise/saveVideo")
    Observable<ResponseBody> saveVideoEnterprise(
            @Body BodyBean body
    );

    /**
     * 企业添加/修改部门信息 api/staff/setStaffInfo
     */
    @POST("api/staff/setStaffInfo")
    Observable<ResponseBody> setStaffInfo(
            @Body BodyBean body
    );

    /**
     * 删除部门信息 api/staff/delStaffById
     */
    @POST("api/staff/delStaffById")
    Observable<ResponseBody> delStaffById(
            @Body BodyBean body
    );

    /**
     * 获取部门列表 api/staff/getStaffList
     */
    @POST("api/staff/getStaffList")
    Observable<ResponseBody> getStaffList(
            @Body BodyBean body
    );

    /**
     * 更新简历状态 api/resume/updateStatus
     */
    @POST("api/resume/updateStatus")
    Observable<ResponseBody> updateStatus(
            @Body BodyBean body
    );

    /**
     * 收藏 set favorite
     */
    @POST("api/favorite/setFav")
    Observable<ResponseBody> setFav(
            @Body BodyBean body
    );

    /**
     * 企业删除相册图片 api/enterprise/delAlbumById
     */
    @POST("api/enterprise/delAlbumById")
    Observable<ResponseBody> delAlbumById(
            @Body BodyBean body
    );

    /**
     * 企业删除视频 api/enterprise/delVideoByIds
     */
    @POST("api/enterprise/delVideoByIds")
    Observable<ResponseBody> delVideoByIds(
            @Body BodyBean body
    );

    /**
     * 保存企业信息 enterprise/saveEtp
     */
    @POST("api/enterprise/saveEtp")
    Observable<ResponseBody> saveEtp(
            @Body BodyBean body
    );

    /**
     * 获取企业信息 enterprise/getEtpDetail
     */
    @POST("api/enterprise/getEtpDetail")
    Observable<ResponseBody> getEtpDetail(
            @Body BodyBean body
    );

    /**
     * 加入企业 enterprise/setJoinEnterprise
     */
    @POST("api/enterprise/setJoinEnterprise")
    Observable<ResponseBody> setJoinEnterprise(
            @Body BodyBean body
    );

    /**
     * 获取消息列表 message/getMessageList
     */
    @POST("api/message/getMessageList")
    Observable<ResponseBody> getMessageList(
            @Body BodyBean body
    );

    /**
     * 根据用户ID获取职位列表 job/getJobListByUserId
     */
    @POST("api/job/getJobListByUserId")
    Observable<ResponseBody> getJobListByUserId(
            @Body BodyBean body
    );

    /**
     * job/getJobListByEtp */
    @POST("api/job/getJobListByEtp")
    Observable<ResponseBody> getJobListByEtp(
            @Body BodyBean body
    );

    /**
     * enterprise/getEtpList */
    @FormUrlEncoded
    @POST("api/enterprise/getEtpList")
    Observable<ResponseBody> getEtpList(@FieldMap Map<String, String> params);

    /**
     * enterprise/getVideoPublisherIndex
     */
    @POST("api/enterprise/getVideoPublisherIndex")
    Observable<ResponseBody> getVideoPublisherIndex(
            @Body BodyBean body
    );

    /**
     * 批量更新职位状态 job/updateJobStatus
     */
    @POST("api/job/updateJobStatus")
    Observable<ResponseBody> updateJobStatus(
            @Body BodyBean body
    );

    /**
     * 删除职位 job/deleteJob
     */
    @POST("api/job/deleteJob")
    Observable<ResponseBody> deleteJob(
            @Body BodyBean body
    );

    /**
     * 刷新职位 job/refreshJob
     */
    @POST("api/job/refreshJob")
    Observable<ResponseBody> refreshJob(
            @Body BodyBean body
    );

    /**
     * 退出登录
     */
    @POST("api/account/logout")
    Observable<ResponseBody> logout(
            @Body BodyBean body
    );

    /**
     * 删除 enterprise/removeById
     *
     * @param id
     */
    @FormUrlEncoded
    @POST("api/enterprise/removeById")
    Observable<ResponseBody> removeById(
            @Field("id") String id
    );

    /**
     * 删除企业信息 enterprise/deleteEtpInfoById
     *
     * @param type
     * @param id
     */
    @FormUrlEncoded
    @POST("api/enterprise/deleteEtpInfoById")
    Observable<ResponseBody> deleteEtpInfoById(@Field("type") String type, @Field("id") String id);

    /**
     * 重新刷新
     */
    @FormUrlEncoded
    @POST("api/job/saveJobAutoRefresh")
    Observable<ResponseBody> saveJobAutoRefresh(@FieldMap Map<String, String> params);

    /**
     * 删除简历信息
     */
    @POST("api/resume/deleteResumeInfoById")
    Observable<ResponseBody> deleteResumeInfoById(
            @Body BodyBean body
    );

    /**
     * 删除简历信息
     *
     * @param type
     * @param id
     */
    @FormUrlEncoded
    @POST("api/resume/deleteResumeInfoById")
    Observable<ResponseBody> deleteResumeInfoById(@Field("type") String type, @Field("id") String id);

    /**
     * user/getPhoneByUserId    获取对方真实手机号
     */
    @POST("api/user/getPhoneByUserId")
    Observable<ResponseBody> getPhoneByUserId(
            @Body BodyBean body
    );

    /**
     * 更改手机号 user/setChangePhone
     */
    @POST("api/user/setChangePhone")
    Observable<ResponseBody> setChangePhone(
            @Body BodyBean body
    );

    /**
     * 保存拨号记录 saveDialingRecord
     */
    @POST("api/user/saveDialingRecord")
    Observable<ResponseBody> saveDialingRecord(
            @Body BodyBean body
    );

    /**
     * 保存企业入口 enterprise/saveEtpEntry
     */
    @FormUrlEncoded
    @POST("api/enterprise/saveEtpEntry")
    Observable<ResponseBody> saveEtpEntry(@FieldMap Map<String, String> params);

    /**
     * 获取首页视频
     */
    @POST("api/enterprise/getIndexVideoList")
    Observable<VideoListPLayModel> getIndexVideoList(
            @Body BodyBean body
    );

    /**
     * 获取首页视频
     */
    @POST("api/enterprise/getIndexVideoList")
    Observable<ResponseBody> getIndexVideoListSearch(
            @Body BodyBean body
    );


    /**
     * common/getPk
     */
    @POST("api/common/getPk")
    Observable<ResponseBody> getPk(
    );


    /**
     * 设置招聘视频收藏 favoriteVideo
     */
    @POST("api/enterprise/setFavoriteEtpVideo")
    Observable<ResponseBody> setFavoriteEtpVideo(
            @Body BodyBean body
    );

    /**
     * 点赞 enterprise/setLookLikesEtpVideo
     */
    @POST("api/enterprise/setLookLikesEtpVideo")
    Observable<ResponseBody> setLookLikesEtpVideo(
            @Body BodyBean body
    );

    /**
     * 企业认领 api/enterprise/saveEnterpriseClaim
     */
    @POST("api/enterprise/saveEnterpriseClaim")
    Observable<ResponseBody> saveEnterpriseClaim(@Body BodyBean body);

    /**
     * 查询企业名称是否存在 api/enterprise/existEtpByName
     */
    @POST("api/enterprise/existEtpByName")
    Observable<ResponseBody> existEtpByName(@Body BodyBean body);

    /**
     * 获取消息内容 api/message/getMsgContent
     */
    @POST("api/message/getMsgContent")
    Observable<ResponseBody> getMsgContent(@Body BodyBean body);

    /**
     * 职位举报 setJobReport
     */
    @POST("api/job/setJobReport")
    Observable<ResponseBody> setJobReport(@Body BodyBean body);

    /**
     * 查询企业视频 getVideoList
     */
    @POST("api/enterprise/getVideoList")
    Observable<ResponseBody> getVideoList(@Body BodyBean body);

    /**
     * 查询未读信息 message/getUnreadMess
     */
    @POST("api/message/getUnreadMess")
    Observable<ResponseBody> getUnreadMess(
            @Body BodyBean body
    );

    /**
     * 微信绑定 api/authLogin/wxBindUser
     */
    @POST("api/authLogin/wxBindUser")
    Observable<ResponseBody> wxBindUser(
            @Body BodyBean body
    );

    /**
     * 获取微信二维码 api/authLogin/getWxQrCode
     */
    @POST("api/authLogin/getWxQrCode")
    Observable<ResponseBody> getWxQrCode(
            @Body BodyBean body
    );

    /**
     * 微信签名 api/authLogin/wxSign
     */
    @POST("api/authLogin/wxSign")
    Observable<ResponseBody> wxSign(
            @Body BodyBean body
    );

    /**
     * 微信授权 api/authLogin/wxAuthorization
     */
    @POST("api/authLogin/wxAuthorization")
    Observable<ResponseBody> wxAuthorization(
            @Body BodyBean body
    );

    /**
     * chat/getChatInfo
     */
    @POST("api/chat/getChatInfo")
    Observable<ResponseBody> getChatInfo(
            @Body BodyBean body
    );

    /**
     * chat/setChatInfo
     */
    @POST("api/chat/setChatInfo")
    Observable<ResponseBody> setChatInfo(
            @Body BodyBean body
    );

    /**
     *   api/chat/getChatList
     */
    @POST("api/chat/getChatList")
    Observable<ResponseBody> getChatList(
            @Body BodyBean body
    );

    /**
     * 收藏的职位列表 favorite/getJobList
     */
    @POST("api/favorite/getJobList")
    Observable<ResponseBody> getFavoriteJobList(
            @Body BodyBean body
    );

    /**
     * 保存简历 api/resume/addResume
     */
    @FormUrlEncoded
    @POST("api/resume/addResume")
    Observable<ResponseBody> addResume(@FieldMap
                                               Map<String, String> method);

    /**
     * 解绑猎头用户关系 api/resume/unbindHeadhunting
     *
     * @param headhunterId
     * @param id
     */
    @FormUrlEncoded
    @POST("api/resume/unbindHeadhunting")
    Observable<ResponseBody> unbindHeadhunting(@Field("headhunterId") String headhunterId, @Field("id") String id);

    /**
     * 营业执照信息 enterprise/getLicenseInfo
     */
    @POST("api/enterprise/getLicenseInfo")
    Observable<ResponseBody> getLicenseInfo(
            @Body BodyBean body
    );

    /**
     * 标记推荐职位 job/setHotJob
     *
     * @param hotJob
     * @param jobId
     */
    @FormUrlEncoded
    @POST("api/job/setHotJob")
    Observable<ResponseBody> setHotJob(@Field("hotJob") int hotJob, @Field("jobId") int jobId);

    /**
     * 邀请面试 interview/setSendInterview
     */
    @POST("api/interview/setSendInterview")
    Observable<ResponseBody> setSendInterview(
            @Body BodyBean body
    );

    /**
     * 面试结果 interview/setInterviewResult
     */
    @POST("api/interview/setInterviewResult")
    Observable<ResponseBody> setInterviewResult(
            @Body BodyBean body
    );

    /**
     * 企业账号查询 enterprise/account/getEnterpriseAccount
     */
    @POST("api/enterprise/account/getEnterpriseAccount")
    Observable<ResponseBody> getEnterpriseAccount(
            @Body BodyBean body
    );

    /**
     * 查询面试列表 interview/getInterviewList
     */
    @POST("api/interview/getInterviewList")
    Observable<ResponseBody> getInterviewList(
            @Body BodyBean body
    );

    /**
     * 查询面试详情 interview/getInterviewDetail
     */
    @POST("api/interview/getInterviewDetail")
    Observable<ResponseBody> getInterviewDetail(
            @Body BodyBean body
    );

    /**
     * 标记hr信息 enterprise/account/setEtpAccountByShare
     */
    @POST("api/enterprise/account/setEtpAccountByShare")
    Observable<ResponseBody> setEtpAccountByShare(
            @Body BodyBean body
    );

    /**
     * 查询交易记录 financial/getTransactionRecord
     */
    @POST("api/financial/getTransactionRecord")
    Observable<ResponseBody> getTransactionRecord(
            @Body BodyBean body
    );

    /**
     * 获取服务协议 common/getServiceAgreement
     */
    @POST("api/common/getServiceAgreement")
    Observable<ResponseBody> getServiceAgreement(
            @Body BodyBean body
    );

    /**
     * 统一下单 pay/unifiedOrder
     */
    @POST("api/pay/unifiedOrder")
    Observable<ResponseBody> unifiedOrder(
            @Body BodyBean body
    );

    /**
     * 查询账单 financial/getJobBillingList
     */
    @POST("api/financial/getJobBillingList")
    Observable<ResponseBody> getJobBillingList(
            @Body BodyBean body
    );

    /**
     * 查询每天 getJobBillingDayRecord
     */
    @POST("api/financial/getJobBillingDayRecord")
    Observable<ResponseBody> getJobBillingDayRecord(
            @Body BodyBean body
    );

    /**
     * 查询企业职位账单 financial/getJobBillingForEtp
     */
    @POST("api/financial/getJobBillingForEtp")
    Observable<ResponseBody> getJobBillingForEtp(
            @Body BodyBean body
    );

    /**
     * 设置用户设备 account/setUserDevice
     */
    @POST("api/account/setUserDevice")
    Observable<ResponseBody> setUserDevice(
            @Body BodyBean body
    );

}
