/*
 * Keeps the app's local settings and small cached records in one private SharedPreferences file,
 * behind a process-wide singleton that init must create before getInstance is called. Most methods
 * are plain pairs: the setter writes one key through a single shared Editor, and the getter reads
 * it back with a fixed default, so a key never written returns that default. The phone, WeChat and
 * interview sections instead keep a JSON array of string maps. Each save reads the whole list,
 * appends one map and rewrites it, and each lookup scans the list so the last matching map wins.
 * Model objects are stored as Gson JSON text, and clear wipes every key in the file.
 */
package com.obtenex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obtenex.model.JobManageModel;
import com.obtenex.model.ResumeModel;
import com.obtenex.ui.bean.ReleasePartTimeJobsModel;
import com.obtenex.ui.bean.ShangshabanCompanyReleaseModel;
import com.obtenex.ui.bean.ShangshabanMyResumeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceManager {

	/**
	 * Name of the one preferences file that holds every key in this class. Keys from all sections
	 * share one namespace, so clear() empties them all together.
	 */
	public static final String PREFERENCE_NAME = "default";
	/**
	 * Assigned only in the constructor. Because it is static, every getter reads through this same
	 * SharedPreferences object for the life of the process.
	 */
	private static SharedPreferences mSharedPreferences;
	/**
	 * Null until init runs. getInstance throws while it is null.
	 */
	private static PreferenceManager mPreferencemManager;
	/**
	 * One Editor reused for every write. A setter stages its value and then calls commit or apply,
	 * which flushes everything staged on this editor at that moment, not only that setter's key.
	 */
	private static SharedPreferences.Editor editor;

	private PreferenceManager(Context context) {
		// MODE_PRIVATE limits the file to this app. The constructor is private, so init is the
		// only path that runs it.
		mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		editor = mSharedPreferences.edit();
	}

	public static synchronized void init(Context context) {
		// Later calls are ignored once an instance exists, so only the first context passed is
		// used. synchronized stops two racing first calls from building two instances.
		if (mPreferencemManager == null) {
			mPreferencemManager = new PreferenceManager(context);
		}
	}

	/**
	 * 单例模式，获取instance实例
	 *
	 * @return
	 */
	public static synchronized PreferenceManager getInstance() {
		// Throws a RuntimeException instead of returning null, so init must have run before any
		// caller asks for the instance.
		if (mPreferencemManager == null) {
			throw new RuntimeException("please init first!");
		}
		return mPreferencemManager;
	}
	//====================================================================================

	//------------------求职者求职期望-----------------------

	public void setJobPositionUser(String jobPosition) {
		// commit writes synchronously and returns a success flag, which is ignored here. Most
		// later setters use apply, which queues the disk write and returns at once. In both cases
		// getters see the new value immediately.
		editor.putString("user_position", jobPosition);
		editor.commit();
	}

	public String getJobPositionUser() {
		// Returns an empty string when the key was never written or was removed. Passing null to a
		// String setter removes the key, because putString with null acts as remove.
		return mSharedPreferences.getString("user_position", "");
	}

	public void setJobPosition1User(String jobPosition) {
		editor.putString("user_position1", jobPosition);
		editor.commit();
	}

	public String getJobPosition1User() {
		return mSharedPreferences.getString("user_position1", "");
	}

	public void setJobIdUser(int jobId) {
		editor.putInt("user_jobId", jobId);
		editor.commit();
	}

	public int getJobIdUser() {
		// 0 is both the default and a storable id, so callers cannot tell an unset id from a
		// stored 0.
		return mSharedPreferences.getInt("user_jobId", 0);
	}
	//====================================================================================

	//------------------频道页设置-----------------------

	public void setJobPositionChannel(String jobPosition) {
		editor.putString("channel_position", jobPosition);
		// This channel setter uses commit; the other channel setters below use apply.
		editor.commit();
	}

	public String getJobPositionChannel() {
		return mSharedPreferences.getString("channel_position", "");
	}

	public void setJobIdChannel(int jobId) {
		editor.putInt("channel_jobId", jobId);
		// apply queues the disk write; the in-memory value is readable right away.
		editor.apply();
	}

	public int getJobIdChannel() {
		return mSharedPreferences.getInt("channel_jobId", 0);
	}

	public void setJobPosition1Channel(String jobPosition) {
		editor.putString("channel_position1", jobPosition);
		editor.apply();
	}

	public String getJobPosition1Channel() {
		return mSharedPreferences.getString("channel_position1", "");
	}
	//====================================================================================

	//------------------引导页求职期望-----------------------

	public void setJobPositionGuide(String jobPosition) {
		editor.putString("guide_position", jobPosition);
		// The guide keys are separate from the user and channel keys, so each screen keeps its own
		// selection.
		editor.apply();
	}

	public String getJobPositionGuide() {
		return mSharedPreferences.getString("guide_position", "");
	}

	public void setJobPosition1Guide(String jobPosition) {
		editor.putString("guide_position1", jobPosition);
		editor.apply();
	}

	public String getJobPosition1Guide() {
		return mSharedPreferences.getString("guide_position1", "");
	}

	public void setJobPositionIdGuide(int jobId) {
		editor.putInt("guide_positionId", jobId);
		editor.apply();
	}

	public int getJobPositionIdGuide() {
		// Returns 0 when no guide position id has been stored.
		return mSharedPreferences.getInt("guide_positionId", 0);
	}

	public void setJobPositionId1Guide(int jobId) {
		editor.putInt("guide_positionId1", jobId);
		editor.apply();
	}

	public int getJobPositionId1Guide() {
		return mSharedPreferences.getInt("guide_positionId1", 0);
	}
	//====================================================================================

	//------------------企业职位发布-----------------------

	public void setEnterpriseJobPosition(String jobPosition) {
		editor.putString("job_position", jobPosition);
		// Stored under job_position, which removeEnterpriseJobPosition deletes.
		editor.apply();
	}

	public String getEnterpriseJobPosition() {
		return mSharedPreferences.getString("job_position", "");
	}

	public void setEnterpriseJobPosition1(String jobPosition) {
		editor.putString("job_position1", jobPosition);
		editor.apply();
	}

	public String getEnterpriseJobPosition1() {
		return mSharedPreferences.getString("job_position1", "");
	}

	public void removeEnterpriseJobPosition() {
		// Removes only job_position. job_position1, job_id and the other posting keys stay, and
		// job_id, contact and job_name have their own remove methods.
		editor.remove("job_position");
		editor.apply();
	}

	public void setEnterpriseJobId(int jobId) {
		editor.putInt("job_id", jobId);
		editor.apply();
	}

	public int getEnterpriseJobId() {
		return mSharedPreferences.getInt("job_id", 0);
	}

	public void setPartTimeJobId(int jobId) {
		// Part-time ids use their own keys, so they never overwrite job_id.
		editor.putInt("part_time_job_id", jobId);
		editor.apply();
	}

	public int getPartTimeJobId() {
		return mSharedPreferences.getInt("part_time_job_id", 0);
	}
	public void setPartTimeChannelJobId(int jobId) {
		editor.putInt("part_time_channel_job_id", jobId);
		editor.apply();
	}

	public int getPartTimeChannelJobId() {
		return mSharedPreferences.getInt("part_time_channel_job_id", 0);
	}

	public void removeEnterpriseJobId() {
		editor.remove("job_id");
		editor.apply();
	}

	public void setEnterpriseContact(String jobContact) {
		editor.putString("contact", jobContact);
		editor.apply();
	}

	public String getEnterpriseContact() {
		return mSharedPreferences.getString("contact", "");
	}

	public void setEnterpriseInviteAddress(String inviteAddress) {
		editor.putString("inviteAddress", inviteAddress);
		editor.apply();
	}

	public String getEnterpriseInviteAddress() {
		return mSharedPreferences.getString("inviteAddress", "");
	}

	public void removeEnterpriseContact() {
		editor.remove("contact");
		editor.apply();
	}

	public void setEnterpriseJobName(String jobName) {
		editor.putString("job_name", jobName);
		editor.apply();
	}

	public String getEnterpriseJobName() {
		return mSharedPreferences.getString("job_name", "");
	}
	//====================================================================================

	//------------------简历设置-----------------------

	public void setMyLiangDian(String liangdian) {
		editor.putString("liangdian", liangdian);
		editor.apply();
	}

	public String getMyLiangDian() {
		// Unlike most String getters here, the default is null, so callers must handle null when
		// nothing has been saved.
		return mSharedPreferences.getString("liangdian", null);
	}

	public void setMyExpect(String expect) {
		editor.putString("expect", expect);
		editor.apply();
	}

	public String getMyExpect() {
		// Also defaults to null rather than an empty string.
		return mSharedPreferences.getString("expect", null);
	}
	//====================================================================================

	//------------------地址-----------------------

	public void setMyLat(String lat) {
		editor.putString("lat", lat);
		editor.apply();
	}
	public void setRegular(String regular) {
		editor.putString("regular", regular);
		editor.apply();
	}
	public String getRegular() {
		return mSharedPreferences.getString("regular", "");
	}

	public String getMyLat() {
		// Coordinates are kept as text. When no location has been saved, the default is the string
		// "0", not an empty string.
		return mSharedPreferences.getString("lat", "0");
	}

	public void setMyLng(String lng) {
		editor.putString("lng", lng);
		editor.apply();
	}

	public void setMemberShipLevel(int level) {
		editor.putInt("memberShipLevel", level);
		editor.apply();
	}
	public int getMemberShipLevel() {
		return mSharedPreferences.getInt("memberShipLevel", 0);
	}

	public void setVideoShow(boolean isShow) {
		editor.putBoolean("isShow", isShow);
		editor.apply();
	}
	public boolean getVideoShow() {
		// Defaults to true, so the flag reads as on until false is stored. Only this pair uses the
		// key isShow.
		return mSharedPreferences.getBoolean("isShow", true);
	}

	public String getMyLng() {
		return mSharedPreferences.getString("lng", "0");
	}

	public void setLocationAddress(String address) {
		editor.putString("address", address);
		editor.apply();
	}

	public String getMyLocationAddress() {
		return mSharedPreferences.getString("address", "");
	}

	public void setShareScore(String share_score) {
		editor.putString("share_score", share_score);
		editor.apply();
	}

	public String getShareScore() {
		// Default is the string "0" rather than empty.
		return mSharedPreferences.getString("share_score", "0");
	}

	public void setRegion(String region) {
		editor.putString("region", region);
		editor.apply();
	}

	public String getRegion() {
		return mSharedPreferences.getString("region", "");
	}
	public void removeEnterpriseJobName() {
		editor.remove("job_name");
		editor.apply();
	}
	//====================================================================================

	//------------------是否交换电话-----------------------

	// 更新交换的手机号
	public void saveExchangedPhone(String name, String telNumber,
								   String companyName, String msgId, String companyInviterStatus,String telExchangeTime) {
		// Loads the maps already stored for this companyName and msgId pair. With none stored,
		// this is an empty list, so the first save writes a one-element array.
		List<Map<String, String>> preNameList = getExchangedPhoneList(companyName, msgId);
		// Each call appends one new map and never replaces or removes older ones, so the array
		// grows by one object per save. The getters rely on the last match winning. Example:
		// saving A with 111 and state s1, then A with 222 and a null state, stores [{A:111,
		// Astate:s1}, {A:222}]. getPhoneByNameFromSP then returns 222, while
		// getPhoneStateByNameFromSP still returns s1 from the first map.
		Map<String, String> map = new HashMap<String, String>();
		map.put(name, telNumber);
        // Status and time are optional. A null adds no key, so an older map's status or time stays
        // the latest one found.
        if (companyInviterStatus!=null){
            map.put(name+"state", companyInviterStatus);
        }
        if (telExchangeTime!=null){
            map.put(name+"time", telExchangeTime);
        }
		Log.e("PrefLog", "saveExchangedPhone: 1"+name+"time"+companyName+"---"+telExchangeTime);
		preNameList.add(map);

		// Rebuilds the whole array from the list and writes it back, so every save reads and
		// rewrites the full key.
		JSONArray jArray = new JSONArray();
		for (int i = 0; i < preNameList.size(); i++) {
			Iterator<Map.Entry<String, String>> it = preNameList.get(i).entrySet()
					.iterator();
			JSONObject json_obj = new JSONObject();
			while (it.hasNext()) {
				Map.Entry<String, String> entry = it.next();
				String key = entry.getKey();
				String value = entry.getValue();
				try {
					// A key that JSONObject rejects is only logged, and the rest of the map is
					// still written. A null value removes the key from the object, so a null
					// telNumber leaves no number for that name.
					json_obj.put(key, value);
				} catch (JSONException e) {
					Log.i("JSONException", "saveInfo: " + e.toString());
				}
			}
			jArray.put(json_obj);
		}

		// The key joins the prefix, companyName, an underscore and msgId with no escaping, and a
		// null argument becomes the text null. For companyName X and msgId 7 the key is
		// name_phoneX_7, which must match the key getExchangedPhoneList builds.
		editor.putString("name_phone" + companyName + "_" + msgId, jArray.toString());
		editor.apply();
	}
	// 更新微信交换时间
	public void saveWechatTime(String type, String wechatTime) {
		// Each type gets its own key: wechat_time followed by the type. getWechatTime returns an
		// empty string for a type never saved.
		editor.putString("wechat_time" + type, wechatTime);
		editor.apply();
	}
	// 获取微信交换时间
	public String getWechatTime(String type) {
		String time = mSharedPreferences.getString("wechat_time" + type, "");

		return time;
	}

	// 获取交换的手机号
	public List<Map<String, String>> getExchangedPhoneList(String companyName, String msgId) {
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		// An absent key gives the empty string, which JSONArray cannot parse. The JSONException is
		// swallowed and an empty list is returned, so missing data and unreadable data look the
		// same to callers.
		String nameJson = mSharedPreferences.getString("name_phone" + companyName + "_" + msgId, "");
		try {
			JSONArray jArray = new JSONArray(nameJson);
			for (int i = 0; i < jArray.length(); i++) {
				// If a later element is not an object, parsing stops there, but maps already added
				// are kept, because each map is appended as soon as it is built.
				JSONObject jsonObject = jArray.getJSONObject(i);
				Map<String, String> map = new HashMap<String, String>();
				// names() is null for an empty object. An empty map is still added, so positions
				// match the stored array.
				JSONArray jsonArray = jsonObject.names();
				if (jsonArray != null) {
					for (int j = 0; j < jsonArray.length(); j++) {
						String key = jsonArray.getString(j);
						// getString turns non-string JSON values into text, so every map value is
						// a String.
						String value = jsonObject.getString(key);
						map.put(key, value);
					}
				}
				nameList.add(map);
			}
		} catch (JSONException e) {
		}

		return nameList;
	}

	public String getPhoneByNameFromSP(String name, String companyName, String msgId) {
		String number = "";
		List<Map<String, String>> nameList = getExchangedPhoneList(companyName, msgId);

		if (!nameList.isEmpty()) {
			int size = nameList.size();
			for (int i = 0; i < size; i++) {
				// There is no break: the loop runs to the end so the last map holding the name
				// wins, matching the append order of saveExchangedPhone. Returns an empty string
				// when no map has the name.
				if (nameList.get(i).containsKey(name)) {
					number = nameList.get(i).get(name);
				}
			}
		}

		return number;
	}
	
	public String getPhoneStateByNameFromSP(String name, String companyName, String msgId) {
        String status = "";
        List<Map<String, String>> nameList = getExchangedPhoneList(companyName, msgId);

        if (!nameList.isEmpty()) {
            int size = nameList.size();
            for (int i = 0; i < size; i++) {
                // Looks up the name plus the state suffix that saveExchangedPhone writes, again
                // keeping the last match.
                if (nameList.get(i).containsKey(name+"state")) {
                    status = nameList.get(i).get(name+"state");
                }
            }
        }

        return status;
    }
	
	public String getPhoneTimeByNameFromSP(String name, String companyName, String msgId) {
        String status = "";
        List<Map<String, String>> nameList = getExchangedPhoneList(companyName, msgId);

        if (!nameList.isEmpty()) {
            int size = nameList.size();
            for (int i = 0; i < size; i++) {
                if (nameList.get(i).containsKey(name+"time")) {
                    // Scans all maps and keeps the time from the last map that has one for this
                    // name. Each match found is logged.
                    status = nameList.get(i).get(name+"time");
				Log.e("PrefLog", "saveExchangedPhone: 2"+name+"time"+companyName+"---"+status);
                }
            }
        }

        return status;
    }

	//====================================================================================

	//------------------是否交换微信-----------------------

	// 更新交换的微信号
	public void saveExchangedWeChat(String name, String weChat, String status) {
		// Unlike the phone list, this list lives under one fixed key for all companies and
		// messages, so name alone tells entries apart.
		List<Map<String, String>> preNameList = getExchangedWeChatList();
		Map<String, String> map = new HashMap<String, String>();
		map.put(name + "weChat", weChat);
		// Both keys are always added to the map. A null weChat or status is dropped when the map
		// becomes JSON, because putting null into a JSONObject removes that key.
		map.put(name + "state", status);
		preNameList.add(map);

		JSONArray jArray = new JSONArray();
		for (int i = 0; i < preNameList.size(); i++) {
			Iterator<Map.Entry<String, String>> it = preNameList.get(i).entrySet()
					.iterator();
			JSONObject json_obj = new JSONObject();
			while (it.hasNext()) {
				Map.Entry<String, String> entry = it.next();
				String key = entry.getKey();
				String value = entry.getValue();
				try {
					json_obj.put(key, value);
				} catch (JSONException e) {
					Log.i("JSONException", "saveInfo: " + e.toString());
				}
			}
			jArray.put(json_obj);
		}

		// The whole array is rewritten under the single name_weChat key on every save.
		editor.putString("name_weChat", jArray.toString());
		editor.apply();
	}

	// 获取交换的微信号
	public List<Map<String, String>> getExchangedWeChatList() {
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		// Same parsing as the phone list: missing or unreadable text gives an empty list, and maps
		// parsed before an error are kept.
		String nameJson = mSharedPreferences.getString("name_weChat", "");
		try {
			JSONArray jArray = new JSONArray(nameJson);
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject jsonObject = jArray.getJSONObject(i);
				Map<String, String> map = new HashMap<String, String>();
				JSONArray jsonArray = jsonObject.names();
				if (jsonArray != null) {
					for (int j = 0; j < jsonArray.length(); j++) {
						String key = jsonArray.getString(j);
						String value = jsonObject.getString(key);
						map.put(key, value);
					}
				}
				nameList.add(map);
			}
		} catch (JSONException e) {
		}

		return nameList;
	}

	public String getWeChatByNameFromSP(String name) {
		String weChat = "";
		List<Map<String, String>> nameList = getExchangedWeChatList();

		if (!nameList.isEmpty()) {
			int size = nameList.size();
			for (int i = 0; i < size; i++) {
				// The last map holding the name plus the weChat suffix wins. Returns an empty
				// string when none does.
				if (nameList.get(i).containsKey(name + "weChat")) {
					weChat = nameList.get(i).get(name + "weChat");
				}
			}
		}

		return weChat;
	}

	public String getWeChatStateByNameFromSP(String name) {
		String status = "";
		List<Map<String, String>> nameList = getExchangedWeChatList();

		if (!nameList.isEmpty()) {
			int size = nameList.size();
			for (int i = 0; i < size; i++) {
				if (nameList.get(i).containsKey(name + "state")) {
					// Reads the state suffix from the WeChat list. It is separate from the phone
					// list's state, because the two lists live under different keys.
					status = nameList.get(i).get(name + "state");
				}
			}
		}

		return status;
	}

	//====================================================================================

	//============================是否发送面试题==============================

	//更新是否可以发送面试题
	public void saveExchangedInterview(String name, String companyName, String msgId,
									   String canSendInterview,String agreedInterview,String invitedInterview,String time) {
		// The starting list comes from getExchangedInterviewList, and the result is written under the
		// "name_interview" key below.
		List<Map<String, String>> preNameList = getExchangedInterviewList(companyName, msgId);
		// Only non-null arguments become keys, so a call can update a single field, for example
		// just the time. Each getter picks the last map that holds its own key, so fields saved in
		// earlier maps are still found.
		Map<String, String> map = new HashMap<String, String>();
		if (canSendInterview != null) {
			map.put(name + "canSendInterview", canSendInterview);
		}
		if (agreedInterview != null) {
			map.put(name + "agreedInterview", agreedInterview);
		}
		if (invitedInterview != null) {
			// invitedInterview is stored under the interviewStatus suffix, which is what
			// getinterviewStatusByNameFromSP reads.
			map.put(name + "interviewStatus", invitedInterview);
		}
		if (time != null) {
			// The time suffix matches the phone list's, but the keys do not clash because this
			// list is stored under the name_interview prefix.
			map.put(name + "time", time);
		}
		preNameList.add(map);

		JSONArray jArray = new JSONArray();
		for (int i = 0; i < preNameList.size(); i++) {
			Iterator<Map.Entry<String, String>> it = preNameList.get(i).entrySet()
					.iterator();
			JSONObject json_obj = new JSONObject();
			while (it.hasNext()) {
				Map.Entry<String, String> entry = it.next();
				String key = entry.getKey();
				String value = entry.getValue();
				try {
					json_obj.put(key, value);
				} catch (JSONException e) {
					Log.i("JSONException", "saveInfo: " + e.toString());
				}
			}
			jArray.put(json_obj);
		}

		// The key is name_interview plus companyName, an underscore and msgId, the same format
		// getExchangedInterviewList reads. A format change must be made in both places.
		editor.putString("name_interview" + companyName + "_" + msgId, jArray.toString());
		editor.apply();
	}

	// 获取是否可以发送面试题
	public List<Map<String, String>> getExchangedInterviewList(String companyName, String msgId) {
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		// A missing key or unparsable text yields an empty list, so every getter below returns its
		// default.
		String nameJson = mSharedPreferences.getString("name_interview" + companyName + "_" + msgId, "");
		try {
			JSONArray jArray = new JSONArray(nameJson);
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject jsonObject = jArray.getJSONObject(i);
				Map<String, String> map = new HashMap<String, String>();
				JSONArray jsonArray = jsonObject.names();
				if (jsonArray != null) {
					for (int j = 0; j < jsonArray.length(); j++) {
						String key = jsonArray.getString(j);
						String value = jsonObject.getString(key);
						map.put(key, value);
					}
				}
				nameList.add(map);
			}
		} catch (JSONException e) {
		}

		return nameList;
	}

	public boolean getcanSendInterviewByNameFromSP(String name, String companyName, String msgId) {
		boolean number = false;
		List<Map<String, String>> nameList = getExchangedInterviewList(companyName, msgId);

		if (!nameList.isEmpty()) {
			int size = nameList.size();
			for (int i = 0; i < size; i++) {
				if (nameList.get(i).containsKey(name + "canSendInterview")) {
					// Boolean.valueOf is true only for the text true in any letter case. Any other
					// stored text, or no matching map, gives false.
					number = Boolean.valueOf(nameList.get(i).get(name + "canSendInterview"));
				}
			}
		}

		return number;
	}

	public boolean getagreedInterviewByNameFromSP(String name, String companyName, String msgId) {
		boolean number = false;
		List<Map<String, String>> nameList = getExchangedInterviewList(companyName, msgId);

		if (!nameList.isEmpty()) {
			int size = nameList.size();
			for (int i = 0; i < size; i++) {
				if (nameList.get(i).containsKey(name + "agreedInterview")) {
					// Same parsing as the canSendInterview lookup, applied to the agreedInterview
					// suffix.
					number = Boolean.valueOf(nameList.get(i).get(name + "agreedInterview"));
				}
			}
		}

		return number;
	}

    public String getinterviewStatusByNameFromSP(String name, String companyName, String msgId) {
        String status = "";
		List<Map<String, String>> nameList = getExchangedInterviewList(companyName, msgId);

		if (!nameList.isEmpty()) {
			int size = nameList.size();
			for (int i = 0; i < size; i++) {
				if (nameList.get(i).containsKey(name + "interviewStatus")) {
					// Returns the latest stored status text, or an empty string when no map holds
					// it.
					status = nameList.get(i).get(name + "interviewStatus");
				}
			}
		}

        return status;
    }
	public String getTimeByNameFromSP(String name, String companyName, String msgId) {
		String status = "";
		List<Map<String, String>> nameList = getExchangedInterviewList(companyName, msgId);

		if (!nameList.isEmpty()) {
			int size = nameList.size();
			for (int i = 0; i < size; i++) {
				if (nameList.get(i).containsKey(name + "time")) {
					// Reads the time written by saveExchangedInterview, not the phone-exchange
					// time.
					status = nameList.get(i).get(name + "time");
				}
			}
		}

		return status;
	}

	//====================================================================================


	//求职者配置打招呼的开关
	public void saveSayHelloIsOpen(boolean is_open) {
		editor.putBoolean("isOpen", is_open);
		editor.apply();
	}

	//求职者配置打招呼的选项
	public void saveSayHelloChooseId(int chooseId) {
		editor.putInt("choose_id", chooseId);
		editor.apply();
	}

	public boolean getSayHelloIsOpen() {
		// Defaults to true, so the greeting switch reads as on until false is stored.
		return mSharedPreferences.getBoolean("isOpen", true);
	}

	public int getSayHelloChooseId() {
		// Returns 0 when no option has been chosen.
		return mSharedPreferences.getInt("choose_id", 0);
	}

	//------------------oss-----------------------

	public void setOSSKeyId(String KeyId) {
		// Stored in the same preferences file as every other setting, so clear() removes these
		// along with everything else.
		editor.putString("oss_keyid", KeyId);
		editor.apply();
	}

	public String getOSSKeyId() {
		return mSharedPreferences.getString("oss_keyid", "");
	}

	public void setOSSKeySecret(String keySecret) {
		editor.putString("oss_keysecret", keySecret);
		editor.apply();
	}

	public String getOSSKeySecret() {
		return mSharedPreferences.getString("oss_keysecret", "");
	}
	//====================================================================================
	
	//------------------用户定位的城市-----------------------

	public void saveCity(String city){
		editor.putString("location_city",city);
		editor.apply();
	}
	public String getCity(){
		// Returns an empty string until a city has been saved. It uses a different key from
		// getLocationCity and getCityNameLocation.
		return mSharedPreferences.getString("location_city","");

	}
	//====================================================================================
	
	//------------------用户定位的省-----------------------

	public void saveProvince(String province){
		editor.putString("location_province",province);
		editor.apply();
	}
	public String getprovince(){
		return mSharedPreferences.getString("location_province","");

	}
	//====================================================================================
	
	//------------------用户登录时填写的工作经历-----------------------

	public void saveCommodityUser(String commodity){
		editor.putString("commodityUser",commodity);
		editor.apply();
	}
	public String getCommodityUser(){
		return mSharedPreferences.getString("commodityUser","");

	}
	//====================================================================================
	//------------------企业用户登录时填写的工作经历-----------------------

	public void saveCommodityEnterprise(String commodity){
		editor.putString("commodityEnterprise",commodity);
		editor.apply();
	}
	public String getCommodityEnterprise(){
		return mSharedPreferences.getString("commodityEnterprise","");

	}
	//====================================================================================

	//------------------搜索-----------------------

	public void saveIndustryId(int industryId){
		editor.putInt("industryId",industryId);
		editor.apply();
	}
	public int getIndustryId(){
		// 0 is returned when no industry has been chosen.
		return mSharedPreferences.getInt("industryId",0);

	}
	//====================================================================================

	//------------------家乡-----------------------

	public void sethometown(String hometown){
		editor.putString("hometown",hometown);
		editor.apply();
	}
	public String gethometown(){
		return mSharedPreferences.getString("hometown","");

	}
	//====================================================================================

	//------------------省份id-----------------------

	public void	setmCurrentProviceId(int id){
		editor.putInt("mCurrentProviceId",id);
		editor.apply();
	}
	public int getmCurrentProviceId(){
		// Province, city and area ids each default to 0 independently, so a stored city id can sit
		// next to an unset area id.
		return mSharedPreferences.getInt("mCurrentProviceId",0);

	}
	//====================================================================================

	//------------------城市id-----------------------

	public void setmCurrentCityId(int id){
		editor.putInt("mCurrentCityId",id);
		editor.apply();
	}
	public int getmCurrentCityId(){
		return mSharedPreferences.getInt("mCurrentCityId",0);

	}
	//====================================================================================

	//------------------地区id-----------------------

	public void	setmCurrentAreaId(int id){
		editor.putInt("mCurrentAreaId",id);
		editor.apply();
	}
	public int getmCurrentAreaId(){
		return mSharedPreferences.getInt("mCurrentAreaId",0);

	}
	//====================================================================================

	//------------------地区名字-----------------------

	public void	setcurrentFullName(String currentFullName){
		editor.putString("currentFullName",currentFullName);
		editor.apply();
	}
	public String getcurrentFullName(){
		return mSharedPreferences.getString("currentFullName","");

	}
	//====================================================================================

	//------------------刷新推荐列表的时间-----------------------

	public void	setRecommendRefreshTime(String time){
		editor.putString("recommendRefreshTime",time);
		editor.apply();
	}
	public String getRecommendRefreshTime(){
		return mSharedPreferences.getString("recommendRefreshTime","");

	}
	//====================================================================================

	//------------------刷新同城推荐列表的时间-----------------------

	public void	setSameCityRefreshTime(String time){
		editor.putString("sameCityRefreshTime",time);
		editor.apply();
	}

	public String getSameCityRefreshTime(){
		return mSharedPreferences.getString("sameCityRefreshTime","");
	}
	//====================================================================================

	//------------------当前的日期-----------------------

	public void	setCurrentDay(String currentDay){
		editor.putString("currentDay",currentDay);
		editor.apply();
	}

	public String getCurrentDay(){
		return mSharedPreferences.getString("currentDay","");

	}
	//====================================================================================

	//------------------个人首页是否点击活动-----------------------

	public void	setIsClickActivity(boolean isClickActivity){
		editor.putBoolean("isClickActivity",isClickActivity);
		editor.apply();
	}
	public boolean getIsClickActivity(){
		// false until setIsClickActivity(true) is stored.
		return mSharedPreferences.getBoolean("isClickActivity",false);

	}
	//====================================================================================
	//------------------是否是第一次登录-----------------------

	public void	setIsOneLogin(boolean isOneLogin){
		editor.putBoolean("isOneLogin",isOneLogin);
		editor.apply();
	}
	public boolean getIsOneLogin(){
		return mSharedPreferences.getBoolean("isOneLogin",false);
	}
	//---------------------------------------------------------------

	//------------------期望职位-----------------------
	public void setUserPosition(String userPosition){
		editor.putString("userPosition",userPosition);
		editor.apply();
	}
	public String getUserPosition(){
		return mSharedPreferences.getString("userPosition","");
	}
	//------------------第三方平台获得的姓名-----------------------
	public void	setThirdName(String thirdName){
		editor.putString("thirdName",thirdName);
		editor.apply();
	}
	public String getThirdName(){
		return mSharedPreferences.getString("thirdName","");
	}
	//------------------第三方平台获得的头像-----------------------
	public void	setThirdIcon(String thirdIcon){
		editor.putString("thirdIcon",thirdIcon);
		editor.apply();
	}
	public String getThirdIcon(){
		return mSharedPreferences.getString("thirdIcon","");
	}
	//------------------第三方平台获得的性别-----------------------
	public void	setThirdGender(String thirdGender){
		// Stored under the generic key gender, not a key named after the third-party source.
		editor.putString("gender",thirdGender);
		editor.apply();
	}
	public String getThirdGender(){
		return mSharedPreferences.getString("gender","");
	}
	//------------------企业认证信息-----------------------
	public void	setenterpriseAuth(int type){
		editor.putInt("enterpriseAuth",type);
		editor.apply();
	}
	public int getenterpriseAuth(){
		return mSharedPreferences.getInt("enterpriseAuth",0);
	}
	//------------------环境师认证信息-----------------------
	public void	sethuanjingAuth(int type){
		editor.putInt("huanjingAuth",type);
		editor.apply();
	}
	public int gethuanjingAuth(){
		return mSharedPreferences.getInt("huanjingAuth",0);
	}

	//------------------视频面试接受或者挂断的时间-----------------------
	public void	setmillisUntilFinished(long millisUntilFinished){
		// Kept as a long. Returns 0 when never set.
		editor.putLong("millisUntilFinished",millisUntilFinished);
		editor.apply();
	}
	public long getmillisUntilFinished(){
		return mSharedPreferences.getLong("millisUntilFinished",0);
	}
    //------------------视频面试接受或者挂断的时间-------------------------
    public void setCloseTime(long time){
        editor.putLong("closeTime",time);
        editor.apply();
    }
    public long getCloseTime(){
        // Same long storage as millisUntilFinished, but under its own closeTime key.
        return mSharedPreferences.getLong("closeTime",0);
    }
	//------------------是否购买精选会员-----------------------

	public void	setisMember(boolean isMember){
		editor.putBoolean("isMember",isMember);
		editor.apply();
	}
	public boolean getisMember(){
		return mSharedPreferences.getBoolean("isMember",false);
	}

	//------------------求职者会员等级-----------------------

	public void	setUserMemberLevel(int level){
		editor.putInt("userMemberLevel",level);
		editor.apply();
	}
	public int getUserMemberLevel(){
		return mSharedPreferences.getInt("userMemberLevel",0);
	}

	//------------------求职者认证时职位的等级-----------------------

	public void	setApplyJobGrade(int grade){
		editor.putInt("applyJobGrade",grade);
		editor.apply();
	}
	public int getApplyJobGrade(){
		return mSharedPreferences.getInt("applyJobGrade",0);
	}

	//------------------求职者每天一图-----------------------

	public void	setShowUserEveryDay(boolean isShow){
		editor.putBoolean("isShowEveryDay",isShow);
		// The user and company daily flags use separate keys, isShowEveryDay and isShowEveryDay2,
		// both defaulting to false.
		editor.apply();
	}
	public boolean getShowUserEveryDay(){
		return mSharedPreferences.getBoolean("isShowEveryDay",false);
	}
	
	//------------------企业端每天一图-----------------------

	public void	setShowCompanyEveryDay(boolean isShow){
		editor.putBoolean("isShowEveryDay2",isShow);
		editor.apply();
	}
	public boolean getShowCompanyEveryDay(){
		return mSharedPreferences.getBoolean("isShowEveryDay2",false);
	}
	
	//------------------注册后是否领取红包-----------------------

	public void	setRegisterIsGetReward(boolean isGetReward){
		editor.putBoolean("isGetReward",isGetReward);
		editor.apply();
	}
	public boolean getRegisterIsGetReward(){
		return mSharedPreferences.getBoolean("isGetReward",false);
	}

	//-------------------判断是否已经添加了引导页企业-------------------

	public void	setVideoGuideStr(String Str){
		editor.putString("videoGuideStr",Str);
		editor.apply();
	}
	public String  getVideoGuideStr(){
		return mSharedPreferences.getString("videoGuideStr","");
	}

	//-------------------判断是否已经添加了引导页求职者-------------------

	public void	setUserVideoGuideStr(String Str){
		editor.putString("userVideoGuideStr",Str);
		editor.apply();
	}
	public String getUserVideoGuideStr(){
		return mSharedPreferences.getString("userVideoGuideStr","");
	}

	//-------------------引导页的缓存中企业的Id的时间-------------------

	public void	setGuideTime(long guideTimeStr){//时间值
		// Time value kept as a long. getGuideTime returns 0 until one is stored.
		editor.putLong("guideTime",guideTimeStr);
		editor.apply();
	}
	public long getGuideTime(){
		return mSharedPreferences.getLong("guideTime",0);
	}


