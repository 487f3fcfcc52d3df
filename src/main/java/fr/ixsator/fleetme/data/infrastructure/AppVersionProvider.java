/*
 * Reads the installed package's version name through the PackageManager and can trim a hyphen
 * suffix from it. If the package lookup fails, it returns a fixed text instead.
 */
package fr.ixsator.fleetme.data.infrastructure;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import fr.ixsator.fleetme.data.log.Logger;

public class AppVersionProvider {

    public static final String logTag = "FLEETME " + AppVersionProvider.class.getSimpleName();

    public final Context context;

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    public String getVersion(boolean stripSuffix) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // String.valueOf turns a null version name into the text null. A literal
            // {{BUILD_VERSION}} token becomes 100.
            String version = String.valueOf(packageInfo.versionName).replace("{{BUILD_VERSION}}", "100");
            if (stripSuffix) {
                // Keeps only the dotted number before a hyphen, so 2.4.1-beta becomes 2.4.1. A
                // version without a hyphen comes back unchanged.
                return version.replaceAll("(\\d+(?:\\.\\d+)+)(-.*)", "$1");
            } else {
                return version;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getInstance().e(logTag, "AppVersionProvider.getVersion # 40 error while getting user validation",e);
            return "unknown version";
        }
    }

}
