/*
 * Extension functions that animate views: a horizontal slide and a height-based expand or
 * collapse. Expand and collapse can also turn an arrow view from 0 to 180 degrees or back.
 * Collapse shrinks the view from its measured height to 0 and then hides it with GONE. Expand
 * first measures the content height at the current width, grows from 0, and sets WRAP_CONTENT
 * again at the end. A duration of zero or less sets the end state at once, and the end listeners
 * are then not called.
 */
package utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * 平移动画
 */
fun View.animateTranslationX(
    targetX: Float,
    duration: Long = 300L
) {
    // Starts from the current translationX, so a view at 20 moving to targetX 100 travels 80
    // pixels over the duration.
    ObjectAnimator.ofFloat(
        this,
        "translationX",
        translationX,
        targetX
    ).apply {
        this.duration = duration
        interpolator = DecelerateInterpolator()
        start()
    }
}

/**
 * 收起视图（可带箭头旋转动画）
 */
fun View.collapseView(
    duration: Long = 200L,
    rotateView: View? = null,
    listener: CollapseListener? = null
) {
    // A view that is already GONE is left alone, and the listener is not called.
    if (visibility == View.GONE) return

    if (duration > 0) {
        // Uses the height from the last measure pass, for example values running from 240 down to
        // 0.
        val animator = ValueAnimator.ofInt(measuredHeight, 0).apply {
            addUpdateListener { onCollapseAnimationUpdate(this@collapseView, it) }
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
        }

        // 可选箭头旋转
        val rotateAnimator = rotateView?.let {
            // Always turns from 180 to 0, whatever the arrow's current rotation.
            ObjectAnimator.ofFloat(it, View.ROTATION, 180f, 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                this.duration = duration
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, so the listener runs then as
                // well.
                listener?.onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
        // Both animators start together with the same duration and interpolator, so the arrow
        // stays in step with the height.
        rotateAnimator?.start()
    } else {
        // On the instant path the height is left as it is and the listener is never told.
        rotateView?.rotation = 0f
        visibility = View.GONE
    }
}

/**
 * 收起动画更新逻辑
 */
private fun onCollapseAnimationUpdate(view: View, animation: ValueAnimator) {
    val value = animation.animatedValue as Int
    // Changes the height in the existing layout params; requestLayout is needed for the new height
    // to take effect.
    view.layoutParams.height = value
    view.requestLayout()

    if (value == 0) {
        // Once GONE, layoutParams.height stays 0, which is why expandView measures the content
        // again instead of reading the params.
        view.visibility = View.GONE
    }
}

/**
 * 展开视图（可带箭头旋转动画）
 */
@SuppressLint("Recycle")
fun View.expandView(
    duration: Long = 200L,
    rotateView: View? = null,
    listener: ExpandListener? = null
) {
    // Only VISIBLE returns early, so an INVISIBLE view is expanded too.
    if (visibility == View.VISIBLE) return

    if (duration > 0) {
        // 获取展开高度
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        // The view is measured with its exact current width and no height limit, so targetHeight
        // is the content height at that width.
        val targetHeight = measuredHeight

        // 从高度 0 开始
        layoutParams.height = 0
        // The height is set to 0 before the view becomes VISIBLE, so no frame is drawn at full
        // height.
        visibility = View.VISIBLE

        // 核心展开动画
        val animator = ValueAnimator.ofInt(0, targetHeight).apply {
            addUpdateListener { onExpandAnimationUpdate(this@expandView, it) }
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
        }

        // 可选箭头旋转
        val rotateAnimator = rotateView?.let {
            ObjectAnimator.ofFloat(it, View.ROTATION, 0f, 180f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                this.duration = duration
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // 恢复 WRAP_CONTENT
                this@expandView.layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                // WRAP_CONTENT is set again before the listener runs, so later content changes can
                // resize the view. This also happens after a cancel.
                listener?.onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
        rotateAnimator?.start()

    } else {
        // 无动画，直接展开
        rotateView?.rotation = 180f
        // No listener call here, which matches the instant path of collapseView.
        layoutParams.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        visibility = View.VISIBLE
    }
}

/**
 * 展开动画更新逻辑
 */
private fun onExpandAnimationUpdate(view: View, animation: ValueAnimator) {
    // No visibility change is needed here because the view was made VISIBLE before the animation
    // started.
    view.layoutParams.height = animation.animatedValue as Int
    view.requestLayout()
}

/** Told when a [collapseView] animation has run to its end. */
fun interface CollapseListener {
    /**
     * As a fun interface it can be passed as a lambda.
     */
    fun onEnd()
}

/** Told when an [expandView] animation has run to its end. */
fun interface ExpandListener {
    fun onEnd()
}

/** [collapseView] with the default duration; view is the arrow that turns with it. */
fun View.collapse(view: View? = null) = collapseView(rotateView = view)

/** [expandView] with the default duration; view is the arrow that turns with it. */
fun View.expand(view: View? = null) = expandView(rotateView = view)
