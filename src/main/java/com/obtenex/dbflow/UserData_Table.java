/*
 * Maps UserData objects to and from a SQLite table named UserData, using DBFlow's ModelAdapter
 * contract. The static Property fields name the 81 columns, and getProperty resolves a column name
 * to one of them. The query strings give the SQL for create, insert, full insert, update and
 * delete. The bind methods copy model fields into ContentValues or into positional statement
 * slots, and loadFromCursor copies a row back into a model. The column order in
 * ALL_COLUMN_PROPERTIES, the creation query, the query strings and every positional binder is the
 * same, so each "?" slot lines up with one field; changing a column means editing all of them
 * together. The autoincrement key id is left out of the insert paths, is included in the
 * full-insert and update paths, and is the only column update, delete and exists match on.
 */
package com.obtenex.dbflow;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter for the UserData model; every method reads or writes the public fields of the model
 * passed in and keeps no per-model state, so one instance can serve any number of models.
 */
public final class UserData_Table extends ModelAdapter<UserData> {

  /**
   * Integer primary key. It is the autoincrement column named by getAutoIncrementingColumnName and
   * the only column in getPrimaryConditionClause, so update, delete and exists all select rows by
   * it.
   */
  public static final Property<Integer> id = new Property<Integer>(UserData.class, "id");

  /**
   * Boolean properties such as this one are INTEGER columns in the creation query and are written
   * as 1 or 0. On load, a NULL or absent column becomes false.
   */
  public static final Property<Boolean> isLogin = new Property<Boolean>(UserData.class, "isLogin");

  public static final Property<Boolean> isCompany = new Property<Boolean>(UserData.class, "isCompany");

  /**
   * String properties map to TEXT columns, and a null field is stored as SQL NULL rather than as
   * an empty string.
   */
  public static final Property<String> phone = new Property<String>(UserData.class, "phone");

  public static final Property<String> password = new Property<String>(UserData.class, "password");

  public static final Property<String> passwordMD5 = new Property<String>(UserData.class, "passwordMD5");

  public static final Property<String> name = new Property<String>(UserData.class, "name");

  public static final Property<String> companyName = new Property<String>(UserData.class, "companyName");

  public static final Property<String> head = new Property<String>(UserData.class, "head");

  public static final Property<String> gender = new Property<String>(UserData.class, "gender");

  public static final Property<String> birthday = new Property<String>(UserData.class, "birthday");

  public static final Property<String> province = new Property<String>(UserData.class, "province");

  public static final Property<String> city = new Property<String>(UserData.class, "city");

  public static final Property<String> district = new Property<String>(UserData.class, "district");

  public static final Property<String> rose = new Property<String>(UserData.class, "rose");

  public static final Property<String> zhiWu = new Property<String>(UserData.class, "zhiWu");

  public static final Property<String> createTime = new Property<String>(UserData.class, "createTime");

  public static final Property<String> uid = new Property<String>(UserData.class, "uid");

  public static final Property<String> resumeId = new Property<String>(UserData.class, "resumeId");

  /**
   * Integer property stored in an INTEGER column; its field is put into ContentValues directly and
   * bound with bindLong.
   */
  public static final Property<Integer> enterpriseId = new Property<Integer>(UserData.class, "enterpriseId");

  public static final Property<String> authmsg = new Property<String>(UserData.class, "authmsg");

  public static final Property<Boolean> resumeiscompleted = new Property<Boolean>(UserData.class, "resumeiscompleted");

  public static final Property<Boolean> companyiscompleted = new Property<Boolean>(UserData.class, "companyiscompleted");

  public static final Property<Integer> ptrIsCompleted = new Property<Integer>(UserData.class, "ptrIsCompleted");

  public static final Property<String> ueasemobname = new Property<String>(UserData.class, "ueasemobname");

  public static final Property<String> ceasemobname = new Property<String>(UserData.class, "ceasemobname");

  public static final Property<String> auth = new Property<String>(UserData.class, "auth");

  public static final Property<String> resumeiscreated = new Property<String>(UserData.class, "resumeiscreated");

  public static final Property<String> resumevideoiscreated = new Property<String>(UserData.class, "resumevideoiscreated");

  public static final Property<Integer> jobcount = new Property<Integer>(UserData.class, "jobcount");

  public static final Property<Integer> partTimeJobCount = new Property<Integer>(UserData.class, "partTimeJobCount");

  public static final Property<Integer> allPartTimeJobCount = new Property<Integer>(UserData.class, "allPartTimeJobCount");

  public static final Property<Integer> enterprisecompleted = new Property<Integer>(UserData.class, "enterprisecompleted");

  public static final Property<String> token = new Property<String>(UserData.class, "token");

  /**
   * The spare columns run from spare1 to spare20, with activeChatCount through onLineJobCount
   * sitting between spare6 and spare7. Their place in every column list follows this declaration
   * order, not their numbering.
   */
  public static final Property<String> spare1 = new Property<String>(UserData.class, "spare1");

  public static final Property<String> spare2 = new Property<String>(UserData.class, "spare2");

  public static final Property<String> spare3 = new Property<String>(UserData.class, "spare3");

  public static final Property<String> spare4 = new Property<String>(UserData.class, "spare4");

  public static final Property<String> spare5 = new Property<String>(UserData.class, "spare5");

  public static final Property<String> spare6 = new Property<String>(UserData.class, "spare6");

  public static final Property<Integer> activeChatCount = new Property<Integer>(UserData.class, "activeChatCount");

  public static final Property<Integer> passiveChatCount = new Property<Integer>(UserData.class, "passiveChatCount");

  public static final Property<Integer> releaseJobCount = new Property<Integer>(UserData.class, "releaseJobCount");

  public static final Property<Integer> onLineJobCount = new Property<Integer>(UserData.class, "onLineJobCount");

  public static final Property<String> spare7 = new Property<String>(UserData.class, "spare7");

  public static final Property<String> spare8 = new Property<String>(UserData.class, "spare8");

  public static final Property<String> spare9 = new Property<String>(UserData.class, "spare9");

  public static final Property<String> spare10 = new Property<String>(UserData.class, "spare10");

  public static final Property<String> spare11 = new Property<String>(UserData.class, "spare11");

  public static final Property<String> spare12 = new Property<String>(UserData.class, "spare12");

  public static final Property<String> spare13 = new Property<String>(UserData.class, "spare13");

  public static final Property<String> spare14 = new Property<String>(UserData.class, "spare14");

  public static final Property<String> spare15 = new Property<String>(UserData.class, "spare15");

  public static final Property<String> spare16 = new Property<String>(UserData.class, "spare16");

