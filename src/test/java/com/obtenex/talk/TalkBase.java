package com.obtenex.talk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtenex.AppTest;
import com.obtenex.R;
import com.obtenex.server.InterviewApi;
import com.obtenex.server.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the interview and message tests: people and jobs as the account, company and job
 * flows leave them on the server, the 我的 / 消息 tabs, and reading list rows.
 */
public abstract class TalkBase extends AppTest {

    /** A recruiter (company user with a company in Qingdao) and one published job of theirs. */
    protected static JsonObject recruiter(String phone, String company) {
        // Every recruiter is 王经理, gives their login phone as contact number, and sits at 36.06,
        // 120.38; the message test puts the user 0.01° north of this.
        return seedRecruiter(phone, "王经理", company, phone, 36.06, 120.38);
    }

    protected static JsonObject job(JsonObject recruiter, String name) {
        // Salary range 8000 to 12000.
        return seedJob(id(recruiter), name, 8000, 12000);
    }

    /** A job seeker with a resume (so the login goes straight to the main screen). */
    protected static JsonObject seeker(String phone, String name) {
        // 店长 is what the recruiter's list row is checked for.
        return seedSeeker(phone, name, 370200, 10, 100, "店长");
    }

    /**
     * The recruiter invites the candidate to the job at time ("yyyy-MM-dd HH:mm:ss") at the job's
     * company address, as setSendInterview would; returns the stored interview.
     */
    protected static JsonObject seedInterview(int etpUserId, int userId, int jobId, String time) {
        // The company is found through the user's etpId; it must have lat and lng, since Gson
        // returns null for a missing member and getAsDouble then throws.
        JsonObject me = store().get("users", etpUserId), job = store().get("jobs", jobId);
        JsonObject etp = store().get("enterprises", Store.num(me, "etpId", 0));
        JsonObject i = new JsonObject();
        i.addProperty("jobName", Store.str(job, "jobName"));
        i.addProperty("interTime", time);
        i.addProperty("interProvince", "山东省");
        i.addProperty("interCity", Store.str(etp, "cityName"));
        i.addProperty("interDistrict", Store.str(etp, "districtName"));
        i.addProperty("interAddress", Store.str(etp, "companyAddress"));
        i.addProperty("lat", etp.get("lat").getAsDouble());
        i.addProperty("lng", etp.get("lng").getAsDouble());
        i.addProperty("etpUserName", Store.str(me, "name"));
        i.addProperty("etpUserPhone", Store.str(me, "phone"));
        i.addProperty("interRemark", "请携带简历");
        // Going through InterviewApi.send leaves the notice the message tests count, as a real
        // invitation would.
        return InterviewApi.send(store(), me, store().get("users", userId), job, i);
    }

    protected static Activity messages(Activity main) {
        return tab(main, R.id.navigation_message, R.id.recycler_message);
    }

    /** The chat the job-detail screen opens for a seeker or the talent list for a company. */
    protected static Intent chat(Activity from, JsonObject job, JsonObject seeker, int chatFrom) {
        Intent intent = new Intent(from, com.obtenex.activity.MessageDetailActivity.class);
        intent.putExtra("jobUserId", job.get("userId").getAsInt());
        intent.putExtra("jobId", id(job));
        intent.putExtra("chatFrom", chatFrom);
        intent.putExtra("userId", id(seeker));
        // Only the company side passes the job name.
        if (chatFrom == 2) intent.putExtra("jobName", job.get("jobName").getAsString());
        return intent;
    }

    /** The row views a list shows now. */
    protected static List<View> rows(RecyclerView list) {
        // findViewHolderForAdapterPosition is null for rows not laid out, so the list is laid out
        // first; rows off screen are still left out, and the result can be shorter than the item
        // count.
        laidOut(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null) out.add(h.itemView);
        }
        return out;
    }

    protected static String joined(View v) {
        // The "|" between texts stops a contains check from matching across two fields.
        return String.join("|", texts(v));
    }
}
