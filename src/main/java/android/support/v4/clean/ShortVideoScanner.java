/*
 * Walks a fixed table of folders under external storage, recursively collects every file larger
 * than 20 KB as a short-video record, and publishes per-file progress and the final list.
 * getShortVideoList starts the scan. scanShortVideos gets the path table from buildScanPaths and
 * resolves each relative path against the external storage root. Each folder that exists goes to
 * scanFolder with the label mapped to its path. scanFolder appends matching records to one list
 * shared across the whole scan and posts the running count and a size event for each file it adds.
 * When the loop ends, or an exception cuts it short, the list gathered so far is stored under
 * "scan_video_file_finish" in AppDataHub, so listeners get a result either way.
 */
package android.support.v4.clean;

import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;

import com.seldeno.next.bean.video.MobileShortVideoInfo;
import com.seldeno.next.bean.video.MobileVideoBusEvent;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.AppContext;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own; each call to getShortVideoList builds a fresh path table and a fresh
 * result list, so separate calls never share records.
 */
public class ShortVideoScanner {

    /**
     * Descends folder depth-first and adds a record to fileShortVideos for each file whose name is
     * non-empty and whose length is over 20 KB, tagging each record with the from label given by
     * the caller. The list is shared with the caller and with every recursive call, so it grows
     * across the whole scan, not just this folder.
     */
    private void scanFolder(File folder, String from, List<MobileShortVideoInfo> fileShortVideos) {
        File[] files = folder.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; such a folder
        // adds nothing and the caller moves on to its next entry.
        if (files == null) return;
        for (File file : files) {
            if (file == null) continue;
            if (file.isDirectory()) {
                // Subfolders receive the same from label and the same list, so files nested at any
                // depth carry the label of the top-level table entry.
                scanFolder(file, from, fileShortVideos);
            } else if (file.exists() && !file.isDirectory()) {
                try {
                    // The record is filled before the size check, so for files that fail the check
                    // this object is simply dropped; type 1 is set here and on the event below
                    // alike.
                    MobileShortVideoInfo videoInfo = new MobileShortVideoInfo();
                    // lastModified gives milliseconds since the epoch, or 0 when the time cannot
                    // be read.
                    videoInfo.setUpdateTime(file.lastModified());
                    videoInfo.setSize(file.length());
                    videoInfo.setTitle(file.getName());
                    // getPath joins the folder path with the file name, so the url is the full
                    // on-disk location under the external storage root.
                    videoInfo.setUrl(file.getPath());
                    videoInfo.setFromSource(from);
                    videoInfo.setVideoType(1);

                    // The threshold is 20 * 1024 = 20480 bytes and the comparison is strict: a
                    // file of exactly 20480 bytes is left out, while one of 20481 bytes is added.
                    // Files with an empty name are also left out.
                    if (!TextUtils.isEmpty(file.getName()) && file.length() > 20 * 1024) {
                        MobileVideoBusEvent videoBusEvent = new MobileVideoBusEvent();
                        videoBusEvent.setVideoSize(file.length());
                        videoBusEvent.setVideoType(1);
                        videoBusEvent.setFromSource(from);
                        // Adding before posting means the size posted next already counts this
                        // file; for the third qualifying file of the whole scan the posted value
                        // is 3.
                        fileShortVideos.add(videoInfo);

                        // The posted value is the running total across every folder scanned so
                        // far, not the count for the current folder.
                        EventDispatcher.post("scanning_short_video_data_size", fileShortVideos.size());
                        // This event carries only size, type and label, not the path, so listeners
                        // on this key can total sizes per label but cannot locate the file from
                        // it.
                        EventDispatcher.post("scanning_short_video_data", videoBusEvent);
                        LogUtils.d("Oakley:Class name = VideoManager ,methodname = shortVideoFileScan ,direcfileList = " + fileShortVideos.size());
                    }
                } catch (Exception e) {
                    // An exception raised while handling one file is printed and the loop moves on
                    // to the next file, so the rest of the folder and the scan keep running.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the table of folders to scan. Each key is a path relative to the external storage
     * root, and each value is a display label read from a string resource and stored on every
     * record found under that folder. Several keys share one label, so files from different
     * folders can carry the same label. Because this is a HashMap, folders are visited in hash
     * order, not in the order written here, and a repeated key would keep only its last label.
     */
    private HashMap<String, String> buildScanPaths() {
        HashMap<String, String> searchPaths = new HashMap<>();//含有/开头 结尾不能以/结尾
        // Labels are read through the application context each time the table is built, so they
        // follow the current resource configuration, such as locale.
        Resources resource = AppContext.getContext().getResources();
        searchPaths.put("/Android/data/com.ss.android.ugc.aweme/cache/video/cache", resource.getString(R.string.ew));
        searchPaths.put("/Android/data/com.ss.android.ugc.aweme/cache/cachev2", resource.getString(R.string.ew));
        searchPaths.put("/Android/data/com.ss.android.ugc.aweme/splashCache", resource.getString(R.string.ew));
        searchPaths.put("/Android/data/com.ss.android.ugc.aweme/awemeSplashCache", resource.getString(R.string.ew));
        searchPaths.put("/Android/data/com.ss.android.ugc.aweme.lite/cache/video/cache", resource.getString(R.string.ex));
        searchPaths.put("/Android/data/com.ss.android.ugc.live/cache/video", resource.getString(R.string.f2));
        searchPaths.put("/Android/data/com.smile.gifmaker/cache/.video_cache", resource.getString(R.string.fs));
        searchPaths.put("/Android/data/com.smile.gifmaker/cache/.awesome_cache", resource.getString(R.string.fs));
        searchPaths.put("/Android/data/com.tencent.karaoke/files/opus/tmp_cache", resource.getString(R.string.gs));
        searchPaths.put("/Android/data/com.mobile.videonews.li.video/files/Download/LiVideo/offline_video_auto", resource.getString(R.string.g2));
        // Not every key sits under Android/data; keys like this one point at a folder directly
        // under the storage root and are scanned the same way.
        searchPaths.put("/Ingkee/shortVideo", resource.getString(R.string.ic));
        searchPaths.put("/Android/data/com.gotokeep.keep/files/Movies", resource.getString(R.string.fl));
        searchPaths.put("/Android/data/com.tencent.qqmusic/files/ad/video", resource.getString(R.string.gp));
        searchPaths.put("/Android/data/com.tencent.qqmusic/cache/video_cache/local", resource.getString(R.string.gp));
        searchPaths.put("/UCDownloads/video/.apolloCache", resource.getString(R.string.ho));
        searchPaths.put("/Android/data/com.tencent.weishi/cache/video_cache/local", resource.getString(R.string.hz));
        searchPaths.put("/youku/playercache/adcache/uplay", resource.getString(R.string.id));
        searchPaths.put("/Android/data/tv.yixia.bobo/cache/video-cache-sdk", resource.getString(R.string.e8));
        searchPaths.put("/Android/data/com.meitu.meipaimv/cache/media_save", resource.getString(R.string.g9));
        searchPaths.put("/Android/data/com.quvideo.xiaoying/cache/video-cache", resource.getString(R.string.i8));
        searchPaths.put("/Android/data/com.baidu.haokan/cache/video", resource.getString(R.string.fd));
        searchPaths.put("/yy_video/yy_transvod_video", resource.getString(R.string.ig));
        searchPaths.put("/pptv/.vast_ad", resource.getString(R.string.gk));
        searchPaths.put("/baidu/video/ads_cache", resource.getString(R.string.e2));
        searchPaths.put("/baidu/video/media_cache", resource.getString(R.string.e2));
        searchPaths.put("/cn.xiaochuankeji.tieba/pic/audiocache/video-cache", resource.getString(R.string.ij));
        searchPaths.put("/Android/data/com.kugou.fanxing/cache/sv/cache", resource.getString(R.string.fy));
        searchPaths.put("/lightsky/LocalServerCache", resource.getString(R.string.fp));
        searchPaths.put("/Android/data/com.ss.android.ugc.livelite/cache/video", resource.getString(R.string.f3));
        searchPaths.put("/Android/data/com.sup.android.superb/cache/ttpreloader", resource.getString(R.string.gl));
        searchPaths.put("/SoGame/.videoplayer", resource.getString(R.string.ft));
        searchPaths.put("/Android/data/com.sohu.sohuvideo/files/LOCALCACHE", resource.getString(R.string.h2));
        searchPaths.put("/Android/data/com.sohu.sohuvideo/files/OADCACHE", resource.getString(R.string.h2));
        searchPaths.put("/Android/data/com.sohu.sohuvideo/p2p/forp2p/tea_p2p_cache", resource.getString(R.string.h2));
        searchPaths.put("/sohu/SohuVideo/p2p/forp2p/tea_p2p_cache", resource.getString(R.string.h2));
        searchPaths.put("/Android/data/com.tencent.xiafan/cache/tencent_sdk_download", resource.getString(R.string.i2));
        searchPaths.put("/kugou/mv/down_c", resource.getString(R.string.fz));
        searchPaths.put("/kugou/mv/cache", resource.getString(R.string.fz));
        searchPaths.put("/Android/data/com.bokecc.dance/cache", resource.getString(R.string.h6));
        searchPaths.put("/IPaiVideo/视频", resource.getString(R.string.he));
        searchPaths.put("/Android/data/com.uxin.live/cache/video-cache", resource.getString(R.string.fm));
        searchPaths.put("/Android/data/com.sohu.newsclient/files/sohuCache/tea_cache", resource.getString(R.string.h3));
        searchPaths.put("/Xiaomi/WALI_LIVE/mediaCache", resource.getString(R.string.i6));
        searchPaths.put("/huajiaoliving/videocache", resource.getString(R.string.ff));
        searchPaths.put("/Android/data/com.tencent.news/cache/tencent_sdk_download", resource.getString(R.string.hc));
        searchPaths.put("/Android/data/com.tencent.mtt/cache/tencent_sdk_download", resource.getString(R.string.hb));
        searchPaths.put("/Android/data/com.tencent.reading/cache/tencent_sdk_download", resource.getString(R.string.hl));
        searchPaths.put("/VideoCache/com.le123.ysdq/main", resource.getString(R.string.ht));
        searchPaths.put("/Android/data/com.taobao.taobao/cache/video-cache", resource.getString(R.string.h8));
        searchPaths.put("/Android/data/qsbk.app/cache/qbvideo", resource.getString(R.string.gq));
        searchPaths.put("/cn.xiaochuankeji.zuiyouLite/pic/audiocache/video-cache", resource.getString(R.string.gj));
        searchPaths.put("/Android/data/com.fun.tv.vsmart/files/vsmart/media", resource.getString(R.string.i3));
        searchPaths.put("/Android/data/com.baidu.minivideo/cache/video", resource.getString(R.string.gr));
        searchPaths.put("/Android/data/com.perfect.video/files/FriendCache", resource.getString(R.string.fi));
        searchPaths.put("/qutui360/cache", resource.getString(R.string.gv));
        searchPaths.put("/Android/data/com.netease.newsreader.activity/cache/video_cache", resource.getString(R.string.hw));
        searchPaths.put("/Android/data/com.tencent.qgame/files/vod_cache", resource.getString(R.string.go));
        searchPaths.put("/tencent/now/nowvideo_cache", resource.getString(R.string.h_));
        searchPaths.put("/TianTianKan/video", resource.getString(R.string.you_you_video));
        searchPaths.put("/Android/data/com.yixia.videoeditor/cache/tempMediaCache", resource.getString(R.string.ga));
        searchPaths.put("/baidu/flyflow/.video_cache/com.baidu.searchbox.lite", resource.getString(R.string.e3));
        searchPaths.put("/sixrooms/videoCache", resource.getString(R.string.gy));
        searchPaths.put("/yuntutv/ad", resource.getString(R.string.eq));
        searchPaths.put("/Android/data/com.taobao.idlefish/cache/video-cache", resource.getString(R.string.i4));
        searchPaths.put("/Android/data/com.sohu.sohuvideo/PlayerMp4Cache", resource.getString(R.string.h2));
        searchPaths.put("/Android/data/com.sohu.tv/files/OADCACHE", resource.getString(R.string.h0));
        searchPaths.put("/Android/data/com.sohu.tv/files/LOCALCACHE", resource.getString(R.string.h0));
        searchPaths.put("/Android/data/com.tmall.wireless/cache/video-cache", resource.getString(R.string.hf));
        searchPaths.put("/Android/data/com.wuba.zhuanzhuan/cache/short_video_cache/txvodcache", resource.getString(R.string.ih));
        searchPaths.put("/Android/data/com.kuaishou.nebula/cache/.video_cache", resource.getString(R.string.fv));
        searchPaths.put("/Android/data/com.sohu.infonews/cache/videocache", resource.getString(R.string.h1));
        searchPaths.put("/Android/data/com.yiche.autoeasy/cache/video-cache", resource.getString(R.string.ia));
        searchPaths.put("/Android/data/com.tencent.qqlive/files/videos_4qDSw", resource.getString(R.string.hd));
        searchPaths.put("/Android/data/com.coohua.xinwenzhuan/cache/video-cache", resource.getString(R.string.h7));
        searchPaths.put("/coohua/video_cache", resource.getString(R.string.h7));
        searchPaths.put("/coohua/image_cache", resource.getString(R.string.h7));
        searchPaths.put("/Android/data/com.com.baomihuawang.androidclient/cache/video-cache", resource.getString(R.string.e5));
        searchPaths.put("/Android/data/com.xike.yipai/cache/video-cache", resource.getString(R.string.gt));
        searchPaths.put("/yipai/videocache", resource.getString(R.string.gt));
        searchPaths.put("/Android/data/com.sohu.youju/files/cache/sofa_video", resource.getString(R.string.gz));
        searchPaths.put("/Android/data/com.android.VideoPlayer/cache/media_cache", resource.getString(R.string.hv));
        searchPaths.put("/Android/data/com.qiyi.video/files/app/player/puma/ad_cache", resource.getString(R.string.gm));
        searchPaths.put("/Android/data/com.qiyi.video.sdkplayer/files/app/player/puma/ad_cache", resource.getString(R.string.gm));
        searchPaths.put("/Android/data/com.funshion.video.mobile/files/funshion/ad/video", resource.getString(R.string.i1));
        searchPaths.put("/ctrip.android.view/livestream/simpleplayer", resource.getString(R.string.i9));
        searchPaths.put("/Android/data/com.android.jianying/cache/video-cache", resource.getString(R.string.fh));
        searchPaths.put("/Android/data/com.v1.video/cache/video-cache", resource.getString(R.string.f4));
        searchPaths.put("/Android/data/com.caotu.toutu/cache/video-cache", resource.getString(R.string.hk));
        searchPaths.put("/Android/data/com.shoujiduoduo.dj/cache/.Video/Data", resource.getString(R.string.et));
        searchPaths.put("/Android/data/my.maya.android/cache/videocache", resource.getString(R.string.ez));
        searchPaths.put("/Android/data/com.bullet.messenger/cache/video-cache", resource.getString(R.string.g3));
        searchPaths.put("/LuPingDaShi/recommendcache", resource.getString(R.string.g6));
        searchPaths.put("/Android/data/com.happyteam.dubbingshow/cache/xiangkan/video", resource.getString(R.string.gg));
        searchPaths.put("/Android/data/com.mampod.ergedd/files/video-cache", resource.getString(R.string.f0));
        searchPaths.put("/smartcall/download", resource.getString(R.string.g0));
        searchPaths.put("/Android/data/com.rumtel.mobiletv/cache/video-cache", resource.getString(R.string.g5));
        searchPaths.put("/Android/data/com.kuaigeng.video/files/FriendCache", resource.getString(R.string.fj));
        searchPaths.put("/Android/data/com.maibo.android.tapai/cache/video-cache", resource.getString(R.string.h9));
        searchPaths.put("/LiveCloud/LocalServerCache", resource.getString(R.string.fq));
        searchPaths.put("/Android/data/com.hisunflytone.android/cache/pre", resource.getString(R.string.gd));
        searchPaths.put("/Android/data/cn.wmlive.hhvideo/cache/video-cache", resource.getString(R.string.eu));
        searchPaths.put("/Android/data/com.kuaiyou.xiaoxinyl/cache/video-cache", resource.getString(R.string.ev));
        searchPaths.put("/Android/data/com.nice.live/cache/video-cache", resource.getString(R.string.fe));
        searchPaths.put("/Android/data/com.meitu.meipailite/cache/media_save", resource.getString(R.string.g_));
        // This key lies under Android/obb rather than Android/data; the scan treats it the same,
        // recursing through whatever it holds.
        searchPaths.put("/Android/obb/com.xunlei.downloadprovider", resource.getString(R.string.i_));
        searchPaths.put("/Android/data/com.hunantv.imgo.activity/files/Movies", resource.getString(R.string.g8));
        searchPaths.put("/pptv/download", resource.getString(R.string.gk));
        searchPaths.put("/RRMJ", resource.getString(R.string.gw));
        searchPaths.put("/miguvideo/download", resource.getString(R.string.gb));
        searchPaths.put("/Android/data/com.funshion.video.mobile/files/funshion/media", resource.getString(R.string.i0));
        searchPaths.put("/baofeng/p2p/download", resource.getString(R.string.e4));
        searchPaths.put("/baofeng/.download", resource.getString(R.string.e4));
        searchPaths.put("/MIUI/Video/files", resource.getString(R.string.i7));
        searchPaths.put("/AcFun/core/local", resource.getString(R.string.e1));
        searchPaths.put("/HMSQ/download", resource.getString(R.string.fb));
        searchPaths.put("/Android/data/com.xunlei.kankan/files/downloads", resource.getString(R.string.fn));
        searchPaths.put("/kankan/VideoCache", resource.getString(R.string.fn));
        searchPaths.put("/Android/data/com.xiaodutv.video/files", resource.getString(R.string.i5));
        searchPaths.put("/TTKVOD/video", resource.getString(R.string.hg));
        searchPaths.put("/Android/data/com.m1905.mobilefree/download/v", resource.getString(R.string.e0));
        searchPaths.put("/download_migumovie", resource.getString(R.string.gc));
        searchPaths.put("/Android/data/com.sohu.tv/tempVideo", resource.getString(R.string.h0));
        // A short top-level key like this one matches any folder of that name at the storage root,
        // and every file over 20 KB inside it gets this label.
        searchPaths.put("/video_cache", resource.getString(R.string.er));
        searchPaths.put("/Android/data/com.sesame.video/files/Movies", resource.getString(R.string.hr));
        searchPaths.put("/Android/data/com.bilibili.app.blue/download", resource.getString(R.string.e7));
        searchPaths.put("/Android/data/com.guagualongkids.android/files/video_kids_offline", resource.getString(R.string.ey));
        searchPaths.put("/com.ant.antvideo.android.bluedqvideocachetemp", resource.getString(R.string.ht));
        // If a key names a plain file rather than a folder, exists() is still true but listFiles
        // returns null, so scanFolder adds nothing for it.
        searchPaths.put("/com.ant.antvideo.android.bluedq/storage/download/.nomedia", resource.getString(R.string.ht));
        searchPaths.put("/Android/data/com.all.video/files/Movies", resource.getString(R.string.hu));
        searchPaths.put("/.ksvd/cache", resource.getString(R.string.fo));
        searchPaths.put("/TYSX/dl", resource.getString(R.string.hh));
        searchPaths.put("/Android/data/com.now.video/files/Movies", resource.getString(R.string.hi));
        searchPaths.put("/Android/data/com.mampod.ergedd/files/Movies", resource.getString(R.string.f0));
        searchPaths.put("/KUAIKAN/download", resource.getString(R.string.hx));
        searchPaths.put("/Android/data/com.rumtel.mobiletv/files/video", resource.getString(R.string.g5));
        searchPaths.put("/Android/data/cn.vcinema.cinema/pumpkinvideo", resource.getString(R.string.ge));
        searchPaths.put("/.kshd/cache", resource.getString(R.string.fw));
        searchPaths.put("/Android/data/cn.pipi.mobile.pipiplayer/Caches", resource.getString(R.string.gi));
        searchPaths.put("/Android/data/com.hc.hulakorea/hulakorea_download/video", resource.getString(R.string.ii));
        searchPaths.put("/.ksgx/cache", resource.getString(R.string.fu));
        searchPaths.put("/Android/data/cn.quicktv.android/files/video", resource.getString(R.string.fr));
        searchPaths.put("/hanjuTV/hanjuTVCache", resource.getString(R.string.fc));
        searchPaths.put("/Android/data/com.yidian.xiaomi/cache/download", resource.getString(R.string.ib));
        searchPaths.put("/Android/data/com.txj.play.free/files/downloads", resource.getString(R.string.f6));
        searchPaths.put("/Android/data/com.kandian.shortgaoxiao/cache/video-cache", resource.getString(R.string.fu));
        searchPaths.put("/Android/data/com.yunfan.topvideo/cache/video-cache/cache", resource.getString(R.string.hm));
        searchPaths.put("/Android/data/com.kw.leike/cache/.VideoCache", resource.getString(R.string.e_));
        searchPaths.put("/yy_video", resource.getString(R.string.ea));
        searchPaths.put("/Android/data/com.onlookers.android/cache/video-cache", resource.getString(R.string.hy));
        searchPaths.put("/Android/data/video.like/cache/kk/temp/kk_v_cache", resource.getString(R.string.g4));
        searchPaths.put("/Android/data/cn.com.kanjian/cache/video-cache", resource.getString(R.string.fk));
        searchPaths.put("/Android/data/com.ttmv.bobo_client/cache/video-cache", resource.getString(R.string.e9));
        searchPaths.put("/yunfanencoder/video", resource.getString(R.string.e9));
        searchPaths.put("/TZVideo/cache", resource.getString(R.string.hj));
        searchPaths.put("/Android/data/com.video.pets/cache/video-cache", resource.getString(R.string.es));
        searchPaths.put("/Android/data/com.tuitui.video/cache/video-cache", resource.getString(R.string.hn));
        searchPaths.put("/Android/data/com.kwai.thanos/cache/.awesome_cache", resource.getString(R.string.e6));
        searchPaths.put("/Android/data/com.jifen.seafood/cache/video-caches", resource.getString(R.string.gu));
        searchPaths.put("/youliao/.video_cache", resource.getString(R.string.ie));
        searchPaths.put("/ACache", resource.getString(R.string.fx));
        // A new map is built and returned on each call, so the caller may keep or drop it freely.
        return searchPaths;
    }

    /**
     * Runs one full scan and returns the records found. Each key is appended to the external
     * storage root and checked for existence, then scanned with its label. Missing folders are
     * skipped but still count toward progress. The list is stored under "scan_video_file_finish"
     * on both the normal and the exception path, so a failure part-way still publishes what was
     * found before it.
     */
    private List<MobileShortVideoInfo> scanShortVideos(final int type) {
        List<MobileShortVideoInfo> result = new ArrayList<>();
        LogUtils.d("Oakley:Class name = VideoManager ,methodname = hasDirectFileVideo ,");
        try {
            HashMap<String, String> searchPaths = buildScanPaths();
            // With a null or empty table no folder is scanned; the empty-scan event is posted
            // instead, and the empty result is still published below.
            if (searchPaths != null && searchPaths.size() > 0) {
                int scanned = 0;
                Iterator<Map.Entry<String, String>> entryIterator = searchPaths.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, String> entry = entryIterator.next();
                    // Adding a File to a String uses its path, so with a root of
                    // /storage/emulated/0 and the key /RRMJ the folder is
                    // /storage/emulated/0/RRMJ; this is why each key begins with a slash and has
                    // none at the end.
                    File folder = new File(Environment.getExternalStorageDirectory() + entry.getKey());
                    // Many listed folders will not exist on a given device; this check skips them
                    // without calling listFiles.
                    if (folder.exists()) {
                        scanFolder(folder, entry.getValue(), result);
                    }
                    // type 2 reports scan progress in percent
                    if (type == 2) {
                        // scanned counts every table entry visited, found or not, so progress
                        // advances per entry rather than per file.
                        scanned++;
                        // Multiplying before dividing keeps integer division from pinning the
                        // result at 0: with 40 entries, after the 3rd one 3 * 100 / 40 = 7 (7.5
                        // floored), and after the 40th it is exactly 100.
                        int percent = scanned * 100 / searchPaths.size();
                        // Progress is written after each entry, the last included, so readers see
                        // 100 only once the final folder has been scanned.
                        AppDataHub.getInstance().put("current_video_file", percent);
                    }
                }
            } else {
                // Posted with an empty string only in the null-or-empty case; the finish key is
                // still written below, holding the empty list.
                EventDispatcher.post("scan_video_file_empty", "");
            }
            LogUtils.d("Oakley:Class name = VideoManager ,methodname = hasDirectFileVideo ,scan_video_file_finish 111");
            LogUtils.d("Oakley:Class name = VideoManager ,methodname = hasDirectFileVideo ,scan_video_file_finish 222");
            // The same list object that scanFolder filled is handed over, so it holds every record
            // added during the scan.
            AppDataHub.getInstance().put("scan_video_file_finish", result);
            return result;
        } catch (Exception e) {
            LogUtils.d("Oakley:Class name = VideoManager ,methodname = hasDirectFileVideo ,Exception = " + e.getMessage());
            LogUtils.d("Oakley:Class name = VideoManager ,methodname = hasDirectFileVideo ,scan_video_file_finish 222");
            // Writing the finish key here too means listeners waiting on it get a result after a
            // failure, holding whatever was collected before it.
            AppDataHub.getInstance().put("scan_video_file_finish", result);
            return result;
        }
    }

    /**
     * Public entry point that runs the whole scan on the calling thread and blocks until it
     * finishes. The returned list is dropped, so callers receive records only through the events
     * and the AppDataHub keys written during the scan. Pass 2 to also get percent progress.
     */
    public void getShortVideoList(final int type) {
        LogUtils.d("Oakley:Class name = VideoManager ,methodname = getShortVideoList ,");
        scanShortVideos(type);
    }

}