  /**
   * spare17 is the one spare column typed Integer: it is INTEGER in the creation query, bound with
   * bindLong and read with getIntOrDefault, while every other spare column is TEXT.
   */
  public static final Property<Integer> spare17 = new Property<Integer>(UserData.class, "spare17");

  public static final Property<String> spare18 = new Property<String>(UserData.class, "spare18");

  public static final Property<String> spare19 = new Property<String>(UserData.class, "spare19");

  public static final Property<String> spare20 = new Property<String>(UserData.class, "spare20");

  /**
   * The upper-case properties from here to ENTERPRISE_BEHAVIOR_TYPE are all Integer columns; like
   * the lower-case ones, they are stored and looked up by their exact, case-sensitive names.
   */
  public static final Property<Integer> SHARE_JOB = new Property<Integer>(UserData.class, "SHARE_JOB");

  public static final Property<Integer> ENTERPRISE_EDIT = new Property<Integer>(UserData.class, "ENTERPRISE_EDIT");

  public static final Property<Integer> DELETE_JOB = new Property<Integer>(UserData.class, "DELETE_JOB");

  public static final Property<Integer> ENTERPRISE_USER_LOGIN = new Property<Integer>(UserData.class, "ENTERPRISE_USER_LOGIN");

  public static final Property<Integer> CONSUME_SCORE = new Property<Integer>(UserData.class, "CONSUME_SCORE");

  public static final Property<Integer> JOB_VISIBLE = new Property<Integer>(UserData.class, "JOB_VISIBLE");

  public static final Property<Integer> ONLINE_JOB = new Property<Integer>(UserData.class, "ONLINE_JOB");

  public static final Property<Integer> SEE_RESUME_NOTIFY = new Property<Integer>(UserData.class, "SEE_RESUME_NOTIFY");

  public static final Property<Integer> HISTORY_CHATS = new Property<Integer>(UserData.class, "HISTORY_CHATS");

  public static final Property<Integer> ENTERPRISE_VISIBLE = new Property<Integer>(UserData.class, "ENTERPRISE_VISIBLE");

  public static final Property<Integer> PASSIVE_CHAT = new Property<Integer>(UserData.class, "PASSIVE_CHAT");

  public static final Property<Integer> GET_SCORE = new Property<Integer>(UserData.class, "GET_SCORE");

  public static final Property<Integer> REFRESH_JOB = new Property<Integer>(UserData.class, "REFRESH_JOB");

  public static final Property<Integer> EDIT_VIDEO = new Property<Integer>(UserData.class, "EDIT_VIDEO");

  public static final Property<Integer> UPLOAD_VIDEO = new Property<Integer>(UserData.class, "UPLOAD_VIDEO");

  public static final Property<Integer> CREDIT_VALUE_VISIBLE = new Property<Integer>(UserData.class, "CREDIT_VALUE_VISIBLE");

  public static final Property<Integer> RELEASE_JOB = new Property<Integer>(UserData.class, "RELEASE_JOB");

  public static final Property<Integer> SHARE_ENTERPRISE = new Property<Integer>(UserData.class, "SHARE_ENTERPRISE");

  public static final Property<Integer> TOP_JOB = new Property<Integer>(UserData.class, "TOP_JOB");

  public static final Property<Integer> EDIT_JOB = new Property<Integer>(UserData.class, "EDIT_JOB");

  public static final Property<Integer> INITIATE_CHAT = new Property<Integer>(UserData.class, "INITIATE_CHAT");

  public static final Property<Integer> ENTERPRISE_BEHAVIOR_TYPE = new Property<Integer>(UserData.class, "ENTERPRISE_BEHAVIOR_TYPE");

  /**
   * Last column in every list. Its slot is 80 + start in the insert binder and 81 in the update
   * binder, just before the WHERE id slot.
   */
  public static final Property<String> resumeIsOpen = new Property<String>(UserData.class, "resumeIsOpen");

  /**
   * All 81 column properties, in the same order as the creation query and the full insert query.
   * getAllColumnProperties hands this same array to callers, so writing into it changes it for
   * every user of the adapter.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,isLogin,isCompany,phone,password,passwordMD5,name,companyName,head,gender,birthday,province,city,district,rose,zhiWu,createTime,uid,resumeId,enterpriseId,authmsg,resumeiscompleted,companyiscompleted,ptrIsCompleted,ueasemobname,ceasemobname,auth,resumeiscreated,resumevideoiscreated,jobcount,partTimeJobCount,allPartTimeJobCount,enterprisecompleted,token,spare1,spare2,spare3,spare4,spare5,spare6,activeChatCount,passiveChatCount,releaseJobCount,onLineJobCount,spare7,spare8,spare9,spare10,spare11,spare12,spare13,spare14,spare15,spare16,spare17,spare18,spare19,spare20,SHARE_JOB,ENTERPRISE_EDIT,DELETE_JOB,ENTERPRISE_USER_LOGIN,CONSUME_SCORE,JOB_VISIBLE,ONLINE_JOB,SEE_RESUME_NOTIFY,HISTORY_CHATS,ENTERPRISE_VISIBLE,PASSIVE_CHAT,GET_SCORE,REFRESH_JOB,EDIT_VIDEO,UPLOAD_VIDEO,CREDIT_VALUE_VISIBLE,RELEASE_JOB,SHARE_ENTERPRISE,TOP_JOB,EDIT_JOB,INITIATE_CHAT,ENTERPRISE_BEHAVIOR_TYPE,resumeIsOpen};

  /**
   * The database definition is only passed up to ModelAdapter, which holds it; this class adds no
   * fields of its own.
   */
  public UserData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserData> getModelClass() {
    return UserData.class;
  }

