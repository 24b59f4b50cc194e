/* Stand-in for the mobile ads client's LoadAdError: an error code and message (not the library's code). */
package vendor.mobile.ads.sdk.api;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
