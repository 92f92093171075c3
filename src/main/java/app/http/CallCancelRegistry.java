/*
 * Groups in-flight OkHttp calls under string tags in one shared static map, so they can be
 * cancelled one at a time, by tag, or when an activity is destroyed. addCall creates a tag's group
 * on first use, and the cancel methods drop a group once it is cleared or empty. Of the lifecycle
 * callbacks, only destruction does any work.
 */
package app.http;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

public final class CallCancelRegistry implements Application.ActivityLifecycleCallbacks {
  //Concurrent hash map for cancel calls
  public static final ConcurrentHashMap callsByTag;

  static {
    callsByTag = new ConcurrentHashMap();
  }

  public static boolean isTagFree(String tag) {
    // An empty or null tag is never reported as free.
    return !TextUtils.isEmpty(tag) && callsByTag.get(tag) == null;
  }

  public static void cancelAndRemove(String ctx, SparseArray group) {
    if (group != null) {
      for (int i = 0, size = group.size(); i < size; i++) {
        Call call = (Call) group.valueAt(i);
        if (call == null) continue;
        if (!call.isCanceled()) call.cancel();
      }
      group.clear();
      callsByTag.remove(ctx);
    }
  }

  public static void cancelCalls(Call singleCall, String tag) {
    if (TextUtils.isEmpty(tag)) return;
    ConcurrentHashMap callsByTag = CallCancelRegistry.callsByTag;
    if (singleCall != null) {
      SparseArray group = (SparseArray) callsByTag.get(tag);
      if (group != null) {
        // Lookup is by hashCode, so the given call only needs to match the stored call's hash.
        Call call = (Call) group.get(singleCall.hashCode());
        if (call != null && !call.isCanceled()) call.cancel();
        group.delete(singleCall.hashCode());
        // Removing the emptied group lets isTagFree report the tag as free again.
        if (group.size() == 0) {
          callsByTag.remove(tag);
        }
      }
    } else {
      SparseArray group = (SparseArray) callsByTag.get(tag);
      if (group != null) {
        for (int i = 0; i < group.size(); i++) {
          Call call = (Call) group.valueAt(i);
          if (call == null) continue;
          if (!call.isCanceled()) {
            call.cancel();
            group.delete(call.hashCode());
            i--; // the next entry has moved into this index
          }
          if (group.size() == 0) {
            callsByTag.remove(tag);
          }
        }
      }
    }
  }

  public static void addCall(Call call, String ctx) {
    if (TextUtils.isEmpty(ctx)) return;
    ConcurrentHashMap callsByTag = CallCancelRegistry.callsByTag;
    SparseArray group = (SparseArray) callsByTag.get(ctx);
    // A new group is registered only if no group exists yet for the tag.
    if (group == null) {
      SparseArray created = new SparseArray();
      // putIfAbsent keeps whichever group another thread registered first, so two racing adds
      // share one group.
      group = (SparseArray) callsByTag.putIfAbsent(ctx, created);
      if (group == null) group = created;
    }
    synchronized (group) {
      group.put(call.hashCode(), call);
    }
    // If the group was removed between the lookup and here, this registers it again; a different
    // group already under the tag is left in place.
    callsByTag.putIfAbsent(ctx, group);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    String key = activity.getClass().getName();
    ConcurrentHashMap callsByTag = CallCancelRegistry.callsByTag;
    cancelAndRemove(key, (SparseArray) callsByTag.get(key));
    // Calls may be tagged by the activity's class name or by its hashCode as decimal text, so both
    // groups are cancelled.
    String hashKey = String.valueOf(activity.hashCode());
    cancelAndRemove(hashKey, (SparseArray) callsByTag.get(hashKey));
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
}
