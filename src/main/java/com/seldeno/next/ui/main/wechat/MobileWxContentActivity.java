/*
 * Hosts one WxCleanFragment, set up for the content category named by the "clean_content" intent
 * extra. initData calls showCleanFragment, which matches the extra against four string resources.
 * Each match picks a WxScanManager category, texts, visibility flags and a numeric cleanType. When
 * the screen finishes, it broadcasts the refresh action with cleanType as "clean_data", so a
 * registered receiver such as the one in MobileWxEasyActivity can reload its counts.
 */
package com.seldeno.next.ui.main.wechat;

import android.content.Intent;
import android.support.v4.clean.WxScanManager;

import androidx.fragment.app.FragmentTransaction;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.broadcast.MobileWxNotifyRefrshReceiver;
import com.seldeno.next.utils.AppContext;

public class MobileWxContentActivity extends BaseActivity {
    String cleanContent = "";
    /**
     * Stays 0 when the extra matches none of the four strings, and that 0 is what finish then
     * broadcasts.
     */
    private int cleanType = 0;
    @Override
    public void initView() {

    }

    @Override
    public void finish() {
        // Sent through the application context before super.finish, so the broadcast goes out on
        // every exit path that calls finish.
        Intent intent = new Intent().setAction(MobileWxNotifyRefrshReceiver.ACTION_REFRESH).putExtra("clean_data", cleanType);
        AppContext.getContext().sendBroadcast(intent);

        super.finish();
    }

    @Override
    public void initData() {
        showCleanFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_content_page;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.titleBar(findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();
    }

    /**
     * 显示清理页面
     */
    public void showCleanFragment() {
        //显示各自清理页面入口
        if (getIntent() != null) {
            // A missing extra gives null, which is harmless here because every comparison calls
            // equals on the resource string, not on cleanContent.
            cleanContent = getIntent().getStringExtra("clean_content");
        }
        WxCleanFragment frag = new WxCleanFragment();

        // If no branch matches, the fragment created above is still attached, with no category or
        // texts set.
        if (getResources().getString(R.string.bt).equals(cleanContent)) {
            frag.setCategory(WxScanManager.contentPictures);
            // Pictures map to 9, videos to 11, received files to 10 and favourite emoji to 7; a
            // receiver gets these as "clean_data".
            cleanType = 9;
            frag.setTitle(getString(R.string.bt));
            frag.setDescription(getString(R.string.bt));
            frag.setSecondButtonText(getString(R.string.bh));
            frag.setShowCheckAll(true);
            frag.setShowSize(true);
            frag.setShowDelete(true);
        } else if (getString(R.string.paishe_baochun_de_ship).equals(cleanContent)) {
            cleanType = 11;
            frag.setCategory(WxScanManager.videos);
            frag.setTitle(getString(R.string.paishe_baochun_de_ship));
            frag.setDescription(getString(R.string.paishe_baochun_de_ship));
            frag.setFirstButtonText(getString(R.string.video));
            frag.setSecondButtonText(getString(R.string.indivual));
            frag.setShowCheckAll(true);
            frag.setShowSize(true);
            frag.setShowDelete(true);
        } else if (getString(R.string.jieshoude_wenjian).equals(cleanContent)) {
            cleanType = 10;
            // Replaces the instance created above with a fresh one before it is configured, so
            // only this object reaches the transaction.
            frag = new WxCleanFragment();
            frag.setCategory(WxScanManager.receivedFiles);
            frag.setTitle(getString(R.string.jieshoude_wenjian));
            frag.setDescription(getString(R.string.jieshoude_wenjian));
            frag.setFirstButtonText(getString(R.string.wenjian));
            frag.setSecondButtonText(getString(R.string.indivual));
            frag.setShowCheckAll(true);
            frag.setShowDelete(true);
            frag.setShowSize(false);
        } else if (getString(R.string.shouchang_de_biaoqing).equals(cleanContent)) {
            cleanType = 7;
            frag = new WxCleanFragment();
            frag.setCategory(WxScanManager.favouriteEmoji);
            frag.setTitle(getString(R.string.shouchang_de_biaoqing));
            frag.setDescription(getString(R.string.shouchang_de_biaoqing));
            frag.setFirstButtonText(getString(R.string.biaoqing));
            frag.setSecondButtonText(getString(R.string.bh));
            frag.setShowCheckAll(true);
            frag.setShowSize(false);
            frag.setShowDelete(true);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in container n4, so repeated calls leave a single
        // clean fragment.
        transaction.replace(R.id.n4, frag);
        // commitNow attaches the fragment synchronously, so it is in place before initData
        // returns.
        transaction.commitNow();
    }

}
