package activity.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/** A simple data class representing the result of starting an activity for a result. */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

  /** The result code resulting from starting the activity. */
  public final int resultCode;

  /** Any data returned by the activity. */
  @Nullable public final Intent data;

  /**
   * Instantiates a new activity result with a given resultCode and result data.
   *
   * @param resultCode The resultCode returned by the activity. Typical values are {@code
   *     Activity.RESULT_OK} and {@code Activity.RESULT_CANCELED}. You can also define your own
   *     custom result codes.
   * @param data The result data returned by the activity.
   */
  public ActivityResult(int resultCode, @Nullable Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  /** Creates a new {@link ActivityResult} instance from a {@link Parcel}. */
  public ActivityResult(Parcel parcel) {
    // Reads in the same order as writeToParcel: result code, then a presence flag, then the Intent
    // when the flag is set.
    this.resultCode = parcel.readInt();
    // Any nonzero flag counts as present. writeToParcel writes only 0 or 1.
    if (parcel.readInt() == 0) {
      this.data = null;
    } else {
      this.data = Intent.CREATOR.createFromParcel(parcel);
    }
  }

  @Override
  public int describeContents() {
    // No special contents such as file descriptors are flagged.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(resultCode);
    // The flag lets a null Intent round-trip. Without it the reader could not tell whether Intent
    // bytes follow.
    parcel.writeInt(data == null ? 0 : 1);
    if (data != null) {
      data.writeToParcel(parcel, i);
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ActivityResult{");
    sb.append("resultCode=");

    // Only the two standard codes are named. Any other code prints as its number, for example
    // "ActivityResult{resultCode=5, data=null}".
    switch (resultCode) {
      case Activity.RESULT_CANCELED:
        sb.append("RESULT_CANCELED");
        break;
      case Activity.RESULT_OK:
        sb.append("RESULT_OK");
        break;
      default:
        sb.append(resultCode);
    }
    sb.append(", data=").append(data).append('}');

    return sb.toString();
  }

  public static final Creator<ActivityResult> CREATOR =
      new Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel source) {
          return new ActivityResult(source);
        }

        @Override
        public ActivityResult[] newArray(int size) {
          // Slots start out null. The parcel framework fills them.
          return new ActivityResult[size];
        }
      };
}
