/*
 * Holds the app's request addresses as public static strings. Most are ROOTURL plus a relative
 * path, and one group is SHARE_ROOTURL plus a path that starts with a slash. The rest are bare
 * file names, root-less paths or fixed absolute addresses. Every concatenated field gets its value
 * once, during class initialization in declaration order, so it keeps whatever root text existed
 * at that moment. Only initShare computes values again: it rebuilds the SHARE_ROOTURL-based
 * addresses and gives the two reward-exchange paths their base, so code that changes SHARE_ROOTURL
 * has to call it before reading those fields. No method rebuilds the ROOTURL-based fields, and
 * every field except the two final upload constants can be reassigned from outside.
 */
package com.obtenex.util;

/**
 * Has only static members, so no instance is needed, and its fields act as process-wide shared
 * state for whichever classes read them. Static initializers run top to bottom, so both roots must
 * stay declared above every field that concatenates them; using a root by simple name before its
 * declaration would be an illegal forward reference. Because the roots are not final, each
 * concatenation is ordinary runtime code rather than a compile-time constant, and it runs once
 * when the class first initializes.
 */
public class ShangshabanInterfaceUrl {

    /**
     * Ends with a slash because every suffix joined to it starts without one, so ROOTURL plus
     * "api/user/login.do" gets exactly one slash between host and path. The field is not final and
     * may be reassigned, but the fields below have already been built from its value at class
     * initialization and no method rebuilds them. After a reassignment only code that reads
     * ROOTURL directly sees the new text, so switching the request host also means rebuilding
     * those fields.
     */
    public static String ROOTURL = "https://api.jobsite.example/";
    /**
     * This is the base for share and web pages. Unlike ROOTURL, every suffix appended to it starts
     * with "/". The fields built from it are first set at class load and then reassigned by
     * initShare, so a new value here reaches them only after initShare runs.
     */
    public static String SHARE_ROOTURL = "BuildConfig.SHAREROOTURL";
    /**
     * Built from neither root and not touched by initShare, so it keeps this literal unless code
     * elsewhere assigns it. Unlike UPLOAD_IMAGE_CONSTANT it is not final, so readers see any later
     * reassignment.
     */
    public static String UPLOADIMAGE = "BuildConfig.BUCKETIMGURL";
    /**
     * Follows the same rules as UPLOADIMAGE: a plain non-final literal, independent of ROOTURL and
     * SHARE_ROOTURL, and not among the fields initShare rebuilds.
     */
    public static String UPLOADVIDEO = "BuildConfig.BUCKETVIDEOURL";
    /**
     * A static final String set from a literal is a compile-time constant, so the compiler copies
     * its text into every class that reads it. Editing this value therefore requires recompiling
     * those readers, and it can never be reassigned at runtime.
     */
    public static final String UPLOAD_IMAGE_CONSTANT = "BuildConfig.BUCKETIMG";
    /**
     * Final like UPLOAD_IMAGE_CONSTANT, so the same compile-time inlining applies, while
     * UPLOADVIDEO beside it stays reassignable at runtime.
     */
    public static final String UPLOAD_VIDEO_CONSTANT = "BuildConfig.BUCKETVIDEO";

    /**
     * The first ROOTURL-based field: ROOTURL's text followed by the relative path, fixed when the
     * class initializes. Every later field that starts with ROOTURL follows this pattern of root
     * plus a suffix with no leading slash.
     */
    public static String LOGINURL = ROOTURL + "api/user/login.do";
    /**
     * The suffix starts with common/ instead of api/. The directory is carried in each suffix, so
     * ROOTURL itself holds only the part up to and including its trailing slash.
     */
    public static String RENMENCITY = ROOTURL + "common/getHotCities.do";
    /**
     * Built the same way as LOGINURL, under api/user/. Assigning a new value to ROOTURL later
     * leaves this value unchanged.
     */
    public static String FOROETPASSWORD = ROOTURL + "api/user/forgotPassword.do";

    /**
     * The expression wraps onto a second line but is still one concatenation, evaluated once at
     * class initialization; the line break does not affect the resulting string.
     */
    public static String CHECK_PHONE_AVAilABLE = ROOTURL
            + "api/user/checkPhoneAvailable.do";
    /**
     * Sits in the same api/user/ directory as LOGINURL. Both are built at class load from the same
     * ROOTURL value, so they share a host unless one of them is reassigned on its own.
     */
    public static String REGISTURL = ROOTURL + "api/user/register.do";
    /**
     * Lives under verifycode/, a third top-level directory besides api/ and common/, and still
     * joins directly onto ROOTURL's trailing slash.
     */
    public static String GETCODEURL = ROOTURL + "verifycode/sendCode.do";
    /**
     * Pairs with GETCODEURL in the same verifycode/ directory; the two paths differ only in the
     * final file name.
     */
    public static String CHECKPHONE = ROOTURL + "verifycode/checkCode.do";

    /**
     * The version tag V351 is part of the literal path, so targeting another server version means
     * editing this suffix; ROOTURL plays no part in versioning.
     */
    public static String LOGINFORCODE = ROOTURL
            + "api/user/verifyCodeLoginV351.do";
    /**
     * Another api/user/ path split over two lines; like the others, it is computed once and not
     * recomputed if ROOTURL changes.
     */
    public static String UPDATEIDENTITIES = ROOTURL
            + "api/user/updateIdentities.do";

    // 协议
    public static String PROTOCOLURL = ROOTURL + "common/agreement.do";
    /**
     * A complete absolute address rather than ROOTURL plus a path, so changing either root leaves
     * it as it is, and initShare does not touch it.
     */
    public static String PRIVACYPOLICY = "https://web.jobsite.example/privacyPolicy/";

    /**
     * Shares the api/user/ prefix with CHANGEPHONE below, and its value is fixed at class
     * initialization.
     */
    public static String CHANGEPASSWORD = ROOTURL + "api/user/updatePassword.do";
    /**
     * Built from ROOTURL like CHANGEPASSWORD; the two differ only in the final path segment.
     */
    public static String CHANGEPHONE = ROOTURL + "api/user/updatePhone.do";
    // 金币任务
    public static String GOLDTASK = ROOTURL + "api/user/getUserTaskStatus.do";

    // 应聘记录
    public static String YINGPINJILU = ROOTURL
            + "api/user/getThrowRecords.do";

    // C端 职位信息列表
    public static String WORKNFO = ROOTURL + "api/job/getJobs.do";

    // C 端interface url
    // 职位信息（匹配 用户期望的职位）
    public static String SEEKWORKNFOTWO = ROOTURL
            + "api/job/getJobsMatchPosition1.do";

    // 职位信息（未 匹配 用户期望的职位）
    public static String SEEKWORKNFONOTTWO = ROOTURL
            + "api/job/getJobsNoMatchPosition1.do";

    /**
     * Holds only a file name, with no root and no directory, unlike the ROOTURL-based fields
     * around it, so whatever reads it must supply the rest of the address. The same holds for
     * WORKNFONOTTWO and for other bare names such as GETHOTPOSITION.
     */
    public static String WORKNFOTWO = "getIndexMatchJobs.do";// 未登录（匹配
    // 用户期望的职位）