  @Override
  public final UserData newInstance() {
    return new UserData();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      // Each case label is the backtick-quoted column name, and each returns the same static
      // instance listed in ALL_COLUMN_PROPERTIES, so lookups compare equal to the array entries.
      case "`id`": {
        return id;
      }
      case "`isLogin`": {
        return isLogin;
      }
      case "`isCompany`": {
        return isCompany;
      }
      case "`phone`": {
        return phone;
      }
      case "`password`": {
        return password;
      }
      case "`passwordMD5`": {
        return passwordMD5;
      }
      case "`name`": {
        return name;
      }
      case "`companyName`": {
        return companyName;
      }
      case "`head`": {
        return head;
      }
      case "`gender`": {
        return gender;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`province`": {
        return province;
      }
      case "`city`": {
        return city;
      }
      case "`district`": {
        return district;
      }
      case "`rose`": {
        return rose;
      }
      case "`zhiWu`": {
        return zhiWu;
      }
      case "`createTime`": {
        return createTime;
      }
      case "`uid`": {
        return uid;
      }
      case "`resumeId`": {
        return resumeId;
      }
      case "`enterpriseId`": {
        return enterpriseId;
      }
      case "`authmsg`": {
        return authmsg;
      }
      case "`resumeiscompleted`": {
        return resumeiscompleted;
      }
      case "`companyiscompleted`": {
        return companyiscompleted;
      }
      case "`ptrIsCompleted`": {
        return ptrIsCompleted;
      }
      case "`ueasemobname`": {
        return ueasemobname;
      }
      case "`ceasemobname`": {
        return ceasemobname;
      }
      case "`auth`": {
        return auth;
      }
      case "`resumeiscreated`": {
        return resumeiscreated;
      }
      case "`resumevideoiscreated`": {
        return resumevideoiscreated;
      }
      case "`jobcount`": {
        return jobcount;
      }
      case "`partTimeJobCount`": {
        return partTimeJobCount;
      }
      case "`allPartTimeJobCount`": {
        return allPartTimeJobCount;
      }
      case "`enterprisecompleted`": {
        return enterprisecompleted;
      }
      case "`token`": {
        return token;
      }
      case "`spare1`": {
        return spare1;
      }
      case "`spare2`": {
        return spare2;
      }
      case "`spare3`": {
        return spare3;
      }
      case "`spare4`": {
        return spare4;
      }
      case "`spare5`": {
        return spare5;
      }
      case "`spare6`": {
        return spare6;
      }
      case "`activeChatCount`": {
        return activeChatCount;
      }
      case "`passiveChatCount`": {
        return passiveChatCount;
      }
      case "`releaseJobCount`": {
        return releaseJobCount;
      }
      case "`onLineJobCount`": {
        return onLineJobCount;
      }
      case "`spare7`": {
        return spare7;
      }
      case "`spare8`": {
        return spare8;
      }
      case "`spare9`": {
        return spare9;
      }
      case "`spare10`": {
        return spare10;
      }
      case "`spare11`": {
        return spare11;
      }
      case "`spare12`": {
        return spare12;
      }
      case "`spare13`": {
        return spare13;
      }
      case "`spare14`": {
        return spare14;
      }
      case "`spare15`": {
        return spare15;
      }
      case "`spare16`": {
        return spare16;
      }
      case "`spare17`": {
        return spare17;
      }
      case "`spare18`": {
        return spare18;
      }
      case "`spare19`": {
        return spare19;
      }
      case "`spare20`": {
        return spare20;
      }
      case "`SHARE_JOB`": {
        return SHARE_JOB;
      }
      case "`ENTERPRISE_EDIT`": {
        return ENTERPRISE_EDIT;
      }
      case "`DELETE_JOB`": {
        return DELETE_JOB;
      }
      case "`ENTERPRISE_USER_LOGIN`": {
        return ENTERPRISE_USER_LOGIN;
      }
      case "`CONSUME_SCORE`": {
        return CONSUME_SCORE;
      }
      case "`JOB_VISIBLE`": {
        return JOB_VISIBLE;
      }
      case "`ONLINE_JOB`": {
        return ONLINE_JOB;
      }
      case "`SEE_RESUME_NOTIFY`": {
        return SEE_RESUME_NOTIFY;
      }
      case "`HISTORY_CHATS`": {
        return HISTORY_CHATS;
      }
      case "`ENTERPRISE_VISIBLE`": {
        return ENTERPRISE_VISIBLE;
      }
      case "`PASSIVE_CHAT`": {
        return PASSIVE_CHAT;
      }
      case "`GET_SCORE`": {
        return GET_SCORE;
      }
      case "`REFRESH_JOB`": {
        return REFRESH_JOB;
      }
      case "`EDIT_VIDEO`": {
        return EDIT_VIDEO;
      }
      case "`UPLOAD_VIDEO`": {
        return UPLOAD_VIDEO;
      }
      case "`CREDIT_VALUE_VISIBLE`": {
        return CREDIT_VALUE_VISIBLE;
      }
      case "`RELEASE_JOB`": {
        return RELEASE_JOB;
      }
      case "`SHARE_ENTERPRISE`": {
        return SHARE_ENTERPRISE;
      }
      case "`TOP_JOB`": {
        return TOP_JOB;
      }
      case "`EDIT_JOB`": {
        return EDIT_JOB;
      }
      case "`INITIATE_CHAT`": {
        return INITIATE_CHAT;
      }
      case "`ENTERPRISE_BEHAVIOR_TYPE`": {
        return ENTERPRISE_BEHAVIOR_TYPE;
      }
      case "`resumeIsOpen`": {
        return resumeIsOpen;
      }
      // A name that matches no column is rejected with an exception rather than a null return, so
      // callers never get back a missing Property.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserData model, Number id) {
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserData model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserData model) {
    // Booleans are stored as integers; for example, isLogin true is written as 1 and false as 0,
    // which matches the INTEGER column and the getBoolean read in loadFromCursor.
    values.put("`isLogin`", (model.isLogin ? 1 : 0)); 
    values.put("`isCompany`", (model.isCompany ? 1 : 0)); 
    // A null phone yields a null value here, so the column is set to SQL NULL instead of being
    // left out of the ContentValues.
    values.put("`phone`", model.phone != null ? model.phone : null); 
    values.put("`password`", model.password != null ? model.password : null); 
    values.put("`passwordMD5`", model.passwordMD5 != null ? model.passwordMD5 : null); 
    values.put("`name`", model.name != null ? model.name : null); 
    values.put("`companyName`", model.companyName != null ? model.companyName : null); 
    values.put("`head`", model.head != null ? model.head : null); 
    values.put("`gender`", model.gender != null ? model.gender : null); 
    values.put("`birthday`", model.birthday != null ? model.birthday : null); 
    values.put("`province`", model.province != null ? model.province : null); 
    values.put("`city`", model.city != null ? model.city : null); 
    values.put("`district`", model.district != null ? model.district : null); 
    values.put("`rose`", model.rose != null ? model.rose : null); 
    values.put("`zhiWu`", model.zhiWu != null ? model.zhiWu : null); 
    values.put("`createTime`", model.createTime != null ? model.createTime : null); 
    values.put("`uid`", model.uid != null ? model.uid : null); 
    values.put("`resumeId`", model.resumeId != null ? model.resumeId : null); 
    // Numeric fields are put without a null check; ContentValues keeps the value as an Integer.
    values.put("`enterpriseId`", model.enterpriseId); 
    values.put("`authmsg`", model.authmsg != null ? model.authmsg : null); 
    values.put("`resumeiscompleted`", (model.resumeiscompleted ? 1 : 0)); 
    values.put("`companyiscompleted`", (model.companyiscompleted ? 1 : 0)); 
    values.put("`ptrIsCompleted`", model.ptrIsCompleted); 
    values.put("`ueasemobname`", model.ueasemobname != null ? model.ueasemobname : null); 
    values.put("`ceasemobname`", model.ceasemobname != null ? model.ceasemobname : null); 
    values.put("`auth`", model.auth != null ? model.auth : null); 
    values.put("`resumeiscreated`", model.resumeiscreated != null ? model.resumeiscreated : null); 
    values.put("`resumevideoiscreated`", model.resumevideoiscreated != null ? model.resumevideoiscreated : null); 
    values.put("`jobcount`", model.jobcount); 
    values.put("`partTimeJobCount`", model.partTimeJobCount); 
    values.put("`allPartTimeJobCount`", model.allPartTimeJobCount); 
    values.put("`enterprisecompleted`", model.enterprisecompleted); 
    values.put("`token`", model.token != null ? model.token : null); 
    values.put("`spare1`", model.spare1 != null ? model.spare1 : null); 
    values.put("`spare2`", model.spare2 != null ? model.spare2 : null); 
    values.put("`spare3`", model.spare3 != null ? model.spare3 : null); 
    values.put("`spare4`", model.spare4 != null ? model.spare4 : null); 
    values.put("`spare5`", model.spare5 != null ? model.spare5 : null); 
    values.put("`spare6`", model.spare6 != null ? model.spare6 : null); 
    values.put("`activeChatCount`", model.activeChatCount); 
    values.put("`passiveChatCount`", model.passiveChatCount); 
    values.put("`releaseJobCount`", model.releaseJobCount); 
    values.put("`onLineJobCount`", model.onLineJobCount); 
    values.put("`spare7`", model.spare7 != null ? model.spare7 : null); 
    values.put("`spare8`", model.spare8 != null ? model.spare8 : null); 
    values.put("`spare9`", model.spare9 != null ? model.spare9 : null); 
    values.put("`spare10`", model.spare10 != null ? model.spare10 : null); 
    values.put("`spare11`", model.spare11 != null ? model.spare11 : null); 
    values.put("`spare12`", model.spare12 != null ? model.spare12 : null); 
    values.put("`spare13`", model.spare13 != null ? model.spare13 : null); 
    values.put("`spare14`", model.spare14 != null ? model.spare14 : null); 
    values.put("`spare15`", model.spare15 != null ? model.spare15 : null); 
    values.put("`spare16`", model.spare16 != null ? model.spare16 : null); 
    // spare17 is numeric, so unlike its neighbours it takes no null guard.
    values.put("`spare17`", model.spare17); 
    values.put("`spare18`", model.spare18 != null ? model.spare18 : null); 
    values.put("`spare19`", model.spare19 != null ? model.spare19 : null); 
    values.put("`spare20`", model.spare20 != null ? model.spare20 : null); 
    values.put("`SHARE_JOB`", model.SHARE_JOB); 
    values.put("`ENTERPRISE_EDIT`", model.ENTERPRISE_EDIT); 
    values.put("`DELETE_JOB`", model.DELETE_JOB); 
    values.put("`ENTERPRISE_USER_LOGIN`", model.ENTERPRISE_USER_LOGIN); 
    values.put("`CONSUME_SCORE`", model.CONSUME_SCORE); 
    values.put("`JOB_VISIBLE`", model.JOB_VISIBLE); 
    values.put("`ONLINE_JOB`", model.ONLINE_JOB); 
    values.put("`SEE_RESUME_NOTIFY`", model.SEE_RESUME_NOTIFY); 
    values.put("`HISTORY_CHATS`", model.HISTORY_CHATS); 
    values.put("`ENTERPRISE_VISIBLE`", model.ENTERPRISE_VISIBLE); 
    values.put("`PASSIVE_CHAT`", model.PASSIVE_CHAT); 
    values.put("`GET_SCORE`", model.GET_SCORE); 
    values.put("`REFRESH_JOB`", model.REFRESH_JOB); 
    values.put("`EDIT_VIDEO`", model.EDIT_VIDEO); 
    values.put("`UPLOAD_VIDEO`", model.UPLOAD_VIDEO); 
    values.put("`CREDIT_VALUE_VISIBLE`", model.CREDIT_VALUE_VISIBLE); 
    values.put("`RELEASE_JOB`", model.RELEASE_JOB); 
    values.put("`SHARE_ENTERPRISE`", model.SHARE_ENTERPRISE); 
    values.put("`TOP_JOB`", model.TOP_JOB); 
    values.put("`EDIT_JOB`", model.EDIT_JOB); 
    values.put("`INITIATE_CHAT`", model.INITIATE_CHAT); 
    values.put("`ENTERPRISE_BEHAVIOR_TYPE`", model.ENTERPRISE_BEHAVIOR_TYPE); 
    values.put("`resumeIsOpen`", model.resumeIsOpen != null ? model.resumeIsOpen : null); 
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserData model) {
    // id goes in before the other columns; its key differs from all the others, so the later puts
    // cannot overwrite it.
    values.put("`id`", model.id); 
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserData model, int start) {
    // Booleans are bound as 1L or 0L, the same values the ContentValues path writes.
    statement.bindLong(1 + start, (model.isLogin ? 1L : 0L)); 
    statement.bindLong(2 + start, (model.isCompany ? 1L : 0L)); 
    // bindStringOrNull binds SQL NULL when the field is null, so no null check is needed for
    // string columns.
    statement.bindStringOrNull(3 + start, model.phone); 
    statement.bindStringOrNull(4 + start, model.password); 
    statement.bindStringOrNull(5 + start, model.passwordMD5); 
    statement.bindStringOrNull(6 + start, model.name); 
    statement.bindStringOrNull(7 + start, model.companyName); 
    statement.bindStringOrNull(8 + start, model.head); 
    statement.bindStringOrNull(9 + start, model.gender); 
    statement.bindStringOrNull(10 + start, model.birthday); 
    statement.bindStringOrNull(11 + start, model.province); 
    statement.bindStringOrNull(12 + start, model.city); 
    statement.bindStringOrNull(13 + start, model.district); 
    statement.bindStringOrNull(14 + start, model.rose); 
    statement.bindStringOrNull(15 + start, model.zhiWu); 
    statement.bindStringOrNull(16 + start, model.createTime); 
    statement.bindStringOrNull(17 + start, model.uid); 
    statement.bindStringOrNull(18 + start, model.resumeId); 
    // enterpriseId is widened to long for bindLong; the stored INTEGER value reads back unchanged
    // through getIntOrDefault as long as it fits in an int.
    statement.bindLong(19 + start, model.enterpriseId); 
    statement.bindStringOrNull(20 + start, model.authmsg); 
    statement.bindLong(21 + start, (model.resumeiscompleted ? 1L : 0L)); 
    statement.bindLong(22 + start, (model.companyiscompleted ? 1L : 0L)); 
    statement.bindLong(23 + start, model.ptrIsCompleted); 
    statement.bindStringOrNull(24 + start, model.ueasemobname); 
    statement.bindStringOrNull(25 + start, model.ceasemobname); 
    statement.bindStringOrNull(26 + start, model.auth); 
    statement.bindStringOrNull(27 + start, model.resumeiscreated); 
    statement.bindStringOrNull(28 + start, model.resumevideoiscreated); 
    statement.bindLong(29 + start, model.jobcount); 
    statement.bindLong(30 + start, model.partTimeJobCount); 
    statement.bindLong(31 + start, model.allPartTimeJobCount); 
    statement.bindLong(32 + start, model.enterprisecompleted); 
    statement.bindStringOrNull(33 + start, model.token); 
    statement.bindStringOrNull(34 + start, model.spare1); 
    statement.bindStringOrNull(35 + start, model.spare2); 
    statement.bindStringOrNull(36 + start, model.spare3); 
    statement.bindStringOrNull(37 + start, model.spare4); 
    statement.bindStringOrNull(38 + start, model.spare5); 
    statement.bindStringOrNull(39 + start, model.spare6); 
    statement.bindLong(40 + start, model.activeChatCount); 
    statement.bindLong(41 + start, model.passiveChatCount); 
    statement.bindLong(42 + start, model.releaseJobCount); 
    statement.bindLong(43 + start, model.onLineJobCount); 
    statement.bindStringOrNull(44 + start, model.spare7); 
    statement.bindStringOrNull(45 + start, model.spare8); 
    statement.bindStringOrNull(46 + start, model.spare9); 
    statement.bindStringOrNull(47 + start, model.spare10); 
    statement.bindStringOrNull(48 + start, model.spare11); 
    statement.bindStringOrNull(49 + start, model.spare12); 
    statement.bindStringOrNull(50 + start, model.spare13); 
    statement.bindStringOrNull(51 + start, model.spare14); 
    statement.bindStringOrNull(52 + start, model.spare15); 
    statement.bindStringOrNull(53 + start, model.spare16); 
    // spare17 is the only spare column bound as a long.
    statement.bindLong(54 + start, model.spare17); 
    statement.bindStringOrNull(55 + start, model.spare18); 
    statement.bindStringOrNull(56 + start, model.spare19); 
    statement.bindStringOrNull(57 + start, model.spare20); 
    statement.bindLong(58 + start, model.SHARE_JOB); 
    statement.bindLong(59 + start, model.ENTERPRISE_EDIT); 
    statement.bindLong(60 + start, model.DELETE_JOB); 
    statement.bindLong(61 + start, model.ENTERPRISE_USER_LOGIN); 
    statement.bindLong(62 + start, model.CONSUME_SCORE); 
    statement.bindLong(63 + start, model.JOB_VISIBLE); 
    statement.bindLong(64 + start, model.ONLINE_JOB); 
    statement.bindLong(65 + start, model.SEE_RESUME_NOTIFY); 
    statement.bindLong(66 + start, model.HISTORY_CHATS); 
    statement.bindLong(67 + start, model.ENTERPRISE_VISIBLE); 
    statement.bindLong(68 + start, model.PASSIVE_CHAT); 
    statement.bindLong(69 + start, model.GET_SCORE); 
    statement.bindLong(70 + start, model.REFRESH_JOB); 
    statement.bindLong(71 + start, model.EDIT_VIDEO); 
    statement.bindLong(72 + start, model.UPLOAD_VIDEO); 
    statement.bindLong(73 + start, model.CREDIT_VALUE_VISIBLE); 
    statement.bindLong(74 + start, model.RELEASE_JOB); 
    statement.bindLong(75 + start, model.SHARE_ENTERPRISE); 
    statement.bindLong(76 + start, model.TOP_JOB); 
    statement.bindLong(77 + start, model.EDIT_JOB); 
    statement.bindLong(78 + start, model.INITIATE_CHAT); 
    statement.bindLong(79 + start, model.ENTERPRISE_BEHAVIOR_TYPE); 
    // Highest slot used, 80 + start; its index must equal the placeholder count of whichever
    // insert query is in use.
    statement.bindStringOrNull(80 + start, model.resumeIsOpen); 
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserData model) {
    // Slot 1 is fixed here, which is why the insert binder is called with start 1 and not 0.
    statement.bindLong(1 , model.id); 
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserData model) {
    // Setting id to its own value keeps the row's key unchanged while the SET list still covers
    // every column.
    statement.bindLong(1 , model.id); 
    statement.bindLong(2 , (model.isLogin ? 1L : 0L)); 
    statement.bindLong(3 , (model.isCompany ? 1L : 0L)); 
    statement.bindStringOrNull(4 , model.phone); 
    statement.bindStringOrNull(5 , model.password); 
    statement.bindStringOrNull(6 , model.passwordMD5); 
    statement.bindStringOrNull(7 , model.name); 
    statement.bindStringOrNull(8 , model.companyName); 
    statement.bindStringOrNull(9 , model.head); 
    statement.bindStringOrNull(10 , model.gender); 
    statement.bindStringOrNull(11 , model.birthday); 
    statement.bindStringOrNull(12 , model.province); 
    statement.bindStringOrNull(13 , model.city); 
    statement.bindStringOrNull(14 , model.district); 
    statement.bindStringOrNull(15 , model.rose); 
    statement.bindStringOrNull(16 , model.zhiWu); 
    statement.bindStringOrNull(17 , model.createTime); 
    statement.bindStringOrNull(18 , model.uid); 
    statement.bindStringOrNull(19 , model.resumeId); 
    statement.bindLong(20 , model.enterpriseId); 
    statement.bindStringOrNull(21 , model.authmsg); 
    statement.bindLong(22 , (model.resumeiscompleted ? 1L : 0L)); 
    statement.bindLong(23 , (model.companyiscompleted ? 1L : 0L)); 
    statement.bindLong(24 , model.ptrIsCompleted); 
    statement.bindStringOrNull(25 , model.ueasemobname); 
    statement.bindStringOrNull(26 , model.ceasemobname); 
    statement.bindStringOrNull(27 , model.auth); 
    statement.bindStringOrNull(28 , model.resumeiscreated); 
    statement.bindStringOrNull(29 , model.resumevideoiscreated); 
    statement.bindLong(30 , model.jobcount); 
    statement.bindLong(31 , model.partTimeJobCount); 
    statement.bindLong(32 , model.allPartTimeJobCount); 
    statement.bindLong(33 , model.enterprisecompleted); 
    statement.bindStringOrNull(34 , model.token); 
    statement.bindStringOrNull(35 , model.spare1); 
    statement.bindStringOrNull(36 , model.spare2); 
    statement.bindStringOrNull(37 , model.spare3); 
    statement.bindStringOrNull(38 , model.spare4); 
    statement.bindStringOrNull(39 , model.spare5); 
    statement.bindStringOrNull(40 , model.spare6); 
    statement.bindLong(41 , model.activeChatCount); 
    statement.bindLong(42 , model.passiveChatCount); 
    statement.bindLong(43 , model.releaseJobCount); 
    statement.bindLong(44 , model.onLineJobCount); 
    statement.bindStringOrNull(45 , model.spare7); 
    statement.bindStringOrNull(46 , model.spare8); 
    statement.bindStringOrNull(47 , model.spare9); 
    statement.bindStringOrNull(48 , model.spare10); 
    statement.bindStringOrNull(49 , model.spare11); 
    statement.bindStringOrNull(50 , model.spare12); 
    statement.bindStringOrNull(51 , model.spare13); 
    statement.bindStringOrNull(52 , model.spare14); 
    statement.bindStringOrNull(53 , model.spare15); 
    statement.bindStringOrNull(54 , model.spare16); 
    statement.bindLong(55 , model.spare17); 
    statement.bindStringOrNull(56 , model.spare18); 
    statement.bindStringOrNull(57 , model.spare19); 
    statement.bindStringOrNull(58 , model.spare20); 
    statement.bindLong(59 , model.SHARE_JOB); 
    statement.bindLong(60 , model.ENTERPRISE_EDIT); 
    statement.bindLong(61 , model.DELETE_JOB); 
    statement.bindLong(62 , model.ENTERPRISE_USER_LOGIN); 
    statement.bindLong(63 , model.CONSUME_SCORE); 
    statement.bindLong(64 , model.JOB_VISIBLE); 
    statement.bindLong(65 , model.ONLINE_JOB); 
    statement.bindLong(66 , model.SEE_RESUME_NOTIFY); 
    statement.bindLong(67 , model.HISTORY_CHATS); 
    statement.bindLong(68 , model.ENTERPRISE_VISIBLE); 
    statement.bindLong(69 , model.PASSIVE_CHAT); 
    statement.bindLong(70 , model.GET_SCORE); 
    statement.bindLong(71 , model.REFRESH_JOB); 
    statement.bindLong(72 , model.EDIT_VIDEO); 
    statement.bindLong(73 , model.UPLOAD_VIDEO); 
    statement.bindLong(74 , model.CREDIT_VALUE_VISIBLE); 
    statement.bindLong(75 , model.RELEASE_JOB); 
    statement.bindLong(76 , model.SHARE_ENTERPRISE); 
    statement.bindLong(77 , model.TOP_JOB); 
    statement.bindLong(78 , model.EDIT_JOB); 
    statement.bindLong(79 , model.INITIATE_CHAT); 
    statement.bindLong(80 , model.ENTERPRISE_BEHAVIOR_TYPE); 
    statement.bindStringOrNull(81 , model.resumeIsOpen); 
    // The WHERE id, bound separately from slot 1 even though it is the same value, because SQL
    // placeholders are numbered per position.
    statement.bindLong(82 , model.id); 
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserData model) {
    statement.bindLong(1 , model.id); 
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserData model) {
    // The key is read first, so a projection without id leaves the model with the helper's default
    // key.
    model.id = cursor.getIntOrDefault("id");
    // Booleans use an explicit index check: getColumnIndex gives -1 for a column absent from the
    // projection, and both that case and SQL NULL set the field to false.
    int index_isLogin = cursor.getColumnIndex("isLogin");
    if(index_isLogin != -1 && !cursor.isNull(index_isLogin)) {
      // getBoolean reads the stored integer, so the 1 written by the bind methods comes back as
      // true.
      model.isLogin = cursor.getBoolean(index_isLogin);
    } else {
      model.isLogin = false;
    }
    int index_isCompany = cursor.getColumnIndex("isCompany");
    if(index_isCompany != -1 && !cursor.isNull(index_isCompany)) {
      model.isCompany = cursor.getBoolean(index_isCompany);
    } else {
      model.isCompany = false;
    }
    // String columns come back as null when missing or NULL, matching how a null field was stored.
    model.phone = cursor.getStringOrDefault("phone");
    model.password = cursor.getStringOrDefault("password");
    model.passwordMD5 = cursor.getStringOrDefault("passwordMD5");
    model.name = cursor.getStringOrDefault("name");
    model.companyName = cursor.getStringOrDefault("companyName");
    model.head = cursor.getStringOrDefault("head");
    model.gender = cursor.getStringOrDefault("gender");
    model.birthday = cursor.getStringOrDefault("birthday");
    model.province = cursor.getStringOrDefault("province");
    model.city = cursor.getStringOrDefault("city");
    model.district = cursor.getStringOrDefault("district");
    model.rose = cursor.getStringOrDefault("rose");
    model.zhiWu = cursor.getStringOrDefault("zhiWu");
    model.createTime = cursor.getStringOrDefault("createTime");
    model.uid = cursor.getStringOrDefault("uid");
    model.resumeId = cursor.getStringOrDefault("resumeId");
    // Integer columns fall back to the int default when missing or NULL, so a stored NULL cannot
    // be told apart from that default after loading.
    model.enterpriseId = cursor.getIntOrDefault("enterpriseId");
    model.authmsg = cursor.getStringOrDefault("authmsg");
    int index_resumeiscompleted = cursor.getColumnIndex("resumeiscompleted");
    if(index_resumeiscompleted != -1 && !cursor.isNull(index_resumeiscompleted)) {
      model.resumeiscompleted = cursor.getBoolean(index_resumeiscompleted);
    } else {
      model.resumeiscompleted = false;
    }
    int index_companyiscompleted = cursor.getColumnIndex("companyiscompleted");
    if(index_companyiscompleted != -1 && !cursor.isNull(index_companyiscompleted)) {
      model.companyiscompleted = cursor.getBoolean(index_companyiscompleted);
    } else {
      model.companyiscompleted = false;
    }
    model.ptrIsCompleted = cursor.getIntOrDefault("ptrIsCompleted");
    model.ueasemobname = cursor.getStringOrDefault("ueasemobname");
    model.ceasemobname = cursor.getStringOrDefault("ceasemobname");
    model.auth = cursor.getStringOrDefault("auth");
    model.resumeiscreated = cursor.getStringOrDefault("resumeiscreated");
    model.resumevideoiscreated = cursor.getStringOrDefault("resumevideoiscreated");
    model.jobcount = cursor.getIntOrDefault("jobcount");
    model.partTimeJobCount = cursor.getIntOrDefault("partTimeJobCount");
    model.allPartTimeJobCount = cursor.getIntOrDefault("allPartTimeJobCount");
    model.enterprisecompleted = cursor.getIntOrDefault("enterprisecompleted");
    model.token = cursor.getStringOrDefault("token");
    model.spare1 = cursor.getStringOrDefault("spare1");
    model.spare2 = cursor.getStringOrDefault("spare2");
    model.spare3 = cursor.getStringOrDefault("spare3");
    model.spare4 = cursor.getStringOrDefault("spare4");
    model.spare5 = cursor.getStringOrDefault("spare5");
    model.spare6 = cursor.getStringOrDefault("spare6");
    model.activeChatCount = cursor.getIntOrDefault("activeChatCount");
    model.passiveChatCount = cursor.getIntOrDefault("passiveChatCount");
    model.releaseJobCount = cursor.getIntOrDefault("releaseJobCount");
    model.onLineJobCount = cursor.getIntOrDefault("onLineJobCount");
    model.spare7 = cursor.getStringOrDefault("spare7");
    model.spare8 = cursor.getStringOrDefault("spare8");
    model.spare9 = cursor.getStringOrDefault("spare9");
    model.spare10 = cursor.getStringOrDefault("spare10");
    model.spare11 = cursor.getStringOrDefault("spare11");
    model.spare12 = cursor.getStringOrDefault("spare12");
    model.spare13 = cursor.getStringOrDefault("spare13");
    model.spare14 = cursor.getStringOrDefault("spare14");
    model.spare15 = cursor.getStringOrDefault("spare15");
    model.spare16 = cursor.getStringOrDefault("spare16");
    // Read as an int to match spare17's INTEGER column; reading it with a string getter would not
    // match how it was bound.
    model.spare17 = cursor.getIntOrDefault("spare17");
    model.spare18 = cursor.getStringOrDefault("spare18");
    model.spare19 = cursor.getStringOrDefault("spare19");
    model.spare20 = cursor.getStringOrDefault("spare20");
    model.SHARE_JOB = cursor.getIntOrDefault("SHARE_JOB");
    model.ENTERPRISE_EDIT = cursor.getIntOrDefault("ENTERPRISE_EDIT");
    model.DELETE_JOB = cursor.getIntOrDefault("DELETE_JOB");
    model.ENTERPRISE_USER_LOGIN = cursor.getIntOrDefault("ENTERPRISE_USER_LOGIN");
    model.CONSUME_SCORE = cursor.getIntOrDefault("CONSUME_SCORE");
    model.JOB_VISIBLE = cursor.getIntOrDefault("JOB_VISIBLE");
    model.ONLINE_JOB = cursor.getIntOrDefault("ONLINE_JOB");
    model.SEE_RESUME_NOTIFY = cursor.getIntOrDefault("SEE_RESUME_NOTIFY");
    model.HISTORY_CHATS = cursor.getIntOrDefault("HISTORY_CHATS");
    model.ENTERPRISE_VISIBLE = cursor.getIntOrDefault("ENTERPRISE_VISIBLE");
    model.PASSIVE_CHAT = cursor.getIntOrDefault("PASSIVE_CHAT");
    model.GET_SCORE = cursor.getIntOrDefault("GET_SCORE");
    model.REFRESH_JOB = cursor.getIntOrDefault("REFRESH_JOB");
    model.EDIT_VIDEO = cursor.getIntOrDefault("EDIT_VIDEO");
    model.UPLOAD_VIDEO = cursor.getIntOrDefault("UPLOAD_VIDEO");
    model.CREDIT_VALUE_VISIBLE = cursor.getIntOrDefault("CREDIT_VALUE_VISIBLE");
    model.RELEASE_JOB = cursor.getIntOrDefault("RELEASE_JOB");
    model.SHARE_ENTERPRISE = cursor.getIntOrDefault("SHARE_ENTERPRISE");
    model.TOP_JOB = cursor.getIntOrDefault("TOP_JOB");
    model.EDIT_JOB = cursor.getIntOrDefault("EDIT_JOB");
    model.INITIATE_CHAT = cursor.getIntOrDefault("INITIATE_CHAT");
    model.ENTERPRISE_BEHAVIOR_TYPE = cursor.getIntOrDefault("ENTERPRISE_BEHAVIOR_TYPE");
    // Last column read. The order of reads here has no effect on the result, since each read is by
    // name.
    model.resumeIsOpen = cursor.getStringOrDefault("resumeIsOpen");
  }