//-------------------引导页的缓存中求职者的Id的时间-------------------

public void	setGuideTimeUser(long guideTimeStr1){//时间值
	editor.putLong("guideTimeUser",guideTimeStr1);
	editor.apply();
}
public long getGuideTimeUser(){
	return mSharedPreferences.getLong("guideTimeUser",0);
}

//-------------------企业有没有发布过视频-------------------

	public void	setHaveVideo(int haveVideo){
		// Kept as an int flag that defaults to 0.
		editor.putInt("haveVideo",haveVideo);
		editor.apply();
	}
	public int getHaveVideo(){
		return mSharedPreferences.getInt("haveVideo",0);
	}


	//-------------------求职者有没有发布过视频-------------------

	public void	setHaveVideoUser(int haveVideoUser){
		editor.putInt("haveVideoUser",haveVideoUser);
		editor.apply();
	}
	public int getHaveVideoUser(){
		return mSharedPreferences.getInt("haveVideoUser",0);
	}



//------------------求职者自定义的打招呼的id-----------------------

public void	setUserCustomSayHello(String userCustomSayHello){
	editor.putString("userCustomSayHello",userCustomSayHello);
	editor.apply();
}
public String getUserCustomSayHello(){
	return mSharedPreferences.getString("userCustomSayHello","");
}
	//------------------企业自定义的打招呼的id-----------------------

	public void	setComCustomSayHello(String comCustomSayHello){
		editor.putString("comCustomSayHello",comCustomSayHello);
		editor.apply();
	}
	public String getComCustomSayHello(){
		return mSharedPreferences.getString("comCustomSayHello","");
	}

