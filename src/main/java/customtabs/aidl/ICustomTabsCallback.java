package customtabs.aidl;

import android.os.Binder;
import android.os.IInterface;

/**
 * The callback that a custom tabs session hands to the service, as a binder.
 */
public interface ICustomTabsCallback extends IInterface {
    abstract class Stub extends Binder implements ICustomTabsCallback {
    }
}
