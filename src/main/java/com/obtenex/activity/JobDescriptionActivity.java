/*
 * Screen for writing a job description of up to MAX_LENGTH characters, with a live counter shown
 * as "n/2000". It starts from the text passed in. Saving hands the trimmed text back to the caller
 * and closes, while the back icon closes without setting a result.
 */
package com.obtenex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtenex.R;
import com.obtenex.base.BaseActivity;
import com.obtenex.util.UtilTools;

/**
 * 职位描述: edits the description of a job being posted. The current text comes in the "tag"
 * extra; "完成" returns the typed text as "jobDescription" with result code 22.
 */
public class JobDescriptionActivity extends BaseActivity {
    /**
     * Limits saving, not typing: the counter can pass the limit, as in "2050/2000", and only
     * save() refuses such text.
     */
    private static final int MAX_LENGTH = 2000;

    private ImageView imgTitleBackup;
    private TextView textTopTitle;
    private TextView textTopRegist;
    private EditText editJobDescription;
    private TextView tvWordCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_description;
    }

    @Override
    public void initView() {
        UtilTools.setStatusBarColor(this);
        imgTitleBackup = findViewById(R.id.img_title_backup);
        textTopTitle = findViewById(R.id.text_top_title);
        textTopRegist = findViewById(R.id.text_top_regist);
        editJobDescription = findViewById(R.id.edit_job_description);
        tvWordCount = findViewById(R.id.tv_word_count);
        textTopTitle.setText("职位描述");
        textTopRegist.setText("完成");
        editJobDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text including spaces, while save() checks the trimmed text. For
                // example, 1998 characters plus three trailing spaces show "2001/2000" and still
                // save.
                tvWordCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        String content = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(content)) {
            // setText fires afterTextChanged, which fills the counter, so only the empty branch
            // has to set it by hand.
            editJobDescription.setText(content);
            // Places the cursor at the end so the user continues after the existing text.
            editJobDescription.setSelection(content.length());
        } else {
            tvWordCount.setText("0/" + MAX_LENGTH);
        }
    }

    @Override
    public void bindView() {
        imgTitleBackup.setOnClickListener(v -> finish());
        textTopRegist.setOnClickListener(v -> save());
    }

    private void save() {
        String content = editJobDescription.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请填写职位描述");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            toast("职位描述不能超过" + MAX_LENGTH + "字");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("jobDescription", content);
        // The caller must match result code 22 to read the "jobDescription" extra.
        setResult(22, intent);
        finish();
    }
}