    // 职位信息（未 匹配 用户期望的职位） 未登录
    public static String WORKNFONOTTWO = "getIndexNoMatchJobs.do";

    // 职部详情
    public static String POSITIONINFOURL = ROOTURL + "api/job/getInfoV1.do";
    // 企业详情
    public static String COMPOSITIONINFOURL = ROOTURL + "api/job/getJob.do";
    // 我的面试
    public static String MYINTEVIEW = ROOTURL + "api/user/getMyInterviewsV1.do";
    /**
     * Points at api/user/updateUserStatus.do, a different file from MYINTEVIEW above despite the
     * similar names; the two are independent strings.
     */
    public static String MYINTEVIEWACCEPT = ROOTURL
            + "api/user/updateUserStatus.do";

    // 登出
    public static String LOGOUTURL = ROOTURL + "api/user/logout.do";

    // 更新用户 信息
    public static String UPDATEUSERINFO = ROOTURL
            + "api/user/updateUserInfo.do";

    // 更新视频
    public static String UPLOADVEDIO = ROOTURL
            + "api/user/insertUserVideo.do";

    // 其他相知职位
    public static String POSITIONOTHERWORK = ROOTURL
            + "api/job/getOtherSimilarPosition.do";

    // 获取评论列表
    public static String COMPANYCOMMENT = ROOTURL
            + "api/enterprise/getComments.do";

    // 获取该公司下除职位Id以外的其余职位列表
    public static String OTHERWORI = ROOTURL
            + "api/enterprise/getJobsNotIn.do";

    /**
     * Uses api/enterprise/getInfo.do, while COMPOSITIONINFOURL above uses api/job/getJob.do; the
     * names look alike but the paths do not overlap.
     */
    public static String COMPANYDINFOURL = ROOTURL
            + "api/enterprise/getInfo.do";

    // 企业列表
    public static String COMPANYHOME = ROOTURL
            + "api/enterprise/getEnterprisesHome.do";

    /**
     * Points at common/getPositions.do, while GETALLPOSITION below points at
     * common/getPositionList.do. The two nearly identical names are separate endpoints and cannot
     * be swapped.
     */
    public static String GETALLJOBPOSITION = ROOTURL
            + "common/getPositions.do";

    /**
     * The list file under common/; GETALLJOBPOSITION is the similarly named field with a different
     * path.
     */
    public static String GETALLPOSITION = ROOTURL
            + "common/getPositionList.do";


    /**
     * A bare file name with no root or directory, like WORKNFOTWO. Unlike GETHOTCITYENTERPRISE a
     * few lines down, it is not a complete address on its own.
     */
    public static String GETHOTPOSITION = "getHotPositions.do";


    /**
     * A bare name like GETHOTPOSITION; the two differ only by the Enterprise ending of the file
     * name.
     */
    public static String GETHOTPOSITIONCOMPANY = "getHotPositionsEnterprise.do";

    /**
     * The third bare hot-position name. None of the three includes ROOTURL, so a change to ROOTURL
     * never reaches them.
     */
    public static String GETHOTPOSITIONSEARCH = "getHotPositionSearch.do";

    /**
     * Unlike the three bare names above, this is a full address: ROOTURL plus
     * common/getHotCityEnterprise.do.
     */
    public static String GETHOTCITYENTERPRISE = ROOTURL
            + "common/getHotCityEnterprise.do";

    /**
     * The first of a run of api/user/ paths whose file names mention the resume; each one is
     * ROOTURL joined to its own file name.
     */
    public static String MYRESUME = ROOTURL
            + "api/user/getResumeInfo.do";

    /**
     * Built from ROOTURL under api/user/; its value does not change after class initialization
     * unless it is assigned directly.
     */
    public static String EXPEXTEDPOSITION = ROOTURL
            + "api/user/getMyExpectPositions.do";

    /**
     * Built the same way as the neighbouring api/user/ fields and fixed once when the class
     * initializes.
     */
    public static String EVERPOSITION = ROOTURL
            + "api/user/addResumeEverPosition.do";

    /**
     * Joins ROOTURL with api/user/updateResumeInfo.do; the two-line layout does not change the
     * string.
     */
    public static String CHANGERESUME = ROOTURL
            + "api/user/updateResumeInfo.do";
    /**
     * 更新面试电话
     */
    public static String UPDATEPUBPHONE = ROOTURL
            + "api/user/updatePubPhone.do";

    // 添加期望职位

    public static String ADDEXPECTPOSITION = ROOTURL
            + "api/user/addResumeExpectPosition.do";

    // 添加工作经历

    public static String ADDEXPERIENCE = ROOTURL
            + "api/user/addResumeWorkExperience.do";

    // 更新工作经历

    public static String UPDATEEXPERIENCE = ROOTURL
            + "api/user/updateResumeWorkExperience.do";

    // 删除工作经历

    public static String DELETEEXPERIENCE = ROOTURL
            + "api/user/deleteResumeWorkExperience.do";

    // 商品列表

    public static String COMMODITY = ROOTURL
            + "common/getCommodities.do";

    // C端 职位信息（相似职位）
    public static String COMPANYRELEASEPOS = ROOTURL
            + "api/enterprise/getReleasePositions.do";

    // B端己 +人才数据列表
    public static String GETTALENTINOF = ROOTURL
            + "api/user/getTalentList.do";

    // B端简历（相似人才）
    public static String MATCHPOSITION = ROOTURL
            + "api/user/getResumesMatchPosition1.do";

    // B端简历（其余人才）
    public static String NOMATCHPOSITION = ROOTURL
            + "api/user/getResumesNoMatchPosition1.do";

    // B端简历（人才信息列表）
    public static String GETRESUMES = ROOTURL
            + "api/user/getResumesV303.do";

    // B端简历（搜索人才列表）
    public static String SEARCHRESUMES = ROOTURL
            + "api/user/searchResumes.do";

    // B端 查看个人简历
    public static String COMPANYRESUME = ROOTURL
            + "api/enterprise/getUserResumeInfo.do";

    // 查看热门用户
    public static String RESUMEHOT = ROOTURL + "api/resume/getResumeHot.do";

    /**
     * B端 获取公司首页信息
     *
     */
    public static String GETCOMPANYHOMEINFO = ROOTURL
            + "api/enterprise/getBasicInfo.do";

    /**
     * B端 更改公司信息
     *
     */
    public static String CHANGECOMPANYHOME = ROOTURL
            + "api/enterprise/update.do";

    /**
     * B端 没绑定企业 修改公司信息
     *
     */
    public static String CHANGECOMPANYHOMEBIND = ROOTURL
            + "api/enterprise/userBindEnterprise.do";

    /**
     * B端 更改公司职位信息
     *
     */
    public static String COMPANYPOSITIONCHANGE = ROOTURL
            + "api/job/update.do";

    /**
     * C端 获取我的C端信息
     *
     */
    public static String GETME = ROOTURL + "api/user/getMeV381.do";