  @Override
  public final boolean exists(UserData model, DatabaseWrapper wrapper) {
    // The && short-circuit means no query is run unless model.id is positive.
    return model.id > 0 && SQLite.selectCountOf()
    .from(UserData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserData`(`id`,`isLogin`,`isCompany`,`phone`,`password`,`passwordMD5`,`name`,`companyName`,`head`,`gender`,`birthday`,`province`,`city`,`district`,`rose`,`zhiWu`,`createTime`,`uid`,`resumeId`,`enterpriseId`,`authmsg`,`resumeiscompleted`,`companyiscompleted`,`ptrIsCompleted`,`ueasemobname`,`ceasemobname`,`auth`,`resumeiscreated`,`resumevideoiscreated`,`jobcount`,`partTimeJobCount`,`allPartTimeJobCount`,`enterprisecompleted`,`token`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`activeChatCount`,`passiveChatCount`,`releaseJobCount`,`onLineJobCount`,`spare7`,`spare8`,`spare9`,`spare10`,`spare11`,`spare12`,`spare13`,`spare14`,`spare15`,`spare16`,`spare17`,`spare18`,`spare19`,`spare20`,`SHARE_JOB`,`ENTERPRISE_EDIT`,`DELETE_JOB`,`ENTERPRISE_USER_LOGIN`,`CONSUME_SCORE`,`JOB_VISIBLE`,`ONLINE_JOB`,`SEE_RESUME_NOTIFY`,`HISTORY_CHATS`,`ENTERPRISE_VISIBLE`,`PASSIVE_CHAT`,`GET_SCORE`,`REFRESH_JOB`,`EDIT_VIDEO`,`UPLOAD_VIDEO`,`CREDIT_VALUE_VISIBLE`,`RELEASE_JOB`,`SHARE_ENTERPRISE`,`TOP_JOB`,`EDIT_JOB`,`INITIATE_CHAT`,`ENTERPRISE_BEHAVIOR_TYPE`,`resumeIsOpen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isLogin` INTEGER, `isCompany` INTEGER, `phone` TEXT, `password` TEXT, `passwordMD5` TEXT, `name` TEXT, `companyName` TEXT, `head` TEXT, `gender` TEXT, `birthday` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `rose` TEXT, `zhiWu` TEXT, `createTime` TEXT, `uid` TEXT, `resumeId` TEXT, `enterpriseId` INTEGER, `authmsg` TEXT, `resumeiscompleted` INTEGER, `companyiscompleted` INTEGER, `ptrIsCompleted` INTEGER, `ueasemobname` TEXT, `ceasemobname` TEXT, `auth` TEXT, `resumeiscreated` TEXT, `resumevideoiscreated` TEXT, `jobcount` INTEGER, `partTimeJobCount` INTEGER, `allPartTimeJobCount` INTEGER, `enterprisecompleted` INTEGER, `token` TEXT, `spare1` TEXT, `spare2` TEXT, `spare3` TEXT, `spare4` TEXT, `spare5` TEXT, `spare6` TEXT, `activeChatCount` INTEGER, `passiveChatCount` INTEGER, `releaseJobCount` INTEGER, `onLineJobCount` INTEGER, `spare7` TEXT, `spare8` TEXT, `spare9` TEXT, `spare10` TEXT, `spare11` TEXT, `spare12` TEXT, `spare13` TEXT, `spare14` TEXT, `spare15` TEXT, `spare16` TEXT, `spare17` INTEGER, `spare18` TEXT, `spare19` TEXT, `spare20` TEXT, `SHARE_JOB` INTEGER, `ENTERPRISE_EDIT` INTEGER, `DELETE_JOB` INTEGER, `ENTERPRISE_USER_LOGIN` INTEGER, `CONSUME_SCORE` INTEGER, `JOB_VISIBLE` INTEGER, `ONLINE_JOB` INTEGER, `SEE_RESUME_NOTIFY` INTEGER, `HISTORY_CHATS` INTEGER, `ENTERPRISE_VISIBLE` INTEGER, `PASSIVE_CHAT` INTEGER, `GET_SCORE` INTEGER, `REFRESH_JOB` INTEGER, `EDIT_VIDEO` INTEGER, `UPLOAD_VIDEO` INTEGER, `CREDIT_VALUE_VISIBLE` INTEGER, `RELEASE_JOB` INTEGER, `SHARE_ENTERPRISE` INTEGER, `TOP_JOB` INTEGER, `EDIT_JOB` INTEGER, `INITIATE_CHAT` INTEGER, `ENTERPRISE_BEHAVIOR_TYPE` INTEGER, `resumeIsOpen` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserData` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UserData`(`isLogin`,`isCompany`,`phone`,`password`,`passwordMD5`,`name`,`companyName`,`head`,`gender`,`birthday`,`province`,`city`,`district`,`rose`,`zhiWu`,`createTime`,`uid`,`resumeId`,`enterpriseId`,`authmsg`,`resumeiscompleted`,`companyiscompleted`,`ptrIsCompleted`,`ueasemobname`,`ceasemobname`,`auth`,`resumeiscreated`,`resumevideoiscreated`,`jobcount`,`partTimeJobCount`,`allPartTimeJobCount`,`enterprisecompleted`,`token`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`activeChatCount`,`passiveChatCount`,`releaseJobCount`,`onLineJobCount`,`spare7`,`spare8`,`spare9`,`spare10`,`spare11`,`spare12`,`spare13`,`spare14`,`spare15`,`spare16`,`spare17`,`spare18`,`spare19`,`spare20`,`SHARE_JOB`,`ENTERPRISE_EDIT`,`DELETE_JOB`,`ENTERPRISE_USER_LOGIN`,`CONSUME_SCORE`,`JOB_VISIBLE`,`ONLINE_JOB`,`SEE_RESUME_NOTIFY`,`HISTORY_CHATS`,`ENTERPRISE_VISIBLE`,`PASSIVE_CHAT`,`GET_SCORE`,`REFRESH_JOB`,`EDIT_VIDEO`,`UPLOAD_VIDEO`,`CREDIT_VALUE_VISIBLE`,`RELEASE_JOB`,`SHARE_ENTERPRISE`,`TOP_JOB`,`EDIT_JOB`,`INITIATE_CHAT`,`ENTERPRISE_BEHAVIOR_TYPE`,`resumeIsOpen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`UserData`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserData` SET `id`=?,`isLogin`=?,`isCompany`=?,`phone`=?,`password`=?,`passwordMD5`=?,`name`=?,`companyName`=?,`head`=?,`gender`=?,`birthday`=?,`province`=?,`city`=?,`district`=?,`rose`=?,`zhiWu`=?,`createTime`=?,`uid`=?,`resumeId`=?,`enterpriseId`=?,`authmsg`=?,`resumeiscompleted`=?,`companyiscompleted`=?,`ptrIsCompleted`=?,`ueasemobname`=?,`ceasemobname`=?,`auth`=?,`resumeiscreated`=?,`resumevideoiscreated`=?,`jobcount`=?,`partTimeJobCount`=?,`allPartTimeJobCount`=?,`enterprisecompleted`=?,`token`=?,`spare1`=?,`spare2`=?,`spare3`=?,`spare4`=?,`spare5`=?,`spare6`=?,`activeChatCount`=?,`passiveChatCount`=?,`releaseJobCount`=?,`onLineJobCount`=?,`spare7`=?,`spare8`=?,`spare9`=?,`spare10`=?,`spare11`=?,`spare12`=?,`spare13`=?,`spare14`=?,`spare15`=?,`spare16`=?,`spare17`=?,`spare18`=?,`spare19`=?,`spare20`=?,`SHARE_JOB`=?,`ENTERPRISE_EDIT`=?,`DELETE_JOB`=?,`ENTERPRISE_USER_LOGIN`=?,`CONSUME_SCORE`=?,`JOB_VISIBLE`=?,`ONLINE_JOB`=?,`SEE_RESUME_NOTIFY`=?,`HISTORY_CHATS`=?,`ENTERPRISE_VISIBLE`=?,`PASSIVE_CHAT`=?,`GET_SCORE`=?,`REFRESH_JOB`=?,`EDIT_VIDEO`=?,`UPLOAD_VIDEO`=?,`CREDIT_VALUE_VISIBLE`=?,`RELEASE_JOB`=?,`SHARE_ENTERPRISE`=?,`TOP_JOB`=?,`EDIT_JOB`=?,`INITIATE_CHAT`=?,`ENTERPRISE_BEHAVIOR_TYPE`=?,`resumeIsOpen`=? WHERE `id`=?";
  }
}
