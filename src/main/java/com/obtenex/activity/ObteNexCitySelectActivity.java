/*
 * Lets the user pick a city. initView shows the stored current city, fills allCities from the
 * cached area JSON, and fetches the JSON from the server only when the cache yields no city.
 * showCities turns the JSON into SortModel entries sorted by letter, and filter narrows allCities
 * into the adapter on each keystroke. Tapping a row or the current city calls choose, which sets
 * the result and closes with a slide-out animation.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.net.RetrofitHelper;
import com.obtenex.ui.bean.SortModel;
import com.obtenex.util.CharacterParser;
import com.obtenex.util.PinyinComparatorFilter;
import com.obtenex.util.ShangshabanPreferenceCityManager;
import com.obtenex.util.UtilTools;
import com.obtenex.views.RegionInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * City picker: every city of the area data (api/common/getSysAreas, cached as newCity.json) in an
 * A-Z list with a filter by name or pinyin initials, and the current city on top. The choice goes
 * back with result code 0 and the extras "city" (name) and "mHomeCityId" (city id as text).
 */
public class ObteNexCitySelectActivity extends BaseActivity {

    private EditText editSearch;
    private TextView tvCurrentCity;
    private TextView tvNoCity;
    private ListView lvCity;
    /**
     * The complete, sorted city list; the adapter only ever holds a filtered list taken from it in
     * the same order.
     */
    private final List<SortModel> allCities = new ArrayList<>();
    private final CityAdapter adapter = new CityAdapter();
    private final CharacterParser characterParser = CharacterParser.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select_obtenex;
    }

    @Override
    public void initView() {
        editSearch = findViewById(R.id.edit_search_city);
        tvCurrentCity = findViewById(R.id.tv_current_city);
        tvNoCity = findViewById(R.id.tv_no_city);
        lvCity = findViewById(R.id.lv_city);
        lvCity.setAdapter(adapter);
        // A company account reads its company city, and a job seeker reads the location city, both
        // from ShangshabanPreferenceCityManager.
        String current = UtilTools.checkIsCompany()
                ? ShangshabanPreferenceCityManager.getInstance().getCityNameCompany()
                : ShangshabanPreferenceCityManager.getInstance().getCityNameLocation();
        // Falls back to 青岛市 when no city is stored.
        tvCurrentCity.setText(TextUtils.isEmpty(current) ? "青岛市" : current);
        String cached = UtilTools.readCityData(this);
        if (!TextUtils.isEmpty(cached)) {
            showCities(cached);
        }
        // An empty cache and a cache that fails to parse both lead to a server request.
        if (allCities.isEmpty()) {
            getCityData();
        }
    }

    @Override
    public void bindView() {
        findViewById(R.id.img_title_backup).setOnClickListener(v -> finish());
        tvCurrentCity.setOnClickListener(v -> {
            String name = tvCurrentCity.getText().toString();
            // Matches the shown name against the loaded cities so the result carries a real id. If
            // no city matches, for example before the list has loaded, choose(null) returns the
            // name with id 0.
            for (SortModel city : allCities) {
                if (TextUtils.equals(city.getName(), name)) {
                    choose(city);
                    return;
                }
            }
            choose(null);
        });
        lvCity.setOnItemClickListener((parent, view, position, id) -> choose(adapter.getItem(position)));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change to the trimmed text, so leading and trailing spaces do
                // not affect matching.
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Every close, including the one after a choice, uses the slide-out-to-bottom animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.base_slide_stay, R.anim.base_slide_bottom_out);
    }

    private void getCityData() {
        RetrofitHelper.getServer().getDistrictJSON()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            showCities(str);
                            // The reply is cached only when it produced at least one city, so a
                            // reply that yields no city is not written to the cache.
                            if (!allCities.isEmpty()) {
                                UtilTools.writeCityData(str, ObteNexCitySelectActivity.this);
                            } else {
                                toast("城市信息获取失败，请重新获取");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("城市信息获取失败，请重新获取");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Fills the list from the area JSON: {detail: {citylist: [{p, c: [{n, cid, a}]}]}}. */
    private void showCities(String json) {
        // Regions are collected first, so if parsing fails partway through, the cities read before
        // the failure are still shown.
        List<RegionInfo> regions = new ArrayList<>();
        try {
            JSONArray provinces = new JSONObject(json).getJSONObject("detail").getJSONArray("citylist");
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray cities = province.optJSONArray("c");
                // A province without a "c" array is skipped.
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    RegionInfo region = new RegionInfo();
                    region.setId(cities.getJSONObject(j).optInt("cid"));
                    region.setName(cities.getJSONObject(j).optString("n"));
                    region.setParentName(province.optString("p"));
                    regions.add(region);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared first so each call rebuilds the list from this JSON alone.
        allCities.clear();
        for (RegionInfo region : regions) {
            SortModel model = new SortModel();
            model.setId(region.getId());
            model.setName(region.getName());
            model.setParentName(region.getParentName());
            String pinyin = characterParser.getSelling(region.getName());
            // The first pinyin letter, uppercased, heads the city. If getSelling returns
            // "qingdaoshi" the letter is "Q", while an empty result or a non-letter gives "#".
            String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            model.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
            allCities.add(model);
        }
        // Sorting with PinyinComparatorFilter is meant to group cities with the same letter, and
        // the adapter's letter headers depend on that order.
        Collections.sort(allCities, new PinyinComparatorFilter());
        // Reapplies any text already typed so the new list respects the current search.
        filter(editSearch.getText().toString().trim());
    }

    /** Cities whose name contains the text or whose pinyin initials start with it. */
    private void filter(String text) {
        List<SortModel> shown = new ArrayList<>();
        for (SortModel city : allCities) {
            // The name test is a plain substring match, while the pinyin test is a prefix match.
            // So "qing" matches a city whose getSelling string is "qingdaoshi", but "dao" does
            // not.
            if (TextUtils.isEmpty(text) || city.getName().contains(text)
                    || characterParser.getSelling(city.getName()).startsWith(text.toLowerCase())) {
                shown.add(city);
            }
        }
        adapter.setData(shown);
        // The no-city notice shows only when the filter hides every loaded city, not while the
        // list is still empty.
        tvNoCity.setVisibility(shown.isEmpty() && !allCities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void choose(SortModel city) {
        Intent data = new Intent();
        data.putExtra("city", city == null ? tvCurrentCity.getText().toString() : city.getName());
        // The id is sent as text; a current city that is not found in the list sends "0".
        data.putExtra("mHomeCityId", String.valueOf(city == null ? 0 : city.getId()));
        // The callers read the choice under result code 0.
        setResult(0, data);
        finish();
    }

    private class CityAdapter extends BaseAdapter {
        private List<SortModel> data = new ArrayList<>();

        void setData(List<SortModel> data) {
            // Keeps the given list as it is rather than copying it; filter builds a new list on
            // every call.
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public SortModel getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the city id.
            return data.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the ListView offers one, so every field below must be set
            // again for this row.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_select, parent, false);
            SortModel city = data.get(position);
            TextView letter = view.findViewById(R.id.tv_city_letter);
            // The letter heads the first city of each letter.
            boolean first = position == 0 || !TextUtils.equals(data.get(position - 1).getSortLetters(), city.getSortLetters());
            letter.setVisibility(first ? View.VISIBLE : View.GONE);
            letter.setText(city.getSortLetters());
            ((TextView) view.findViewById(R.id.tv_city_name)).setText(city.getName());
            return view;
        }
    }
}