    /**
     * B端 获取我的B端信息
     *
     */
    public static String COMGETME = ROOTURL
            + "api/enterprise/getMeV2.do";

    /**
     * B端 获取职位信息列表
     *
     */
    public static String GETJOB = ROOTURL
            + "api/enterprise/getJobs.do";

    /**
     * B端 获取行业列表
     *
     */
    public static String GETINDUSTRY = ROOTURL + "common/getIndustries.do";

    /**
     * B端 获取公司照片列表
     *
     */
    public static String COMPANYPHOTO = ROOTURL
            + "api/enterprise/getPhotos.do";

    /**
     * C端 获取照片列表
     *
     */
    public static String USERPHOTO = ROOTURL
            + "api/user/getPhotos.do";

    /** B端 添加公司照片 **/
    public static String INSERTPHOTO ="api/enterprise/insertPhoto.do";

    /** B端 添加公司多张照片 **/
    public static String INSERTPHOTOS = ROOTURL
            + "api/enterprise/insertPhotos.do";

    /** C端 添加照片 **/
    public static String INSERTPHOTOUSER ="api/user/insertPhoto.do";

    /** C端 添加多张照片 **/
    public static String INSERTPHOTOUSERS = ROOTURL
            + "api/user/insertPhotos.do";

    /**
     * B端 删除公司照片
     *
     */
    public static String DELETEPHOTO = ROOTURL
            + "api/enterprise/deletePhoto.do";

    /**
     * C端 删除照片
     *
     */
    public static String DELETEPHOTOUSER = ROOTURL
            + "api/user/deletePhoto.do";

    /**
     * C端 批量删除照片
     *
     */
    public static String DELETEPHOTOUSERALL = ROOTURL
            + "api/user/deletePhotos.do";

    /**
     * B端 批量删除公司照片
     *
     */
    public static String DELETEPHOTOALL = ROOTURL
            + "api/enterprise/deletePhotos.do";
    /**
     * B端 获是当前招聘招聘
     *
     */
    public static String COMPANYMYINTEVIEW = ROOTURL + "api/enterprise/getMyRecruitment1.do";
    /**
     * B端 获是历史招聘
     *
     */
    public static String COMPANYPASTINTEVIEW = ROOTURL
            + "api/enterprise/getMyRecruitmentPast.do";

    /**
     * Uses the api/enterprise/ directory. USERMYVIDEO later uses the same file name getMyVideo.do
     * under api/user/, so only the directory tells them apart.
     */
    public static String COMPANYVIDEOURL = ROOTURL + "api/enterprise/getMyVideo.do";

    //B端 添加职位
    public static String COMPANYADDPOSITION = ROOTURL + "api/job/insert.do";


    //B段 获取公司基本信息
    public static String GETCOMPANYBASICINFO = ROOTURL + "api/enterprise/getBasicInfo.do";


    //C端 获取基本信息
    public static String GETUSERBASICINFO = ROOTURL + "api/user/getBasicInfo.do";

    //提交审核
    public static String SUBMITAUDIT = ROOTURL + "api/enterprise/submitAudit.do";

    //公司端 更新 职位状态
    public static String UPDATESTATUS = ROOTURL + "api/job/updateStatus.do";

    //职位举报
    public static String POSITIONREPORT = ROOTURL + "api/job/reportJob.do";

    //公司举报
    public static String COMPANY_EPORT = ROOTURL + "api/enterprise/report.do";

    //简历举报
    public static String COMRESUMEREPORT = ROOTURL + "api/user/report.do";

    //B端 是否存在职位
    public static String ISHAVEPOSITION = ROOTURL + "api/job/haveJobs.do";

    //公司形象视频上传
    public static String COMPANYUPLOADVIDEO = ROOTURL + "api/enterprise/updateVideo.do";

    /**
     * Pairs with GETRECRUITPOSITION below; both sit under api/enterprise/ and differ only in the
     * update or get file name.
     */
    public static String UPDATERECRUITPOSITION = ROOTURL + "api/enterprise/updateRecruitPosition.do";

    /**
     * The read counterpart of UPDATERECRUITPOSITION, built from the same ROOTURL value at the same
     * moment.
     */
    public static String GETRECRUITPOSITION = ROOTURL + "api/enterprise/getRecruitPosition.do";

    //视频标记 获取信息
    public static String USERDEMOVIDEO = ROOTURL + "api/user/videoMarkGuide.do";
    //视频标记 获取信息
    public static String COMPANYDEMOVIDEO = ROOTURL + "api/enterprise/videoMarkGuide.do";


    //c端 获取自己上传的视频
    public static String USERMYVIDEO = ROOTURL + "api/user/getMyVideo.do";

    //C端 评论公司
    public static String USERPINGLUNCOMPANY = ROOTURL + "api/enterprise/insertComment.do";


    //聊天详情
    public static String TALKINGINFO = ROOTURL + "api/chat/getChatInfo.do";
    /**
     * Differs from TALKINGINFO above only by the V1 in the file name. Both stay available as
     * separate strings, so each reader picks one explicitly.
     */
    public static String TALKINGINFOV1 = ROOTURL + "api/chat/getChatInfoV1.do";
    //聊天详情 相关职位
    public static String TALKINGJOB = ROOTURL + "api/chat/getJob.do";

    //聊天详情
    public static String TALKINGPERSON = ROOTURL + "api/chat/getJobAndResume.do";

    /**
     * homeBanner for new
     */

    public static String BANNER_NEW = ROOTURL + "banner/getCustomBanners.do";

    /**
     * C端 通知栏目列表
     *
     */
    public static String BANNER = ROOTURL
            + "topic/getIndexTopics.do";

    /**
     * C端 精彩推荐列表
     *
     */
    public static String BANNER2 = "getChannels.do";

    /**
     * C端 精彩推荐详情
     *
     */
    public static String BANNERINFO = ROOTURL
            + "api/job/getChannel.do";

    /**
     * B端 精彩推荐列表
     *
     */
    public static String BANNERCOMPANY = "getChannels.do";

    /**
     * B端 精彩推荐详情
     *
     */
    public static String BANNERCOMPANYINFO = ROOTURL
            + "api/user/getChannel.do";

    /** 职位分享 **/
    public static String SHAREPOSITION = SHARE_ROOTURL
            + "/share/enterprise.do?jid=";

    /** 个人分享 **/
    public static String SHARERESUME = SHARE_ROOTURL
            + "/share/resume.do?uid=";

    /**
     * Another api/chat/ path joined to ROOTURL at class initialization, alongside the chat fields
     * above.
     */
    public static String GET_INFO = ROOTURL + "api/chat/getInfoV2";


    /** 公司标签 **/
    public static String COMPANYPINGLUNFULI = ROOTURL
            + "common/getEnterpriseLabels.do";


    //更新转发人
    public static String UPDATE_TALKING_POSITION = ROOTURL
            + "api/chat/insert.do";

    //发出邀请
    public static String SEND_INVITATION = ROOTURL
            + "api/enterprise/invitedToTheInterview.do";

    //查看是否可以评论
    public static String CAN_COMMENT = ROOTURL
            + "api/chat/getInterviewStatus.do";

