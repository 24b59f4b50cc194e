package f.b.a.a.f

import android.annotation.TargetApi
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.github.anastr.speedviewlib.components.Style

class a constructor(var e: Float,
                    var f_3: Float,
                    @ColorInt @get:ColorInt var g: Int,
                    var c: Float = 0f,
                    var style: Style = Style.BUTT) : Parcelable {

    /**
     * Not written to the parcel, so an unparceled instance has no gauge until a(gauge) is called.
     */
    var b_3: f.b.a.a.a? = null
    var d: Float = 0f

    /**
     * Reads must follow writeToParcel's order exactly: e, f_3, g, c, style, then d in the body.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readSerializable() as Style) {

        d = parcel.readFloat()
        b_3?.i()
    }


    /**
     * Returns this so the gauge can be attached while chaining.
     */
    fun a(gauge: f.b.a.a.a): a {
        this.b_3 = gauge
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(e)
        parcel.writeFloat(f_3)
        parcel.writeInt(g)
        parcel.writeFloat(c)
        parcel.writeSerializable(style)
        parcel.writeFloat(d)
    }

    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<a> {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        override fun createFromParcel(parcel: Parcel): a {
            return a(parcel)
        }

        override fun newArray(size: Int): Array<a?> {
            return arrayOfNulls(size)
        }
    }
}
