/*
 * Decides per event id whether an event is uploaded, using remote config values read once when the
 * class initializes. A random roll fixed for the process gates all sampling. A config flag widens
 * the allowed id window, and a comma-separated id list blocks single ids. The class also exposes
 * batch sizes and upload intervals read from the same config.
 */
package com.lormetix.adn.eventgate;

import android.text.TextUtils;

import com.lormetix.adn.config.RemoteConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public abstract class EventSampler {
    /**
     * Seeded from the clock and drawn once, giving a value from 0 to 9999 for the whole process.
     * SAMPLE_ENABLED compares it with evtsp: the default 10000 enables every process, while 2500
     * enables only processes that roll 0 to 2499, about a quarter of them.
     */
    public static final int SAMPLE_ROLL = new Random(System.currentTimeMillis()).nextInt(10000);
    //动态采样比
    public static final boolean SAMPLE_ENABLED = SAMPLE_ROLL < RemoteConfig.getInt("evtsp",10000);
    public static final int MAX_COUNT = RemoteConfig.getInt("maxCount",30);
    //动态性能批量上传间隔
    public static final int PERF_PERIOD = RemoteConfig.getInt("perfPeriod",600);
    //动态事件批量上传间隔
    public static final int EVENT_PERIOD = RemoteConfig.getInt("eventPeriod",600);
    //动态性能上传攒批数量
    public static final int PERF_BATCH_COUNT = RemoteConfig.getInt("perfBatchCount",30);
    //动态事件上传攒批数量
    public static final int EVENT_BATCH_COUNT = RemoteConfig.getInt("eventBatchCount",30);
    //动态事件采样黑名单
    public static final HashSet BLOCKED_IDS = loadBlockedIds();
    public static final Set EMPTY = Collections.emptySet();
    //动态采样开关
    public static final boolean SAMPLE_ALL = RemoteConfig.getInt("sttfr",0) == 1;

    public static HashSet loadBlockedIds()
    {
        return parseIdSet("evtbk");
    }

    /**
     * Returns an empty set when the key is absent or empty. Empty items from doubled commas are
     * skipped, and a non-numeric item ends parsing but keeps the ids added before it.
     */
    public static HashSet parseIdSet(String key)
    {
        HashSet ids = new HashSet();
        String idsStr = RemoteConfig.getString(key,"");
        if (TextUtils.isEmpty(idsStr))
        {
            return ids;
        }

        String[] strItems = idsStr.split(",");
        if (strItems == null || strItems.length <= 0)
        {
            return ids;
        }

        try
        {
            for (String t : strItems)
            {
                if (!TextUtils.isEmpty(t))
                {
                    ids.add(Integer.parseInt(t));
                }
            }
        }
        catch (Exception e)
        {
        }

        return ids;
    }

    /**
     * With sttfr off, 5000000 fails the range check. 6000801 passes it, then also needs
     * SAMPLE_ENABLED to be true and must be absent from the block list.
     */
    public static boolean shouldSample(int eventId)
    {
        //开关关闭时只采样6000000~6999999范围内的事件
        if(!SAMPLE_ALL && (eventId > 6999999 || eventId < 6000000)){
            return false;
        }
        if (eventId == 0 || !SAMPLE_ENABLED){
            return false;
        }
        return BLOCKED_IDS.size() == 0 || !BLOCKED_IDS.contains(eventId);
    }
}