    //查看消息个数 个人版
    public static String MESSAGE_COUNT_USER = ROOTURL
            + "api/usermessage/getMessageCountV1.do";

    //查看消息个数 企业版
    public static String MESSAGE_COUNT_COMPANY = ROOTURL
            + "api/enterprisemessage/getMessageCountV3.do";

    //更新小秘书时间
    public static String UPDATE_SECRETARY_COMPANY = ROOTURL
            + "api/enterprisemessage/updateSystemMessageLastTime.do";

    //更新小秘书时间
    public static String UPDATE_SECRETARY_USER = ROOTURL
            + "api/usermessage/updateSystemMessageLastTime.do";

    /** 公告*/
    public static String UPDATE_ANNOUCEMENT_COMPANY = ROOTURL
            + "api/enterprisemessage/updateNoticeLastTime.do";
    //更新公告时间
    public static String UPDATE_ANNOUCEMENT_USER = ROOTURL
            + "api/usermessage/updateNoticeLastTime.do";

    /**
     * Joined to ROOTURL under api/user/; like every ROOTURL field, initShare does not refresh it.
     */
    public static String UPLOADLOCATION = ROOTURL + "api/user/updateUserLocation.do";

    /**
     * Holds the same text as UPDATEDEVICECODE further down, because both concatenate ROOTURL with
     * common/updateDeviceCode.do. Reassigning one does not change the other.
     */
    public static String UPDATE_DEVICE_NUMBER = ROOTURL + "common/updateDeviceCode.do";

    /** 换电话 **/
    public static String EXCHANGE_PHONE_C = ROOTURL + "api/enterprise/requestExchangePhone.do";
    /**
     * The counterpart of EXCHANGE_PHONE_C: same file name requestExchangePhone.do, but under
     * api/user/ instead of api/enterprise/.
     */
    public static String EXCHANGE_PHONE_U = ROOTURL + "api/user/requestExchangePhone.do";

    /** 换电话状态 **/
    public static String EXCHANGE_PHONE_STATE = ROOTURL + "api/chat/exchangePhoneStatus.do";

    /** 版本控制 **/
    public static String UPDATE_VERSION1 = ROOTURL + "common/checkAPPVersion.do";

	/* 上传登录时间
	 *
	 */
    public static String UPLOADLOGINTIME = ROOTURL
            + "api/user/updateLastLoginTime.do";

    /* 积分记录
    *
    */
    public static String CREDITSRECORDING = ROOTURL
            + "api/user/getScoreLogs.do";

    /* 周排名
     *
     */
    public static String WEEKRANK = ROOTURL
            + "rank/getMyWeekRank.do";


    /* 获取我的积分
     *
     */
    public static String GETMYCREDITS = ROOTURL
            + "api/user/getMyScore.do";

    /* 获取积分任务列表
    *
    */
    public static String GETCREDITSTASK = ROOTURL
            + "api/user/getMyTask.do";

	/* 荣誉墙
	 *
	 */
    public static String RONGYUQIANG = SHARE_ROOTURL
            + "/rank/honorWall.do";

    /**
     * 分享app
     */
    public static String CREDITSHARE = SHARE_ROOTURL
            + "/share/shareApp.do";

    /**
     * 已阅读打招呼语
     */
    public static String CHATBONUS = ROOTURL
            + "api/chat/chat.do";

    // 分享后增加积分
    public static String SHAREPOINTS = ROOTURL + "api/user/newShare.do";

    /**
     * 获取知名公司
     */
    public static String WELL_KNOWN_COMPANY = ROOTURL
            + "api/enterprise/getFamous.do";

    /**
     * 获取公司视频状态
     */
    public static String ENTERPRISE_VIDEO_STAT = ROOTURL
            + "api/enterprise/getVideoStat.do";

    /**
     * 公司统计视频
     */
    public static String ENTERPRISE_STAT_VIDEO = ROOTURL
            + "api/enterprise/statVideo.do";

    /**
     * Joined to ROOTURL under common/ and computed once at class initialization.
     */
    public static String GETSECRETINDE = ROOTURL + "common/getSecretIndex.do";

    // 视频标记说明
    public static String VIDEO_RECORD_DEMO = ROOTURL + "common/videoMarkGuide1_6_3.do";


    /*user video demo and info*/
    public static String VIDEO_RECORD_FLOW = ROOTURL + "common/getVideoGuides.do";

    // 标签
    public static String GETLABELS = ROOTURL + "common/getLabels.do";
    // 意见反馈
    public static String FEEDBACK = ROOTURL + "api/user/insertFeedback.do";

    // 刷新职位
    public static String REFRESH_POSITION = ROOTURL + "api/job/refresh.do";
    //上传微信号
    public static String POST_WECHAT = ROOTURL + "api/user/updateWeixin.do";
    //小秘书 消息列表
    public static String LITTLE_SECRETARY_USER = ROOTURL + "api/usermessage/getMessagesV1.do";
    //小秘书 消息列表
    public static String LITTLE_SECRETARY_COMPANY = ROOTURL + "api/enterprisemessage/getMessagesV1.do";

    //第三方登录后注册设置密码
    public static String SETPASSWORD = ROOTURL + "api/user/setPassword.do";
    //第三方登录后注册输入邀请码
    public static String INPUTINVITECODE = ROOTURL + "api/user/inputInviteCode.do";

    // 分享页面  邀请码
    public static String INVITECODE = SHARE_ROOTURL + "/share/inviteCode.do?uid=";

    // B端 聊天 分享职位
    public static String COMPANYSHAREJOB = SHARE_ROOTURL + "/share/shareJob.do?jid=";

    // C/B端 聊天 分享公司
    public static String SHAREENTERPRISE = SHARE_ROOTURL + "/share/shareEnterprise.do?eid=";

    //分享简历
    public static String USERSHARERESUME = SHARE_ROOTURL + "/share/shareResume.do?uid=";

    // 积分商城
    public static String POINTSMALL = ROOTURL + "pointsmall/autoLogin.do";
    //我的荣誉 分享
    public static String HONORSHARE = SHARE_ROOTURL + "/api/user/honorShare.do";

    //判断消息有效性 C端
    public static String INVALIDMESSAGES = ROOTURL + "api/usermessage/invalidMessages.do";
    //判断消息有效性 B端
    public static String INVALIDMESSAGESENTERPRISE = ROOTURL + "api/enterprisemessage/invalidMessages.do";
    //意向加入收藏
    public static String ADDFAVORITE = ROOTURL + "api/user/addFavorite.do";
    //意向取消收藏
    public static String CANCELFAVORITE = ROOTURL + "api/user/cancelFavorite.do";
    //企业收藏用户
    public static String GETUSERFAVORITES = ROOTURL + "api/user/getUserFavorites.do";
    //用户收藏企业
    public static String GETENTERPRISEFAVORITES = ROOTURL + "api/user/getEnterpriseFavorites.do";
    //判断是否收藏
    public static String ISFAVORITE = ROOTURL + "api/user/getFavorite.do";

