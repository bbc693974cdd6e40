package utils

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Glide's transformation that rounds every corner by a radius in px. */
typealias RoundedCornersTransform = RoundedCorners