//-------------------当天的聊天日期和次数-------------------
public void setTodayChatNum(String todayChatData,int num){
	// The date and the count are staged together and flushed by one apply. The count is stored as
	// its decimal text, not as an int.
	editor.putString("todayChatData",todayChatData);
	editor.putString("todayChatNum",String.valueOf(num));
	editor.apply();
}

	// 返回 "日期&&次数"，任一为空时返回空串
	public String getTodayChatNum(){
		String todayChatData=mSharedPreferences.getString("todayChatData","");
		String todayChanNum=mSharedPreferences.getString("todayChatNum","");
		// If either part is missing, the result is empty rather than partial. Example: date text D
		// and count 3 give D&&3, which a caller splits on && to recover both parts.
		if (TextUtils.isEmpty(todayChatData)||TextUtils.isEmpty(todayChanNum)){
			return "";
		}else {
			return  todayChatData+"&&"+todayChanNum;
		}

	}
//-------------------话题收费开关-------------------
public void setTopicTip(boolean isFirst){
	editor.putBoolean("topicIsFirst",isFirst);
	editor.apply();
}
public boolean getTopicTip(){
    // 默认是 true
	return mSharedPreferences.getBoolean("topicIsFirst",true);
}

	//-------------------视频录制提示框-------------------
	public void setUploaVieoTip(boolean isFirst){
		editor.putBoolean("uploaVieoTip",isFirst);
		editor.apply();
	}
	public boolean getUploaVieoTip(){

		return mSharedPreferences.getBoolean("uploaVieoTip",true);
	}
	//-------------------首页冻结-------------------
	public void setFrozon(String frozon){
		// Empty or null input is ignored, so this setter can never clear the stored value; only
		// clear() removes it.
		if(TextUtils.isEmpty(frozon)){
			return;
		}
		editor.putString("frozon",frozon);
		editor.apply();
	}
	public String getFrozon(){

		return mSharedPreferences.getString("frozon","");
	}
	//-------------------首次进入美颜-------------------
	public boolean getFirstMeiyan(){

		// Defaults to true until setFirstMeiyan(false) is stored.
		return mSharedPreferences.getBoolean("firstMeiyan",true);
	}
	public void setFirstMeiyan(boolean firstMeiyan){
		editor.putBoolean("firstMeiyan",firstMeiyan);
		editor.apply();
	}
	//-------------------记录下popid-------------------
	public int getLowerPopIdUser(){

		return mSharedPreferences.getInt("LowerPopIdUser",0);
	}
	public void setLowerPopIdUser(int id){
		// The user and company pop ids use separate keys, each defaulting to 0.
		editor.putInt("LowerPopIdUser",id);
		editor.apply();
	}
	public int getLowerPopIdCompany(){

		return mSharedPreferences.getInt("LowerPopIdCompany",0);
	}
	public void setLowerPopIdCompany(int id){
		editor.putInt("LowerPopIdCompany",id);
		editor.apply();
	}
	//===============面试预约记录生日提醒Id集合================
	public String getRemindIdList(){

		// The whole collection is kept as one string. Joining and splitting it is left to the
		// caller.
		return mSharedPreferences.getString("reminderId","");
	}
	public void setReminderIdList(String reminderId){
		editor.putString("reminderId",reminderId);
		editor.apply();
	}
	
	//首次特效
	public boolean getFirstTexiao(){
		
		return mSharedPreferences.getBoolean("firstTexiao",true);
	}
	public void setTexiaon(boolean texiaon){
		// Writes the firstTexiao key that getFirstTexiao reads, with a default of true.
		editor.putBoolean("firstTexiao",texiaon);
		editor.apply();
	}

	/**
	 * *****需要保存的企业认证单位发布的信息******
	 */
	public void setReleaseJobInfo(int jobCount, int propCount, int serviceLife) {
		// -2 means leave that value unchanged; any other number, including other negatives, is
		// stored. Example: setReleaseJobInfo(5, -2, 30) sets releaseJobCount to 5 and
		// releaseJobServiceLife to 30 and keeps the old releasePropCount.
		if (jobCount != -2) {
			editor.putInt("releaseJobCount", jobCount);
		}
		if (propCount != -2) {
			editor.putInt("releasePropCount", propCount);
		}
		if (serviceLife != -2) {
			editor.putInt("releaseJobServiceLife", serviceLife);
		}
		// apply runs even when all three arguments are -2, in which case it writes nothing new
		// from this call.
		editor.apply();
	}

	public int getReleaseJobCount() {
		return mSharedPreferences.getInt("releaseJobCount", 0);
	}

	public int getReleasePropCount() {
		return mSharedPreferences.getInt("releasePropCount", 0);
	}

	public int getReleaseJobServiceLife() {
		return mSharedPreferences.getInt("releaseJobServiceLife", 0);
	}
	//====================================================================================

	//首页按钮弹窗上次关闭时间

	public void setHomeTopCloseTime(long homeTopCloseTime){
		// Stored as a long. Returns 0 until a close time is recorded.
		editor.putLong("homeTopCloseTime",homeTopCloseTime);
		editor.apply();
	}
	public long getHomeTopCloseTime(){
		return mSharedPreferences.getLong("homeTopCloseTime",0);
	}
	//====================================================================================

	//聊天按钮弹窗上次关闭时间

	public void setChatTopCloseTime(long chatTopCloseTime){
		editor.putLong("chatTopCloseTime",chatTopCloseTime);
		editor.apply();
	}
	public long getChatTopCloseTime(){
		return mSharedPreferences.getLong("chatTopCloseTime",0);
	}
	//====================================================================================

	//每次点击申请加入微信公众号的时间
	public void setJumpWechatServiceTime(long jumpWechatServiceTime){
		editor.putLong("jumpWechatServiceTime",jumpWechatServiceTime);
		editor.apply();
	}

	public long getJumpWechatServiceTime(){
		return mSharedPreferences.getLong("jumpWechatServiceTime",0);
	}
	//====================================================================================
	//是否需要加入微信公众号
	public void setJumpWechatService(boolean jumpWechatService){
		editor.putBoolean("jumpWechatService",jumpWechatService);
		editor.apply();
	}

	public boolean getJumpWechatService(){
		// Defaults to true, so it reads as needed until false is stored.
		return mSharedPreferences.getBoolean("jumpWechatService",true);
	}
	//====================================================================================
	//首页外链按钮上次隐藏时间标记
	public void setShowFirstPositionTime(long showFirstPositionTime){
		editor.putLong("showFirstPositionTime",showFirstPositionTime);
		editor.apply();
	}
	public long getShowFirstPositionTime(){
		return mSharedPreferences.getLong("showFirstPositionTime",0);
	}
	//====================================================================================
	//企业端展示完善第一个视频上次隐藏时间标记
	public void setShowComFirstVideoTime(long showComFirstVideoTime){
		editor.putLong("showComFirstVideoTime",showComFirstVideoTime);
		editor.apply();
	}
	public long getShowComFirstVideoTime(){
		return mSharedPreferences.getLong("showComFirstVideoTime",0);
	}

	//企业端展示完善第一个视频是否显示
	public void setShowComFirstVideo(boolean showComFirstVideo){
		editor.putBoolean("showComFirstVideo",showComFirstVideo);
		editor.apply();
	}
	public boolean getShowComFirstVideo(){
		return mSharedPreferences.getBoolean("showComFirstVideo",false);
	}
	public void setYinyue(boolean Yinyue){
		// Writes the firstYinyue key that getFirstYinyue reads, with a default of true.
		editor.putBoolean("firstYinyue",Yinyue);
		editor.apply();
	}
	
	public boolean getFirstYinyue(){
		return mSharedPreferences.getBoolean("firstYinyue",true);
	}
	
	//====================================================================================
	//求职者状态默认是否展示秘密招聘类型标记
	public void setUserSecretMessageTop(int userSecretMessageTop){
		editor.putInt("userSecretMessageTop",userSecretMessageTop);
		editor.apply();
	}

	public int getUserSecretMessageTop(){
		// Each of these int type markers defaults to 0 when unset.
		return mSharedPreferences.getInt("userSecretMessageTop",0);
	}
	//====================================================================================
	//企业状态默认是否展示秘密招聘类型标记
	public void setComSecretMessageTop(int comSecretMessageTop){
		editor.putInt("comSecretMessageTop",comSecretMessageTop);
		editor.apply();
	}

	public int getComSecretMessageTop(){
		return mSharedPreferences.getInt("comSecretMessageTop",0);
	}
	//====================================================================================
	//求职者默认展示哪类查看招聘信息的类型标记
	public void setUserSeeMessageTop(int userSeeMessageTop){
		editor.putInt("userSeeMessageTop",userSeeMessageTop);
		editor.apply();
	}

	public int getUserSeeMessageTop(){
		return mSharedPreferences.getInt("userSeeMessageTop",0);
	}
	//====================================================================================
	//企业默认展示哪类查看招聘信息的类型标记
	public void setComSeeMessageTop(int comSeeMessageTop){
		editor.putInt("comSeeMessageTop",comSeeMessageTop);
		editor.apply();
	}

	public int getComSeeMessageTop(){
		return mSharedPreferences.getInt("comSeeMessageTop",0);
	}
	//保存已经发布的职位--------------------------------------
	public void  setAllPartTimeJobs(ReleasePartTimeJobsModel allJobs){
		if (allJobs!=null){
			// Serialises the whole model with Gson. A null argument removes the stored JSON
			// instead of storing anything.
			String allJobsJson = new Gson().toJson(allJobs);
			editor.putString("all_part_time_jobs", allJobsJson);
		}else {
			editor.remove("all_part_time_jobs");
		}
		editor.apply();
	}
	public void  setUserAllExpextJobs(ShangshabanMyResumeModel allJobs){
		if (allJobs!=null){
			String allJobsJson = new Gson().toJson(allJobs);
			editor.putString("user_all_jobs", allJobsJson);
		}else {
			editor.remove("user_all_jobs");
		}
		editor.apply();
	}
	public ShangshabanMyResumeModel getUserAllExpectJobs(){
		// A missing key returns null without parsing. Otherwise parsing is handed to GsonUtil.
		String AllJobsJson=mSharedPreferences.getString("user_all_jobs", null);
		if (AllJobsJson!=null){
			return GsonUtil.fromJson(AllJobsJson, ShangshabanMyResumeModel.class);

		}
		return null;
	}
	/**
	 * 保存企业所有职位
	 */
	public void  setEnterpriseAllJobs(ShangshabanCompanyReleaseModel allJobs){
		if (allJobs!=null){
			String allJobsJson = new Gson().toJson(allJobs);
			editor.putString("all_jobs", allJobsJson);
		}else {
			editor.remove("all_jobs");
		}
		editor.apply();
	}
	/**
	 * 获取已经发布过的职位信息
	 */
	public ShangshabanCompanyReleaseModel getEnterpriseAllJobs(){
		String AllJobsJson=mSharedPreferences.getString("all_jobs", null);
		if (AllJobsJson!=null){
			try {
				// Unreadable JSON is caught, its stack trace printed, and null returned, the same
				// result as when nothing is stored.
				return new Gson().fromJson(AllJobsJson, ShangshabanCompanyReleaseModel.class);

			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * 保存在线职位
	 */
	public void  setOnlineJob(JobManageModel allJobs){
		if (allJobs!=null){
			String allJobsJson = new Gson().toJson(allJobs);
			editor.putString("online_job", allJobsJson);
		}else {
			editor.remove("online_job");
		}
		editor.apply();
	}
	/**
	 * 获取在线职位信息
	 */
	public JobManageModel getOnlineJob(){
		String AllJobsJson=mSharedPreferences.getString("online_job", null);
		if (AllJobsJson!=null){
			try {
				// Same as getEnterpriseAllJobs: a missing key or a JsonSyntaxException both give
				// null.
				return new Gson().fromJson(AllJobsJson, JobManageModel.class);

			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	public void setCityNameLocation(String cityName){
		editor.putString("citynames", cityName);
		// Written with commit, so the value is on disk before this returns.
		editor.commit();
	}
	public String getCityNameLocation(){
		return mSharedPreferences.getString("citynames","");
	}	public String getCityNameCompany(){
		// Returns an empty string when nothing is stored under citynameCompany.
		return mSharedPreferences.getString("citynameCompany","");
	}
	public void setPartCityNameLocation(String cityName){
		editor.putString("partCityNames", cityName);
		editor.commit();
	}
	public void setCompanyFinished(boolean isFinished){
		editor.putBoolean("companyFinished", isFinished);
		// Also uses commit, so the flag is persisted synchronously.
		editor.commit();
	}
	public boolean isCompanyFinished(){
		return mSharedPreferences.getBoolean("companyFinished",false);
	}

	public void setHopePosition(ResumeModel.DataBean dataBean){
		if (dataBean!=null){
			// Only the DataBean is serialised, not the whole ResumeModel. null removes the key.
			String allJobsJson = new Gson().toJson(dataBean);
			editor.putString("hope_position", allJobsJson);
		}else {
			editor.remove("hope_position");
		}
		editor.apply();
	}

	/**
	 * 用户的期望职位
	 * @return
	 */
	public ResumeModel.DataBean getHopePosition(){
		String jobExpectatonString=mSharedPreferences.getString("hope_position",null);
		if (jobExpectatonString!=null){
			// null when nothing is stored. Otherwise the JSON is handed to GsonUtil for parsing.
			return GsonUtil.fromJson(jobExpectatonString,ResumeModel.DataBean.class);
		}
		return null;
	}

	//网安认证-----------------------------------------------------
	public void setAuth(String auth){
		editor.putString("auth",auth);
		editor.apply();
	}
	public String getAuth(){
		return mSharedPreferences.getString("auth", "");
	}

	//----------------------城市-----------------------------------

	public String getLocationCity() {
		// Falls back to a fixed city name, so this returns empty only if an empty string was
		// stored.
		return mSharedPreferences.getString("locationCity", "杭州市");
	}

	public void setLocationCity(String city) {
		editor.putString("locationCity", city);
		editor.apply();
	}
	public String getLocationCode() {
		// Falls back to the same literal as getLocationCity, under its own locationCode key.
		return mSharedPreferences.getString("locationCode", "杭州市");
	}

	public void setLocationCode(String city) {
		editor.putString("locationCode", city);
		editor.apply();
	}
	//-------------------------------上一次浏览的位置------------------------
	public void setlastOffset(int lastOffset){
		// Offset and position are stored separately, with Com variants for the company side. All
		// four default to 0.
		editor.putInt("lastOffset", lastOffset);
		editor.apply();
	}
	public int getlastOffset(){
		return mSharedPreferences.getInt("lastOffset", 0);
	}
	public void setlastPosition(int lastPosition){
		editor.putInt("lastPosition", lastPosition);
		editor.apply();
	}
	
	public int getlastPosition(){
		return mSharedPreferences.getInt("lastPosition", 0);
	}
	public void setlastPositionCom(int lastPositionCom){
		editor.putInt("lastPositionCom", lastPositionCom);
		editor.apply();
	}
	public int getlastPositionCom(){
		return mSharedPreferences.getInt("lastPositionCom", 0);
	}
	public void setlastOffsetCom(int lastOffsetCom){
		editor.putInt("lastOffsetCom", lastOffsetCom);
		editor.apply();
	}
	public int getlastOffsetCom(){
		return mSharedPreferences.getInt("lastOffsetCom", 0);
	}
	//退出清除 清除默认设置
	public void clear() {

		// Removes every key in the file, including the exchange lists, model JSON and first-time
		// flags, so every getter returns its default afterwards. The singleton and its editor stay
		// usable for new writes.
		editor.clear();
		editor.apply();
	}
}