    //获取用户职位
    public static String GETUSERPOSITION = ROOTURL + "api/user/getUserPosition.do";

    //公共接口（计数安装）
    public static String COUNTINSTALL = "common/launch.do";

    //更新推送设备
    public static String UPDATEDEVICECODE = ROOTURL + "common/updateDeviceCode.do";

    /**
     * Under api/enterprise/ and built from ROOTURL; no method in this class rebuilds it.
     */
    public static String GETENTERPRISECREDIT = ROOTURL + "api/enterprise/getEnterpriseCredit.do";

    //获取城市json
    public static String CITYJSON = ROOTURL + "common/getDistrictJSON.do";

    //获取启动页
    public static String GETSTARTUP = ROOTURL + "common/getStartup.do";
    //获取appConfig
    public static String GETAPPCONFIG = ROOTURL + "common/getInfoEncryptionV1.do";
    //企业查看本身视频
    public static String ENTERPRISESEEYOURSELF = ROOTURL + "api/enterprise/getEnterpriseLookVideos.do";
    //企业查看用户视频
    public static String ENTERPRISESEEUSER = ROOTURL + "api/enterprise/getEnterpriseViewPersonalVideos.do";
    //多工作地点列表
    public static String ADDRESSLIST = ROOTURL + "api/job/getAddressList.do";
    //更新地点地址
    public static String UPDATAADDRESS = "api/job/updateAddress.do";
    //公司名监测
    public static String MONITORCOMPANYNAME = ROOTURL + "api/enterprise/checkFullNameV1.do";

    //获取亲友团
    public static String GETUSERSINFO = ROOTURL + "api/enterprise/getUsers.do";

    //审核电话
    public static String VERIFICATIONCHECK = ROOTURL + "verifycode/check.do";
    //绑定企业
    public static String VERIFICATIONBINDENTERPRISE = ROOTURL + "api/enterprise/verificationBindEnterprise.do";
    //第三方登录
    public static String THIRDPARTYLOGIN = ROOTURL + "api/user/thirdPartyLogin.do";
    //获取会员可开城市、等级
    public static String MEMBERLEVELINFO = ROOTURL + "common/getMemberLevelInfos.do";
    //会员介绍
    public static String MEMBERINTRO = SHARE_ROOTURL + "/member/memberIntro.do";
    //会员详情
    public static String MEMBERDETAIL = SHARE_ROOTURL + "/member/memberDetail.do";

    //获取电话直拨号码
    public static String CALLPHONENUM = ROOTURL + "api/chat/updateCallPhoneNum.do";

    //删除职位
    public static String DELETEPOSITION = ROOTURL + "api/job/delete.do";
    //打招呼话语
    public static String GREETINGWORD = ROOTURL + "common/getGreetingWordBank.do";

    //修改常用签名或经修改后打招呼
    public static String GREETING = ROOTURL + "api/user/updateGreetingSettings.do";
    //分享增加道具
    public static String SHAREADDPROP = ROOTURL + "api/user/shareTask.do";
    //购买道具
    public static String SHOPPROP = ROOTURL + "api/shop/placeOrder.do";
    //搜索期望城市
    public static String GETEXPECTREGIONS = ROOTURL + "api/user/getExpectRegions.do";
    //解除企业绑定
    public static String ENTERPRISEUNTYING = ROOTURL + "api/enterprise/enterpriseUntying.do";

    //道具中心
    public static String PROPCENTER = SHARE_ROOTURL + "/shop/propCenter";
    //我的道具
    public static String MYPROP = SHARE_ROOTURL + "/shop/myProp";

    //奖励兑换
    public static String REWARDEXCHANGE = "/exchangeCode";
    //奖励兑换记录
    public static String REWARDEXCHANGELIST = "/exchangeCodeRecord";

    //获取会员开通城市
    public static String MEMBEROPENCITIES = ROOTURL + "common/getMembersOpenCities.do";

    //获取认证说明
    public static String GETAPPREGULAR = ROOTURL + "common/getAppRegular.do";

    /**
     * Pairs with BINDENTERPRISESTATUS on the next line. Both are under api/enterprise/ and both
     * are fixed from ROOTURL at class load.
     */
    public static String BINDENTERPRISE = ROOTURL + "api/enterprise/bindEnterprise.do";
    /**
     * The status file beside BINDENTERPRISE; only the file name differs.
     */
    public static String BINDENTERPRISESTATUS = ROOTURL + "api/enterprise/bindEnterpriseStatus.do";

    /**
     * Not the same path as SUBMITENTERPRISEVIDEOAUTH further down: this one is submitVideoAuth.do
     * and that one submitEnterpriseVideoAuth.do, both under api/enterprise/.
     */
    public static String SUBMITVIDEOAUTH = ROOTURL + "api/enterprise/submitVideoAuth.do";

    /**
     * Distinct from GETVIDEOSERVERCONTROL, which uses common/getVideoServerControl.do; both are
     * ROOTURL plus a common/ path.
     */
    public static String GETSERVERCONTROLS = ROOTURL + "common/getServerControls.do";

    /**
     * Joins ROOTURL with api/enterprise/getEnterpriseAuthByUID.do, fixed at class initialization.
     */
    public static String GETCOMPANYAUTH = ROOTURL + "api/enterprise/getEnterpriseAuthByUID.do";
    //获取视频demo和展示
    public static String GETVIDEODEMO = ROOTURL + "common/getVideoDemos.do";
    //获取工作示例
    public static String GETJOBPROFILETEMPLATE = ROOTURL + "api/job/getJobProfileTemplate.do";
    //道具附加信息
    public static String PROP_INTRODUCE = "SHAREROOTURL/shop/propIntro";



    //C端增加电话次数
    public static String ADDCALLPHONERECORD = "api/user/addCallPhoneRecord.do";
    //直拨电话列表
    public static String GETCALLPHONEUSERS = ROOTURL + "api/enterprise/getCallPhoneUsers.do";
    //最近注册用户
    public static String GETNEWLYREGISTEREDUSER = ROOTURL + "api/user/getNewlyRegisteredUser.do";

    //获取视频服务器控制
    public static String GETVIDEOSERVERCONTROL = ROOTURL + "common/getVideoServerControl.do";

    //期望商品
    public static String COMMODITYUSER = ROOTURL + "api/user/getMyExpectCommodities.do";
    //企业商品
    public static String COMMODITYENTERPRISE = ROOTURL + "api/enterprise/getMyCommodities.do";

    //添加简历荣誉
    public static String ADDRESUMEHONORS = ROOTURL + "api/user/addResumeHonors.do";
    //删除简历荣誉
    public static String DELETERESUMEHONORS = ROOTURL + "api/user/deleteResumeHonors.do";
    //编辑简历荣誉
    public static String UPDATERESUMEHONORS = ROOTURL + "api/user/updateResumeHonors.do";
    //获取期望职位控制参数
    public static String GETPOSITIONCONTROL = ROOTURL + "common/getExpectPositionControl.do";
    //搜索公司
    public static String SEARCHENTERPRISENAME = ROOTURL + "api/enterprise/searchEnterpriseName.do";

