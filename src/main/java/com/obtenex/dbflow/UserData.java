/*
 * Defines the DBFlow table in AppDatabase that holds a user's account, profile and enterprise
 * details, plus a set of integer flags and counters. Extending BaseModel gives each instance save,
 * update, delete and load against that table. DBFlow's generated adapter reads and writes the
 * public fields directly, one column per field.
 */
package com.obtenex.dbflow;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class UserData extends BaseModel{
    /**
     * Rows are keyed by uid, so saving a model whose uid already exists updates that row instead
     * of adding a second one.
     */
    @PrimaryKey
    public String uid;
    public String name;
    public String password;
    public String passwordMD5;
    public String head;
    public String phone;
    public String city;
    public String province;
    public String district;
    public String gender;
    public String birthday;
    public String auth;
    public String authmsg;
    public boolean resumeiscompleted;
    public boolean companyiscompleted;
    public String token;
    public String ceasemobname;
    public String ueasemobname;
    public int id;
    public String createTime;
    public String rose;
    public boolean isCompany;
    public boolean isLogin;
    public int enterpriseId;// 企业用户id
    public String companyName;// 企业名称
    public String zhiWu;
    public String resumeId;
    public String resumeiscreated;//简历是否创建完成 0 未创建简历  非0创建简历
    public String resumevideoiscreated;//视频简历是否创建 0 没有视频 非0 有视频
    //上夏班企业信息是否完善
    public int enterprisecompleted;//企业信息是否完善 0：没有完善 1：完善
    public int jobcount;//发布招聘职位数
    /**
     * spare1 to spare10 are not among the columns Migration2UserData adds, so they must already
     * exist in the table before version 2.
     */
    public String spare1;
    public String spare2;
    public String spare3;
    public String spare4;
    public String spare5;
    public String spare6;
    public String spare7;
    public String spare8;
    public String spare9;
    public String spare10;

    /**
     * Each field from spare11 down to resumeIsOpen is added as a column by Migration2UserData.
     * Renaming or retyping one needs a matching migration.
     */
    public String spare11;
    public String spare12;
    public String spare13;
    public String spare14;
    public String spare15;
    public String spare16;
    public int spare17;
    public String spare18;
    public String spare19;
    public String spare20;
    public int SHARE_JOB;
    public int ENTERPRISE_EDIT;
    public int DELETE_JOB;
    public int ENTERPRISE_USER_LOGIN;
    public int CONSUME_SCORE;
    public int JOB_VISIBLE;
    public int ONLINE_JOB;
    public int SEE_RESUME_NOTIFY;
    public int HISTORY_CHATS;
    public int ENTERPRISE_VISIBLE;
    public int PASSIVE_CHAT;
    public int GET_SCORE;
    public int REFRESH_JOB;
    public int EDIT_VIDEO;
    public int UPLOAD_VIDEO;
    public int CREDIT_VALUE_VISIBLE;
    public int RELEASE_JOB;
    public int SHARE_ENTERPRISE;
    public int TOP_JOB;
    public int EDIT_JOB;
    public int INITIATE_CHAT;
    public int ENTERPRISE_BEHAVIOR_TYPE;
    public int activeChatCount;
    public int passiveChatCount;
    public int releaseJobCount;
    public int onLineJobCount;
    public int partTimeJobCount;
    public int allPartTimeJobCount;
    public int ptrIsCompleted;
    public String resumeIsOpen;

}
