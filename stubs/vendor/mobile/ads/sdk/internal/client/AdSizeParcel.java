/* Stand-in for the mobile ads client's ad size parcel (not the library's code). */
package vendor.mobile.ads.sdk.internal.client;

public class AdSizeParcel {
    private AdSizeParcel() {
    }

    /** The size used for app open ads. */
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