    //更新消息状态（企业端）
    public static String UPDATECHATTABSTATUS =  ROOTURL + "api/chat/updateChatTabStatus.do";

    //邀请好友
    public static String INVITEFRIEND = SHARE_ROOTURL + "/share/invitation";
    //二维码邀请好友
    public static String GETQRCODEINVITEFRIEND = SHARE_ROOTURL + "/share/invitationFriends.do";
    //推荐视频
    public static String RECOMMENDVIDEO = ROOTURL + "api/enterpriseVideo/getRecommendVideosV2.do";
    //同城视频
    public static String SAMECITYVIDEO = ROOTURL + "api/enterpriseVideo/getSameCityVideosV2.do";
    //关注
    public static String ATTENTIONVIDEO = ROOTURL + "api/user/getMyAttentionPageInfoV2.do";


    //用户信息
    public static String USERINFO = ROOTURL + "api/user/getMyVideoDetails.do";
    //用户 视频列表
    public static String USERVIDEOS = "getMyVideoListV3111.do";
    //我的简历视频
    public static String USERMYVIDEOS = "getMyVideoList.do";
    //企业信息
    public static String ENTERPRISEUSERINFO = ROOTURL + "api/user/getEnterpriseUserInfo.do";

    //企业相关视频
    public static String ENTERPRISEVIDEOS = "getMyEnterpriseVideos.do";
    //企业相关视频
    public static String ENTERPRISEVIDEOSV3121 = "getMyEnterpriseVideos3121";
    //企业相关在线职位
    public static String ENTERPRISONLINEJOBS = ROOTURL + "api/user/getMyOnLineJobs.do";
    //获取签名
    public static String GETUPLOADSIGNATURE = ROOTURL + "common/getUploadSignature.do";

    //企业更新视频
    public static String UPDATEENTERPRISEVIDEO = ROOTURL + "api/enterprise/updateEnterpriseVideo.do";
    //用户端公司关注列表
    public static String GETUSERATTENTIONLIST = ROOTURL + "api/user/getUserAttentionList.do";

    //h企业关注列表
    public static String GETENTERPRISEUSERATTENTION = ROOTURL + "api/user/getEnterpriseUserAttention.do";

    //用户端我的关注
    public static String GETMYUSERATTENTION = ROOTURL + "api/user/getMyUserAttentionV381.do";

    //用户端（精彩瞬间）（查看关注页头像用）
    public static String GETMYSINGLEUSERATTENTION = ROOTURL + "api/user/getMySingleUserAttentionV381.do";

    //用户取关
    public static String CANCELUSERATTENTION = ROOTURL + "api/user/cancelUserAttention.do";

    //企业获取点赞列表
    public static String GETPRAISELIST = ROOTURL + "api/user/getPraiseList.do";

    //用户获取自己被点赞列表
    public static String GETUSERPRAISELIST = ROOTURL + "api/user/getPraiseListForUser.do";

    //B端：企业 更多视频
    public static String GETENTERPRISEVIDEOLIST = ROOTURL + "api/enterprise/getEnterpriseVideoList.do";

    //用户拨打公司电话统计
    public static String ADDCALLENTERPRISERECORD = "api/user/userCallEnterpriseRecord.do";

    //统计用户视频
    public static String USER_STAT_VIDEO = "api/user/statVideo.do";

    //查看企业点赞后可以发起聊天
    public static String SEEENTERPRISEVIDEO = "api/user/seeEnterpriseVideo.do";

    //企业可以被点赞
    public static String PRAISEENTERPRISEVIDEO = ROOTURL + "api/user/praiseEnterpriseVideo.do";

    //点赞企业后可以取消点赞
    public static String CANCELPRAISEENTERPRISEVIDEO = "cancelPraiseEnterpriseVideo.do";

    //用户取消点赞
    public static String CANCELUSERPRAISEVIDEO = "cancelPraiseUserVideo.do";

    //删除简历视频
    public static String DELRESUMEVIDEO = "api/user/delResumeVideo";

    //当前在线企业职位列表
    public static String ENTERPRISEONLINEJOBS = "api/job/getEnterpriseOnlineJobs.do";
    //视频分享
    public static String SHAREVIDEO = SHARE_ROOTURL + "/share/shareVideo.do";
    //用户关注的我
    public static String MYUSERFANS = ROOTURL + "api/user/getMyUserFans.do";
    //企业关注的我
    public static String MYENTERPRISEFANS = ROOTURL + "api/user/getMyEnterpriseFans.do";
    //关注的我
    public static String MYFANS = ROOTURL + "api/user/getMyFans.do";
    //删除企业视频
    public static String DELETEVIDEO1 = "api/enterpriseVideo/deleteVideo1.do";
    /**
     * Like DELETEVIDEO1 above, a directory-plus-file path with no root, so it needs a prefix
     * before use; the two differ only in the trailing digit.
     */
    public static String DELETEVIDEO2 = "api/enterpriseVideo/deleteVideo2.do";
    //设为首页视频
    public static String SETFIRSTVIDEO = "setFirstVideo.do";
    //删除简历视频
    public static String DELETEUSERVIDEO = "api/user/delResumeVideo.do";
    //取消首页展示
    public static String CANCELFIRSTVIDEO = "cancelFirstVideo.do";
    //企业-ALL 更多视频
    public static String GETALLENTERPRISEVIDEOLIST = ROOTURL + "api/enterprise/getAllEnterpriseVideoList.do";
    //提交企业视频认证
    public static String SUBMITENTERPRISEVIDEOAUTH = ROOTURL + "api/enterprise/submitEnterpriseVideoAuth.do";
    //视频活动
    public static String VIDEO_ACTIVITY = "http://t.cn/RFE971E";
    //用户上线职位列表
    public static String MYONLINEJOBS = ROOTURL + "api/user/getMyOnLineJobsV391.do";

    //获取一键登录和取号所需信息
    public static String GETONEKEYLOGONTOKEN = ROOTURL + "common/getOneKeyLogonToken.do";

    //支付宝支付，获取签名
    public static String SIGNPRAMS = ROOTURL + "api/pay/alipay/signprams.do";

