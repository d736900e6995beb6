package com.dorrotia.arrows.profiling;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.LaunchRecord;
import unnamed.LifecycleCallbacks;
import unnamed.StartupInfoFetcher;
import unnamed.ThreadRunnable;

@Keep
public final class StartupLifecycleProvider extends ContentProvider {
  public static final Object gate = new Object();
  public static final Map<Long, LaunchRecord> launches = new LinkedHashMap<>();
  public static Application application;
  private static long nextId;
  public static long latestId;
  public static int unityCreations;

  @Override
  public boolean onCreate() {
    try {
      application = (Application) getContext().getApplicationContext();
      application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    } catch (Exception ignored) {
    }
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String s, String[] a) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String s, String[] a) {
    return 0;
  }

  public static void add(Activity activity, String kind, long startedAt) {
    LaunchRecord l = new LaunchRecord();
    l.id = ++nextId;
    l.createdAt = SystemClock.uptimeMillis();
    l.startedAt = startedAt;
    l.activityName = activity.getClass().getName();
    l.kind = kind;
    l.startType = kind;
    l.source = "lifecycle";
    l.nativeToUnityMs = -1L;
    l.androidTtidMs = -1L;
    synchronized (gate) {
      launches.put(l.id, l);
      latestId = l.id;
      // Хранятся только последние четыре запуска
      while (launches.size() > 4) {
        launches.remove(launches.keySet().iterator().next());
      }
    }
  }

  public static void classify(long id) {
    LaunchRecord launch;
    synchronized (gate) {
      launch = launches.get(id);
      if (launch == null || launch.classified) {
        return;
      }
      launch.classified = true;
    }
    if (Build.VERSION.SDK_INT >= 35 && application != null) {
      new Thread(new ThreadRunnable(launch, 9), "ArrowsStartupInfo").start();
    }
  }

  public static void fetchStartupInfo(LaunchRecord l) {
    retryStartupInfo(l);
  }

  // До трёх попыток с паузой 250 мс; при успехе или ошибке выходим
  private static void retryStartupInfo(LaunchRecord l) {
    for (int attempt = 0; attempt < 3; attempt++) {
      try {
        SystemClock.sleep(250L);
        if (StartupInfoFetcher.fetch(l)) {
          return;
        }
      } catch (Exception | LinkageError ignored) {
        return;
      }
    }
  }

  public static boolean isUnity(Activity activity) {
    Class<?> type = activity.getClass();
    while (type != null) {
      String i = type.getName();

      switch (i) {
        case "com.unity3d.player.UnityPlayerActivity":
        case "com.unity3d.player.UnityPlayerGameActivity":
          return true;
      }
      type = type.getSuperclass();
    }
    return false;
  }

  public static String latest() {
    synchronized (gate) {
      return json(launches.get(latestId));
    }
  }

  public static void markUnity(long id) {
    synchronized (gate) {
      LaunchRecord l = launches.get(id);
      if (l != null && l.nativeToUnityMs < 0.0) {
        l.nativeToUnityMs = Math.max(0L, SystemClock.uptimeMillis() - l.createdAt);
      }
    }
  }

  public static String result(long id) {
    synchronized (gate) {
      return json(launches.get(id));
    }
  }

  private static String json(LaunchRecord l) {
    if (l == null) {
      return "{}";
    }
    try {
      JSONObject object = new JSONObject();
      object.put("id", l.id);
      object.put("kind", l.kind);
      object.put("startType", l.startType);
      object.put("source", l.source);
      object.put("nativeToUnityMs", l.nativeToUnityMs);
      object.put("androidTtidMs", l.androidTtidMs);
      return object.toString();
    } catch (Exception e) {
      return "{}";
    }
  }
}
