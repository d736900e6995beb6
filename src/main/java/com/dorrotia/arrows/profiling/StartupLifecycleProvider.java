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
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  public static void add(Activity activity, String kind, long startedAt) {
    LaunchRecord launch = new LaunchRecord();
    launch.id = ++nextId;
    launch.createdAt = SystemClock.uptimeMillis();
    launch.startedAt = startedAt;
    launch.activityName = activity.getClass().getName();
    launch.kind = kind;
    launch.startType = kind;
    launch.source = "lifecycle";
    launch.nativeToUnityMs = -1L;
    launch.androidTtidMs = -1L;
    synchronized (gate) {
      launches.put(launch.id, launch);
      latestId = launch.id;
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

  public static void fetchStartupInfo(LaunchRecord launch) {
    retryStartupInfo(launch);
  }

  // До трёх попыток с паузой 250 мс; при успехе или ошибке выходим
  private static void retryStartupInfo(LaunchRecord launch) {
    for (int attempt = 0; attempt < 3; attempt++) {
      try {
        SystemClock.sleep(250L);
        if (StartupInfoFetcher.fetch(launch)) {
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
      switch (type.getName()) {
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
      LaunchRecord launch = launches.get(id);
      if (launch != null && launch.nativeToUnityMs < 0) {
        launch.nativeToUnityMs = Math.max(0L, SystemClock.uptimeMillis() - launch.createdAt);
      }
    }
  }

  public static String result(long id) {
    synchronized (gate) {
      return json(launches.get(id));
    }
  }

  private static String json(LaunchRecord launch) {
    if (launch == null) {
      return "{}";
    }
    try {
      JSONObject object = new JSONObject();
      object.put("id", launch.id);
      object.put("kind", launch.kind);
      object.put("startType", launch.startType);
      object.put("source", launch.source);
      object.put("nativeToUnityMs", launch.nativeToUnityMs);
      object.put("androidTtidMs", launch.androidTtidMs);
      return object.toString();
    } catch (Exception e) {
      return "{}";
    }
  }
}