    //获取会员商品信息
    public static String GETMEMBERPRODUCTINFO = ROOTURL + "api/pay/getMemberProductInfo.do";
    //道具充值查看商品信息
    public static String GETPROPPRODUCTINFO =  "api/pay/getPropProductInfo.do";
    //消耗性商品购买后结果查询
    public static String GETPAYRESULT = "getPayResult.do";
    //微信支付获取预支付订单
    public static String GETPREPAYIDSIGN = ROOTURL + "api/pay/wxpay/getPrepayIdSign.do";
    //获取离线回复
    public static String GETOFFLINEREPLY = ROOTURL + "api/user/getOfflineReplyWord.do";
    //设置离线回复
    public static String SETOFFLINEREPLY = ROOTURL + "api/user/saveOfflineReplyWord.do";
    //查询单据结果
    public static String GETWXPAYFINDRESULT = "getWXPayFindResult.do";
    //会员信息
    public static String GETMEMBERINFO = ROOTURL + "api/enterprise/getMemberInfo.do";
    //获取订单列表
    public static String GETPAYLIST = ROOTURL + "api/pay/getPayList.do";
    //对自动刷新职位设置
    public static String SAVEJOBAUTOREFRESH = ROOTURL + "api/job/saveJobAutoRefresh.do";
    //视频评论
    public static String INSTERCOMMENT = "enterpriseVideoComment";
    //获取评论列表
    public static String GETCOMMENTLIST = "api/enterpriseVideoComment/getEnterpriseVideoComment.do";
    //删除评论
    public static String DELETECOMMENT = "api/enterpriseVideoComment/deleteCommentById.do";
    //视频评论
    public static String INSTERCOMMENTUSER = "userVideoComment";
    //获取评论列表
    public static String GETCOMMENTLISTUSER = "api/userVideoComment/getUserVideoComment.do";
    //删除评论
    public static String DELETECOMMENTUSER = "api/userVideoComment/deleteCommentById.do";
    //获取我的评论
    public static String GETMYCOMMENTLIST = ROOTURL + "api/enterpriseVideoComment/getEnterpriseVideoCommentList.do";
    //获取我的评论
    public static String GETUSERCOMMENTLIST = ROOTURL + "api/userVideoComment/getUserVideoCommentList.do";
    //积分兑换
    public static String SCOREEXCHANG = ROOTURL + "api/pay/scoreExchang.do";
    //获取可以刷新的职位
    public static String GETAUTOREFRESHJOBLIST = ROOTURL + "api/job/getAutoRefreshJobList.do";
    //刷新企业VIP入口开关
    public static String ENTERPRISEENTRYPROCESS = ROOTURL + "api/enterprise/enterpriseEntryProcess.do";
    //未签便捷电话权限
    public static String SAVECALLPHONELOGSAPPLY = ROOTURL + "api/chat/saveCallPhoneLogsApply.do";
    //签到
    public static String SIGNINEVERYDAY = ROOTURL + "api/activity/receiveReward.do";
    //查询企业全名
    public static String GETENTERPRISEDETAILBYFULLNAME = ROOTURL + "api/enterprise/getEnterpriseDetailByFullName.do";
    //任务中心
    public static String TASKCENTER = ROOTURL + "api/user/getTaskCenter.do";
    //领取等级奖励
    public static String RECEIVEGRADEREWARD = ROOTURL + "api/userGrade/receiveGradeReward.do";
    //等级信息
    public static String GRADEINFO = ROOTURL + "api/userGrade/getUserGradeById.do";
    //获取版本号
    public static String GETVERSION = ROOTURL + "api/addressList/getVersion.do";
    //同步信息
    public static String SYNCINFO = ROOTURL + "api/addressList/syncInfo.do";
    //不在我的关系下列表
    public static String GETNOATTENTIONLIST = ROOTURL + "api/addressList/getNoAttentionList.do";
    //未注册列表
    public static String GETINVITELIST = ROOTURL + "api/addressList/getInviteList.do";
    //点击关注
    public static String ATTENTION = ROOTURL + "api/addressList/attention.do";
    //点击邀请
    public static String INVITE = ROOTURL + "api/addressList/invite.do";
    //标签
    public static String GETBOOKLABEL = ROOTURL + "api/addressList/label.do";
    //个人会员权益
    public static String GETMYUSERMEMBERINFO = ROOTURL + "api/user/getMyUserMemberInfo.do";
    //手动刷新简历
    public static String REFRESHRESUME = ROOTURL + "api/user/refreshResume.do";
    //主页
    public static String PERMEMBERHOME = SHARE_ROOTURL + "/personalMember/perMemberHome";

    /**
     * Ends in index= with no value, so a caller appends the index after it; initShare rebuilds
     * this same text from SHARE_ROOTURL. For example, if SHARE_ROOTURL holds text B, appending 2
     * gives B followed by "/personalMember/perMemberPrivilege?index=2".
     */
    public static String PERMEMBERPRIVILEGE = SHARE_ROOTURL + "/personalMember/perMemberPrivilege?index=";

    /**
     * Based on SHARE_ROOTURL like PERMEMBERHOME above, and reassigned by initShare.
     */
    public static String PERMEMBERINVITE = SHARE_ROOTURL + "/personalMember/perMemberInvite";

    /**
     * Despite the share/ directory, this is built from ROOTURL, not SHARE_ROOTURL. initShare
     * therefore leaves it alone, and its suffix has no leading slash.
     */
    public static String GETINVITEINFO = ROOTURL + "share/getInviteInfo.do";

    /**
     * Same as GETINVITEINFO: ROOTURL plus a share/ path, outside the set of fields initShare
     * rebuilds.
     */
    public static String RECEIVEINVITEREWARD = ROOTURL + "share/receiveInviteReward.do";
    //简历附件提交
    public static String INSERTRESUMEMAILING = ROOTURL + "api/user/insertResumeMailing.do";
    //附件发简历
    public static String GETRESUMEMAILINGLIST = ROOTURL + "api/user/getResumeMailingListV311.do";
    //领取积分加成
    public static String RECEIVESCOREADD = ROOTURL + "api/userGrade/receiveScoreAdd.do";
    //会员简历定制模板
    public static String GETMEMBERRESUMETEMPLATE = ROOTURL + "api/memberResumeTemplate/getMemberResumeTemplate.do";
    //点击弹窗
    public static String CLICKPOPUP = ROOTURL + "api/user/clickPopUp.do";
    //每日礼物分享
    public static String EVERYDAYGIFTSHARE = ROOTURL + "api/user/everyGiftShare.do";

    /**
     * Built from SHARE_ROOTURL with a suffix that starts with a slash, and reassigned with the
     * same suffix by initShare.
     */
    public static String GOSHARE = SHARE_ROOTURL + "/go/share";

    /**
     * Another SHARE_ROOTURL field; its class-load value and its initShare value differ only if
     * SHARE_ROOTURL changed in between.
     */
    public static String VIDEOEXAMPLE = SHARE_ROOTURL + "/video/videoExample";

    /**
     * Ends in index= like PERMEMBERPRIVILEGE, so the reader appends the index; initShare rebuilds
     * it.
     */
    public static String MEMBERGRADE = SHARE_ROOTURL + "/personalMember/perMemberGrade?index=";

