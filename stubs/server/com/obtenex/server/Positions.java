// Part of the stand-in for the app's server (not shipped with the app): the position tree that
// api/common/getJobPositions hands out (first level id i, second level i*10+j, third level
// second*10+k) and name look-ups over it.
package com.obtenex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Positions {
    /** Raised when the tree changes, so the app refreshes its cached copy. */
    static final int VERSION = 1;

    /** {first level, second level, third levels..., second level, third levels...}; a second level starts with "#". */
    private static final String[][] TREE = {
            {"餐饮", "#厨师/厨工", "厨师", "面点师", "配菜/打荷", "#服务员", "服务员", "传菜员", "收银员"},
            {"销售", "#销售人员", "销售代表", "电话销售", "房产经纪人", "#客服", "客服专员", "售后客服"},
            {"普工/技工", "#普工", "普工", "包装工", "搬运工", "#技工", "电工", "焊工", "叉车工"},
            {"物流/仓储", "#配送", "快递员", "送餐员", "#司机", "货车司机", "网约车司机", "#仓储", "仓库管理员", "理货员"},
            {"行政/人事", "#行政", "前台", "行政专员", "#人事", "人事专员", "招聘专员"},
            {"互联网", "#技术", "Java开发", "Android开发", "测试工程师", "#运营", "新媒体运营", "内容运营"},
    };

    /** GetJobModel.data: [{id, name, children: [{id, name, children: [{id, parentId, name}]}]}]. */
    static JsonArray tree() {
        JsonArray firsts = new JsonArray();
        for (int i = 0; i < TREE.length; i++) {
            int firstId = i + 1;
            JsonObject first = node(firstId, TREE[i][0]);
            JsonArray seconds = new JsonArray();
            JsonArray thirds = null;
            int secondId = 0, k = 0;
            for (int n = 1; n < TREE[i].length; n++) {
                String name = TREE[i][n];
                if (name.startsWith("#")) {
                    secondId = firstId * 10 + seconds.size();
                    JsonObject second = node(secondId, name.substring(1));
                    thirds = new JsonArray();
                    second.add("children", thirds);
                    seconds.add(second);
                    k = 0;
                } else {
                    JsonObject third = node(secondId * 10 + k++, name);
                    third.addProperty("parentId", secondId);
                    thirds.add(third);
                }
            }
            first.add("children", seconds);
            firsts.add(first);
        }
        return firsts;
    }

    /** Name of a position id of any level; "" when unknown. */
    static String name(int id) {
        for (com.google.gson.JsonElement f : tree()) {
            if (f.getAsJsonObject().get("id").getAsInt() == id) return f.getAsJsonObject().get("name").getAsString();
            for (com.google.gson.JsonElement s : f.getAsJsonObject().getAsJsonArray("children")) {
                if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject().get("name").getAsString();
                for (com.google.gson.JsonElement t : s.getAsJsonObject().getAsJsonArray("children")) {
                    if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    private static JsonObject node(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("choice", false);
        return o;
    }
}
