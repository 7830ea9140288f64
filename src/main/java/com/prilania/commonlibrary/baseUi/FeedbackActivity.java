/*
 * The text field is looked up in onCreate, right after the layout is set. bindEvent sends the
 * submit button's taps to onClick. A non-blank entry goes to a mail app as the body of a SENDTO
 * intent, and the screen closes. A blank entry only toasts.
 */
package com.prilania.commonlibrary.baseUi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.ToastUtils;

/**
 * The user writes feedback; submitting hands it to the mail app and closes the page.
 */
public class FeedbackActivity extends WrapperBaseActivity {
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String content = etContent.getText().toString().trim();
        // Whitespace-only input counts as empty after trim, so it toasts 请输入反馈内容 and keeps the
        // screen open.
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // A bare mailto: with no address leaves the recipient for the user to fill in inside the
        // mail app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(intent);
        // The screen closes right after handing off, so the typed text survives only in the
        // intent's EXTRA_TEXT.
        finish();
    }
}
