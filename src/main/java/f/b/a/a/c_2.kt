package f.b.a.a

import android.animation.ValueAnimator

internal class c_2(val a: a) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Stores each animated value in l and schedules a redraw; postInvalidate also works off the UI
     * thread.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        a.l = a.speedAnimator.animatedValue as Float
        a.postInvalidate()
    }
}
