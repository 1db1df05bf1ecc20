/*
 * Grants read and write access on a Uri to each package that has an activity able to handle the
 * intent. It queries the package manager for matching activities and grants the permission package
 * by package.
 */
package com.ixratia.investment.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Android intent 授权
 */
public class UriPermissionUtils {
  public static void grantUriPermission(Context context, Intent intent, Uri uri) {
    PackageManager packageManager = context.getPackageManager();
    // MATCH_DEFAULT_ONLY limits the query to activities in CATEGORY_DEFAULT, the ones an implicit
    // startActivity can choose.
    List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

    for (ResolveInfo resolveInfo : resolveInfoList) {
      context.grantUriPermission(resolveInfo.activityInfo.packageName, uri,
          Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
  }
}
