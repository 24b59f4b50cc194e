/* Stand-in for the mobile ads client's Preconditions: a null check (not the library's code). */
package vendor.mobile.ads.sdk.common.checks;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns reference, or throws NullPointerException with errorMessage when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
