/*
 * Settings screen with four rows: feedback, about, privacy policy and user agreement. ButterKnife
 * binds the rows, and bindEvent makes this activity their click listener. onClick either opens a
 * library screen via skipAct or starts UserPrivacyOrAgreementActivity. That call passes a type
 * extra naming a PRIVACY constant, plus company-name and app-name extras.
 */
package com.prilania.vtbjigsaw.ui.mime.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbjigsaw.R;

public class MyActivity extends WrapperBaseActivity {

    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
    }


    @Override
    public void initView() {
        // initToolBar comes from WrapperBaseActivity; after it runs, the left toolbar icon is
        // replaced with ic_delete.
        initToolBar("设置");
        getImageViewLeft().setImageResource(R.mipmap.ic_delete);
    }

    @Override
    public void bindEvent() {
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Ids other than the four rows fall through with no action.
        switch (v.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent1 = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                // The type extra is the enum constant's name() as a string. The two document cases
                // differ only in privacy versus agreement.
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "示例公司");//公司主体替换
                intent1.putExtra("replayAppName", "图鸭拼图");
                startActivity(intent1);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent2 = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent2.putExtra("replayCompanyName", "示例公司");//公司主体替换
                intent2.putExtra("replayAppName", "图鸭拼图");
                startActivity(intent2);
                break;
        }
    }
}
