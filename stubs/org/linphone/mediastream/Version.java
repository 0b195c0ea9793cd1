// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.mediastream;

import android.os.Build;

public class Version {
    public static boolean sdkAboveOrEqual(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean sdkStrictlyBelow(int sdk) {
        return Build.VERSION.SDK_INT < sdk;
    }
}
