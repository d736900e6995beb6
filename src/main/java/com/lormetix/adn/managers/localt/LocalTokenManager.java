package com.lormetix.adn.managers.localt;

import android.text.TextUtils;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.delay.DelayGate;
import com.lormetix.adn.endpoint.Endpoints;
import com.lormetix.adn.event.EventData;
import com.lormetix.adn.http.HttpMethod;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.mmp.MmpResult;
import com.lormetix.adn.net.RequestOptions;
import com.lormetix.adn.net.ResponseListener;
import com.lormetix.adn.payload.MmpPayload;
import com.lormetix.adn.eventgate.EventReporter;
import com.lormetix.adn.request.HttpRequest;
import com.lormetix.adn.util.PrefsReader;

import java.util.List;

import org.json.JSONObject;

public class LocalTokenManager {
    public volatile String token;

    public LocalTokenManager() {
        String cached = PrefsReader.getString("local_t", null);
        this.token = cached;
    }

    public static LocalTokenManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final JSONObject buildRequestBody(List<MmpResult> champions) {
        return MmpPayload.from(champions).toJson();
    }

    public void fetch() {
        // 并发拉取所有 provider 的 MMP id，全部完成后上报并请求 token
        EventReporter.report(6001400, null, 0, null, null);
        MMPIdFetcher.fetchAll(this::reportResults);
    }

    public final void reportResults(List<MmpResult> results) {
        for (MmpResult r : results) {
            if (r == null) continue;

            boolean success = r.isSuccess();
            int provider = r.providerId;

            if (success) {
                EventReporter.report(6001405, null, provider, 0, null);
            } else {
                EventReporter.report(6001404, null, provider, r.errorCode, null);
            }
        }

        int delay = RemoteConfig.getInt("adstw", 3000);
        DelayGate.getInstance().setDelay(delay);

        sendRequest(results);
    }

    public final void sendRequest(List<MmpResult> champions) {
        JSONObject body = buildRequestBody(champions);
        HttpRequest req = new HttpRequest(
                Endpoints.localTokenUrl(), HttpMethod.Verb.POST, body.toString().getBytes()
        );
        HttpClient.getInstance().send(req,
                RequestOptions.Priority.High,
                new ResponseListener() {
                    @Override
                    public void onResponse(HttpMethod method, HttpResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onFailure(HttpMethod method, Exception e) {
                    }
                }
        );
    }

    public String getToken() {
        return this.token;
    }

    public final void handleResponse(HttpResponse resp) {
        if (resp.getCode() != 200) {
            return;
        }
        try {
            String json = resp.getBody();
            JSONObject obj = new JSONObject(json);
            int ret = obj.optInt("ret", -1);
            String msg = obj.optString("ret_msg", "");
            EventData data = new EventData();
            data.put("ret", ret);
            data.put("msg", msg);
            // 记录服务端 ret
            EventReporter.report(6001401, null, ret, null, data);
            if (ret != 0) {
                return;
            }
            String t = obj.optString("local_t", null);
            if (TextUtils.isEmpty(t)) {
                return;
            }
            this.token = t;
            PrefsReader.putString("local_t", t);
        } catch (Exception e) {
        }
    }

    public abstract static class InstanceHolder {
        public static final LocalTokenManager INSTANCE = new LocalTokenManager();
    }
}
