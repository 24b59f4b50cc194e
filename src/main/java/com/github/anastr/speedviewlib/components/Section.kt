/*
 * Describes one coloured span of a gauge from startOffset to endOffset, with its own width, end
 * style and padding, and lets it travel through a Parcel. writeToParcel and the Parcel constructor
 * are paired and must agree field by field. The gauge link is kept outside that pair.
 */
package com.github.anastr.speedviewlib.components

import android.annotation.TargetApi
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.github.anastr.speedviewlib.Gauge

class Section constructor(var startOffset: Float,
                    var endOffset: Float,
                    @ColorInt @get:ColorInt var color: Int,
                    var width: Float = 0f,
                    var style: Style = Style.BUTT) : Parcelable {

    /**
     * Not written to the parcel, so an unparceled instance has no gauge until inGauge(gauge) is
     * called.
     */
    var gauge: Gauge? = null
    var padding: Float = 0f

    /**
     * Reads must follow writeToParcel's order exactly: startOffset, endOffset, color, width, style,
     * then padding in the body.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readSerializable() as Style) {

        padding = parcel.readFloat()
        gauge?.invalidateGauge()
    }


    /**
     * Returns this so it can be chained right after construction, as in Section(0f, 0.5f,
     * color).inGauge(gauge).
     */
    fun inGauge(gauge: Gauge): Section {
        this.gauge = gauge
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(startOffset)
        parcel.writeFloat(endOffset)
        parcel.writeInt(color)
        parcel.writeFloat(width)
        // Style is an enum, so it goes through Serializable and is read back with a cast.
        parcel.writeSerializable(style)
        parcel.writeFloat(padding)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it is exposed as the static field Android looks up to rebuild
     * Sections.
     */
    companion object CREATOR : Parcelable.Creator<Section> {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        /**
         * The slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }
}
