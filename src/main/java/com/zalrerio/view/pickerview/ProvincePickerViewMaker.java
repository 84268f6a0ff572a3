/*
 * Builds a three-level options picker of provinces, cities and areas from the bundled
 * province.json asset. makeProvincePickerView styles the picker, then readData loads the asset
 * text and handlePickerData parses it with Gson and hands the picker three parallel nested lists.
 * If reading fails the error is logged and the picker comes back without data.
 */
package com.zalrerio.view.pickerview;

import android.content.Context;

import cn.zalrerio.ui.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrerio.view.pickerview.model.IPickerViewData;
import com.yt.util.Logs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区picker
 */
public class ProvincePickerViewMaker {
    private static final String TAG = "ProvincePickerViewMaker";

    /**
     * Gson target for one province entry; fields are matched to the JSON keys by name, and the
     * name doubles as the picker text.
     */
    protected static class ProvinceBean implements IPickerViewData {
        public String name;
        public List<CityBean> city;

        protected static class CityBean {
            public String name;
            public List<String> area;
        }

        @Override
        public String getPickerViewText() {
            return this.name;
        }
    }

    protected static String readData(Context context) throws IOException {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("province.json")));
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which still parses because newlines are
                // only whitespace in JSON.
                sb.append(line);
            }
        } catch (IOException e) {
            Logs.e(TAG, e.getMessage());
            // Logged here, then rethrown so the caller decides; the finally block still closes the
            // reader.
            throw e;
        } finally {
            if (reader != null)
                reader.close();
        }

        return sb.toString();
    }

    protected static OptionsPickerView handlePickerData(
            OptionsPickerView pickerView, String jsonData) {
        Gson gson = new Gson();
        List<ProvinceBean> provinceList = gson.fromJson(jsonData,
                new TypeToken<List<ProvinceBean>>() {
                }.getType());

        List<String> provinceData = new ArrayList<>();
        List<List<String>> cityData = new ArrayList<>();
        List<List<List<String>>> areaData = new ArrayList<>();
        // Each province adds one slot to all three lists at the same index, so city i of province
        // p lines up with its areas at areaData[p][i]; one province P with city C holding areas x
        // and y gives [P], [[C]] and [[[x, y]]].
        for (ProvinceBean province : provinceList) {
            provinceData.add(province.name);
            cityData.add(new ArrayList<String>());
            areaData.add(new ArrayList<List<String>>());
            for (ProvinceBean.CityBean city : province.city) {
                cityData.get(provinceData.size() - 1)
                        .add(city.name);
                areaData.get(provinceData.size() - 1)
                        .add(city.area);
            }
        }
        pickerView.setPicker(provinceData, cityData, areaData);
        return pickerView;
    }

    public static OptionsPickerView makeProvincePickerView(Context context,
            OptionsPickerView.OnOptionsSelectListener optionsSelectListener) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(context,
                optionsSelectListener)
                .setTitleText(context.getResources()
                        .getString(R.string.pickerview_city_selector))
                .setDividerColor(
                        context.getResources().getColor(R.color.gray_divider))
                .setTextColorCenter(
                        context.getResources().getColor(R.color.gray_main))
                .setContentTextSize(context.getResources()
                        .getDimensionPixelSize(R.dimen.dp_17))
                .setOutSideCancelable(false)
                .build();
        // A failed read is only logged, and the built but empty picker is returned.
        try {
            pickerView = handlePickerData(pickerView, readData(context));
        } catch (IOException e) {
            Logs.e(e.getMessage());
        }
        return pickerView;
    }
}
