// Part of the stand-in for the app's server (not shipped with the app): the area tree that
// api/common/getSysAreas hands out (provinces p, cities n with id cid, districts s with id sid;
// ids are the national division codes) and look-ups over it for the list filters.
package com.obtenex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Areas {
    /** Raised when the tree changes, so the app refreshes its cached copy. */
    static final int VERSION = 1;

    /** {province, city, city id, district, district id, district, district id, ...} */
    private static final Object[][] CITIES = {
            {"山东省", "青岛市", 370200, "市南区", 370202, "市北区", 370203, "黄岛区", 370211, "崂山区", 370212, "李沧区", 370213, "城阳区", 370214, "即墨区", 370215},
            {"山东省", "济南市", 370100, "历下区", 370102, "市中区", 370103, "槐荫区", 370104, "天桥区", 370105, "历城区", 370112},
            {"山东省", "烟台市", 370600, "芝罘区", 370602, "福山区", 370611, "莱山区", 370613},
            {"北京市", "北京市", 110100, "东城区", 110101, "西城区", 110102, "朝阳区", 110105, "海淀区", 110108},
            {"上海市", "上海市", 310100, "黄浦区", 310101, "徐汇区", 310104, "浦东新区", 310115},
            {"广东省", "广州市", 440100, "越秀区", 440104, "海珠区", 440105, "天河区", 440106},
            {"广东省", "深圳市", 440300, "福田区", 440304, "南山区", 440305, "宝安区", 440306},
    };

    /** The getSysAreas answer: {detail: {citylist: [{p, c: [{n, cid, a: [{s, sid}]}]}]}, version}. */
    static JsonObject tree() {
        JsonArray provinces = new JsonArray();
        JsonObject province = null;
        for (Object[] c : CITIES) {
            if (province == null || !province.get("p").getAsString().equals(c[0])) {
                province = new JsonObject();
                province.addProperty("p", (String) c[0]);
                province.add("c", new JsonArray());
                provinces.add(province);
            }
            JsonObject city = new JsonObject();
            city.addProperty("n", (String) c[1]);
            city.addProperty("cid", (Integer) c[2]);
            JsonArray districts = new JsonArray();
            for (int i = 3; i + 1 < c.length; i += 2) {
                JsonObject d = new JsonObject();
                d.addProperty("s", (String) c[i]);
                d.addProperty("sid", (Integer) c[i + 1]);
                districts.add(d);
            }
            city.add("a", districts);
            province.getAsJsonArray("c").add(city);
        }
        JsonObject detail = new JsonObject();
        detail.add("citylist", provinces);
        JsonObject out = new JsonObject();
        out.add("detail", detail);
        out.addProperty("version", VERSION);
        return out;
    }

    /** Id of the city a district (or city) id belongs to; 0 when unknown. */
    static int cityOf(int id) {
        for (Object[] c : CITIES) {
            if ((Integer) c[2] == id) return id;
            for (int i = 4; i < c.length; i += 2) if ((Integer) c[i] == id) return (Integer) c[2];
        }
        return 0;
    }

    /** Name of a city or district id; "" when unknown. */
    static String name(int id) {
        for (Object[] c : CITIES) {
            if ((Integer) c[2] == id) return (String) c[1];
            for (int i = 4; i < c.length; i += 2) if ((Integer) c[i] == id) return (String) c[i - 1];
        }
        return "";
    }
}
