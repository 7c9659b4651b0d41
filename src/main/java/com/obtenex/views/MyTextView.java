/*
 * Text view helpers that color parts of a string and set the result as the text. Two overloads
 * color every non-overlapping occurrence of a whole substring, and one of them appends a gray,
 * non-underlined clickable suffix. setSpecifiedTextsColor2 instead colors each character of a
 * character set wherever it appears, ignoring case, and appends the suffix only when it is
 * non-empty. Each method builds a SpannableStringBuilder over the source, adds one color span per
 * match and calls setText once at the end.
 */
package com.obtenex.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * specStr must be non-empty: with length 0, indexOf keeps returning 0, start never advances
     * and the loop doesn't end. Searching only the text after each match gives non-overlapping
     * hits, e.g. abab with ab gives 0 and 2, and aaa with aa gives only 0.
     */
    public void setSpecifiedTextsColor(String sourceString, String specStr, int color, String clickStr) {
        int startIndex = 0;
        List<Integer> list = new ArrayList<>();
        String temp = sourceString;
        int len = specStr.length();
        int start = startIndex;
        do {
            startIndex = temp.indexOf(specStr);
            if (startIndex != -1) {
                // indexOf ran on the remaining text, so adding start turns the hit into a position
                // in sourceString.
                startIndex = start + startIndex;
                list.add(startIndex);
                start = startIndex + len;
                temp = sourceString.substring(start);
            }
        } while (startIndex != -1);
        SpannableStringBuilder style = new SpannableStringBuilder(sourceString);
        for (int e : list) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of a match.
            style.setSpan(new ForegroundColorSpan(color), e, e + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableString spannableString = new SpannableString(clickStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Gray without an underline replaces the usual link look.
                ds.setColor(Color.parseColor("#999999"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
            }
        };

        spannableString.setSpan(clickableSpan, 0, clickStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appending a Spanned carries its span along, shifted to sit after the colored source
        // text.
        setText(style.append(spannableString));
    }

    /**
     * Each character of specStr is searched separately and case-insensitively, and every
     * occurrence gets its own one-character span, e.g. Java with ja colors indices 0, 1 and 3. A
     * character repeated in specStr adds duplicate spans at the same places.
     */
    public void setSpecifiedTextsColor2(String sourceString, String specStr, int color,String clickStr) {
        List<Integer> list = new ArrayList<>();
        int len = specStr.length();

        for (int i = 0; i < len; i++) {
            String t = String.valueOf(specStr.charAt(i));
            String s = t.toLowerCase();

            // 每个字符都从头开始查找，忽略大小写
            String temp = sourceString;
            String lstrtemp = sourceString.toLowerCase();
            int start = 0;

            int n = 0;
            do {
                // The lower-cased copy is searched, so matches of either case are found in order.
                n = lstrtemp.indexOf(s);

                if (n != -1) {

                    n = start + n;
                    list.add(n);
                    // Moving on by one character, not by a match length, finds every occurrence of
                    // the single character.
                    start = n + 1;
                    temp = sourceString.substring(start);
                    lstrtemp = temp.toLowerCase();
                }
            } while (n != -1);

        }

        SpannableStringBuilder style = new SpannableStringBuilder(sourceString);
        for (int e : list) {
            style.setSpan(new ForegroundColorSpan(color), e, e + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableString spannableString=null;
        // A null or empty clickStr sets only the colored source.
        if(!TextUtils.isEmpty(clickStr)){
            spannableString= new SpannableString(clickStr);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#999999"));
                    ds.setUnderlineText(false);
                }
                @Override
                public void onClick(@NonNull View view) {
                }
            };

            spannableString.setSpan(clickableSpan, 0, clickStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(style.append(spannableString));
        }else{

            setText(style);
        }

    }

    /**
     * Same search as the four-argument overload without the clickable suffix; specStr must
     * likewise be non-empty.
     */
    public void setSpecifiedTextsColor(String sourceString, String specStr, int color) {
        int startIndex = 0;
        List<Integer> list = new ArrayList<>();
        String temp = sourceString;
        int len = specStr.length();
        int start = startIndex;
        do {
            startIndex = temp.indexOf(specStr);
            if (startIndex != -1) {
                startIndex = start + startIndex;
                list.add(startIndex);
                start = startIndex + len;
                temp = sourceString.substring(start);
            }
        } while (startIndex != -1);
        SpannableStringBuilder style = new SpannableStringBuilder(sourceString);
        for (int e : list) {
            style.setSpan(new ForegroundColorSpan(color), e, e + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(style);
    }

}