    /**
     * A fixed absolute address of an image, not derived from either root, so neither a root change
     * nor initShare affects it.
     */
    public static String SHAREURL = "http://img.jobsite.example/icon_share_launcher.png";
    //简历隐藏手机号
    public static String SWITCHSMS = ROOTURL + "api/user/switchSMS.do";
    //筛选视频
    public static String GETRESUMEVIDEO = ROOTURL + "api/user/getMyVideoInResumeByPage.do";
    //积分商城自动登录地址
    public static String GETAUTOLOGINURL = ROOTURL + "api/pointsmall/getAutoLoginUrl.do";
    //C端 超级无脑活动
    public static String CJWN_USER = "http://web.jobsite.example/operationalactivities/newInfo?id=44";
    //B端 超级无脑活动
    public static String CJWN_COMPANY = "http://web.jobsite.example/operationalactivities/newInfo?id=45";
    //使用会员简历模板
    public static String MEMBERRESUMETEMPLATE = "api/memberResumeTemplate/useSave";
    //视频话题
    public static String GETVIDEOTOPICLIST = ROOTURL + "api/videoTopic/getVideoTopicList.do";
    //获取视频信息
    public static String GETVIDEOINFOBYID = ROOTURL + "api/enterpriseVideo/getVideoInfoById.do";
    //获取视频话题列表
    public static String GETVIDEOANDTOPICLIST = ROOTURL + "api/videoTopic/getVideoAndTopicList.do";
    //获取话题相关列表
    public static String GETVIDEOLISTBYTOPIC = ROOTURL + "api/videoTopic/getVideoListByTopic.do";
    //获取热门话题列表
    public static String GETHOTVIDEOTOPICLIST = ROOTURL + "api/videoTopic/getHotVideoTopicList.do";
    //职业匹配
    public static String MATCHPROFESSION = "matchProfession.do";
    //学校匹配
    public static String MATCHSCHOOL = "matchSchool.do";
    //分享记录
    public static String SAVESHAREPAGESTATISTICS = "api/user/saveSharePageStatistics.do";
    //搜索日志
    public static String SAVESEARCHLOG = "api/user/saveSearchLog.do";


    /**
     * Joined to ROOTURL under common/ and set once at class initialization.
     */
    public static String GETDENSITYFREEPHONE = ROOTURL + "common/getDensityFreePhone.do";
    //账号与安全
    public static String ACCOUNTANDSECURITY = ROOTURL + "api/user/accountAndSecurity.do";

    /**
     * The first of the binding fields under api/user/; CHANGEBINDING and UPDATEBINDING below have
     * separate file names and are separate strings.
     */
    public static String CHANGEBINDING = ROOTURL + "api/user/changeBinding.do";

    /**
     * Built like CHANGEBINDING, from ROOTURL and api/user/.
     */
    public static String UPDATEBINDING = ROOTURL + "api/user/updateBinding.do";

    /**
     * Pairs with THIRDPARTYBINDING on the next lines; the paths differ only by Un in the file
     * name.
     */
    public static String THIRDPARTYUNBINDING = ROOTURL + "api/user/thirdPartyUnBinding.do";
    //第三方绑定
    public static String THIRDPARTYBINDING = ROOTURL + "api/user/thirdPartyBinding.do";
    //当前APP最新版本下载地址
    public static String GETNEWAPPLINK = ROOTURL + "common/getNewAppLink.do";
    //获取公司智能名录
    public static String GETINTELLIGENCELIST = ROOTURL + "api/pr/getMyTradeCatalogs.do";
    //添加期望职位
    public static String ADDRESUMEEXPECTPOSITION = ROOTURL + "api/user/addResumeExpectPositions.do";
    //职业顾问
    public static String WEBPOSITIONADVISOR = SHARE_ROOTURL + "/guidePages/positionAdvisor";
    //企业查看用户获取积分详情
    public static String GETENTERPRISESCOREDETAIL = ROOTURL + "api/user/getEnterpriseScoreDetail.do";



    /** 按当前 SHARE_ROOTURL 重新生成分享相关地址 **/
    public static void initShare() {
        // The method is a series of independent assignments, each repeating the suffix from the
        // matching field declaration, so a field's class-load value and its rebuilt value agree
        // whenever SHARE_ROOTURL is unchanged. It reads SHARE_ROOTURL at call time, and calling it
        // twice with the same root gives the same strings. A new SHARE_ROOTURL-based field needs a
        // matching line here, or it keeps its class-load value after the root changes.
        SHAREPOSITION = SHARE_ROOTURL + "/share/enterprise.do?jid=";
        // Like SHAREPOSITION, ends with a query key (uid=) that callers complete with an id.
        SHARERESUME = SHARE_ROOTURL + "/share/resume.do?uid=";
        CREDITSHARE = SHARE_ROOTURL + "/share/shareApp.do";
        INVITECODE = SHARE_ROOTURL + "/share/inviteCode.do?uid=";
        // Ends in jid= like SHAREPOSITION; the two differ only in the file name under /share/.
        COMPANYSHAREJOB = SHARE_ROOTURL + "/share/shareJob.do?jid=";
        SHAREENTERPRISE = SHARE_ROOTURL + "/share/shareEnterprise.do?eid=";
        USERSHARERESUME = SHARE_ROOTURL + "/share/shareResume.do?uid=";
        // The suffix begins with /api/user/, but the base is SHARE_ROOTURL, not ROOTURL, so this
        // address follows the share root.
        HONORSHARE = SHARE_ROOTURL + "/api/user/honorShare.do";
        // RONGYUQIANG is declared far above among the ROOTURL fields, but it is based on
        // SHARE_ROOTURL and is rebuilt here.
        RONGYUQIANG = SHARE_ROOTURL + "/rank/honorWall.do";
        MEMBERINTRO = SHARE_ROOTURL + "/member/memberIntro.do";
        MEMBERDETAIL = SHARE_ROOTURL + "/member/memberDetail.do";
        PROPCENTER = SHARE_ROOTURL + "/shop/propCenter";
        MYPROP = SHARE_ROOTURL + "/shop/myProp";
        // Its declaration uses a fixed literal rather than SHARE_ROOTURL, so the field takes a
        // SHARE_ROOTURL-based value only after this method runs.
        PROP_INTRODUCE = SHARE_ROOTURL + "/shop/propIntro";
        INVITEFRIEND = SHARE_ROOTURL + "/share/invitation";
        GETQRCODEINVITEFRIEND = SHARE_ROOTURL + "/share/invitationFriends.do";
        SHAREVIDEO = SHARE_ROOTURL + "/share/shareVideo.do";
        PERMEMBERHOME = SHARE_ROOTURL + "/personalMember/perMemberHome";
        // Ends in index= like MEMBERGRADE below; only the base part changes with SHARE_ROOTURL,
        // and the index is still appended afterwards.
        PERMEMBERPRIVILEGE = SHARE_ROOTURL + "/personalMember/perMemberPrivilege?index=";
        PERMEMBERINVITE = SHARE_ROOTURL + "/personalMember/perMemberInvite";
        GOSHARE = SHARE_ROOTURL + "/go/share";
        VIDEOEXAMPLE = SHARE_ROOTURL + "/video/videoExample";
        MEMBERGRADE = SHARE_ROOTURL + "/personalMember/perMemberGrade?index=";
        WEBPOSITIONADVISOR = SHARE_ROOTURL + "/guidePages/positionAdvisor";
        // Declared as the bare path /exchangeCode with no base; this line is where SHARE_ROOTURL
        // is first put in front of it.
        REWARDEXCHANGE = SHARE_ROOTURL + "/exchangeCode";
        // Handled like REWARDEXCHANGE: the declared path gets SHARE_ROOTURL only here, so reading
        // it before initShare yields the path alone.
        REWARDEXCHANGELIST = SHARE_ROOTURL + "/exchangeCodeRecord";

    }
}
