/*
 * Hosts two editing tabs over a list of image paths passed in the intent: tab 0 shows a
 * PosterMakeFragment and tab 1 a MovieLineFragment. Tabs switch by hiding one fragment and showing
 * or adding the other, so each keeps its state. The top-right button acts on the current fragment:
 * it starts the cut, or it saves the poster after a reward ad unless review mode is on. Ads are
 * loaded in initView and released in onDestroy under the same keys. Request code 200 carries crop
 * info to the stitching fragment; other results go to the current fragment.
 */
package mydemo.pos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.google.android.material.tabs.TabLayout;
import com.martin.poster.R;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.commonlibrary.utils.Share;

import java.util.ArrayList;

public class PosterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This stays PosterActivity's name even in subclasses, and it serves as the interstitial ad
     * key in both initView and onDestroy.
     */
    private String TAG = PosterActivity.class.getSimpleName();
    TabLayout tabLayout;
    FrameLayout container;
    FrameLayout layout_ad;
    private TextView tvRight;
    private MovieLineFragment movieCutFragment;
    private PosterMakeFragment posterMakeFragment;
    private Fragment currentFragment;


    public static  void show(Context context, ArrayList<String> paths){

        // A null list or fewer than two paths starts nothing.
        if (paths == null||paths.size()<2)return;

        Intent intent = new Intent(context,PosterActivity.class);
        intent.putExtra("paths",paths);
        context.startActivity(intent);
    }

    /**
     * Lets the caller launch a subclass and choose the starting tab, which onCreate reads back
     * from the tab extra.
     */
    public static  void show(Context context, ArrayList<String> paths,Class c,int tab ){

        if (paths == null||paths.size()<2)return;

        Intent intent = new Intent(context,c);
        intent.putExtra("paths",paths);
        intent.putExtra("tab",tab);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        tvRight = findViewById(R.id.tv_save);
        tvRight.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tabLayout =  findViewById(R.id.tab);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("海报");
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("拼接");
        layout_ad = findViewById(R.id.layout_ad);
        // The first tab added becomes selected here, before the listener below is registered, so
        // no onTabSelected runs for it.
        tabLayout.addTab(tab);
        tabLayout.addTab(tab2);
        container = findViewById(R.id.container);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setView(tab.getPosition());
                if (tab.getPosition() == 0) {
                    //海报制作
                    setRightText("保存");
                } else {
                    setRightText("下一步");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Both fragments get the same path list, which is null when the intent carries no paths
        // extra.
        ArrayList<String> paths = getIntent().getStringArrayListExtra("paths");
        movieCutFragment = getMovieCutFragment(paths);
         posterMakeFragment = PosterMakeFragment.getInstance(paths);
        // After a recreation the fragments the system restored are taken up instead, and the one
        // it left visible is current.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof MovieLineFragment) movieCutFragment = (MovieLineFragment) restored;
            if (restored instanceof PosterMakeFragment) posterMakeFragment = (PosterMakeFragment) restored;
            if (!restored.isHidden()) currentFragment = restored;
        }

        // The value must be 0 or 1, because getTabAt returns null for any other index.
        int tab1  =  getIntent().getIntExtra("tab",0);
        if(tab1 != 0){
            // Selecting tab 1 runs onTabSelected, which shows its fragment and sets the button
            // text.
            tabLayout.getTabAt( tab1).select();
        }else{
            // Tab 0 is already selected, so selecting it again would only fire onTabReselected;
            // the fragment is shown directly instead.
            setView(tab1);
        }
    }


    @Override
    public void initView() {
        // In review mode no ads are loaded, and onClick also saves the poster without a reward ad.
        if(!Share.getInstance().isReview) {
            //加载广告
            String adId = AdShowUtils.getInstance().getChapinAdKey(TAG);
            AdShowUtils.getInstance().loadChapinAD(this,adId);
            AdShowUtils.getInstance().loadBannerAd(this,"PosterActivityBanner",layout_ad);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keys match those used in initView, and these calls run whether or not ads were
        // loaded.
        AdShowUtils.getInstance().destroyBanner("PosterActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd(TAG);
    }


    private void setView(int position) {

        if (position == 0) {
            //海报制作
            switchFragment(posterMakeFragment)
                    .commit();
        } else if (position == 1) {
            //拼接
            switchFragment(movieCutFragment)
                    .commit();
        }
    }

    /**
     * Returns the transaction uncommitted, and setView commits it. currentFragment already points
     * to the target before the commit runs.
     */
    private FragmentTransaction switchFragment(Fragment to) {

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        if (!to.isAdded()) {
            if (currentFragment != null) {
                beginTransaction.hide(currentFragment);
            }
            // The fragment is tagged with its class name, for example PosterMakeFragment.
            beginTransaction.add(R.id.container, to, to.getClass().getSimpleName());
        } else {
            // currentFragment is non-null here: a fragment only gets added through this method,
            // which sets currentFragment, or is restored, when onCreate sets it.
            beginTransaction.hide(currentFragment).show(to);
        }
        currentFragment = to;
        return beginTransaction;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_save) {
            //下一超或者 保存
            if(currentFragment == null) return;
            // The button's meaning follows the current fragment, and on the stitching tab it
            // starts the cut.
            if(currentFragment instanceof MovieLineFragment){
                ((MovieLineFragment) currentFragment).startCut();
            }else if(currentFragment instanceof PosterMakeFragment){
                //保存海报
                if( !Share.getInstance().isReview) {
                    // The save runs once the ad closes, fails to play or fails to load, so it
                    // still happens when no ad could be shown.
                    AdShowUtils.getInstance().loadRewardVideoAd(this, new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            onPosterSave();
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {
                            onPosterSave();
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onAdLoadError() {
                            onPosterSave();
                        }
                    });
                }else {
                    onPosterSave();
                }
            }
        }
    }

    /**
     * Requires currentFragment to be a PosterMakeFragment, and onClick only reaches this from that
     * branch.
     */
    protected void onPosterSave(){
        ((PosterMakeFragment) currentFragment).save();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request 200 stop here and never reach the current fragment, and a cancelled
        // crop is dropped.
        if(requestCode == 200){
            //crop 返回
            if(resultCode == RESULT_OK){
                if(movieCutFragment != null){
                    // The crop result reaches the stitching fragment whichever tab is showing.
                    movieCutFragment.setCropInfo(data.getIntArrayExtra("cropInfo"));
                }
            }
            return;
        }

        if (currentFragment != null) {
            // Every other request code goes only to currentFragment.
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setRightText(String right) {
        tvRight.setText(right);

    }


    // 子类可重写此方法。
    protected MovieLineFragment getMovieCutFragment( ArrayList<String > paths){
        return MovieLineFragment.getInstance(paths);
    }


}
